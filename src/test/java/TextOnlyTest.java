/*
 * Tests StdBoard in text-only mode, where draw calls are recorded and reported instead of painted.
 * Each test starts from a fresh initialize and a 4 x 3 board. The tests then check counts and
 * listings, that no window opens, and the exact messages of the bounds and line checks called
 * directly.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.awt.Window;

import org.junit.Before;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;

public class TextOnlyTest {
    @Before
    public void setUp() {
        StdBoard.initialize("text-only");
        StdBoard.setupBoard(4, 3);
    }

    /**
     * Fails unless the call throws IllegalArgumentException with exactly this message.
     */
    private static void assertRefused(String message, ThrowingRunnable call) {
        assertEquals(message, assertThrows(IllegalArgumentException.class, call).getMessage());
    }

    @Test
    public void drawCallsCountSortedKeys() {
        StdBoard.drawCircle(3, 2);
        StdBoard.drawCircle(1, 1);
        StdBoard.drawCircle(1, 1);
        StdBoard.drawLetter(2, 1, 'B');
        StdBoard.drawLetter(0, 0, 'A');
        StdBoard.drawLine(2, 1, 1, 1);
        StdBoard.drawLine(1, 1, 2, 1);
        StdBoard.drawLine(0, 0, 1, 1);

        // Counts include repeats while listings hold each key once, sorted: three circle calls
        // give 3 but list (1,1) (3,2), and the lines (2,1)-(1,1) and (1,1)-(2,1) are listed once
        // as (1,1)-(2,1).
        assertEquals(3, StdBoard.numberOfCircles());
        assertEquals("(1,1) (3,2)", StdBoard.getCircles());
        assertEquals(2, StdBoard.numberOfLetters());
        assertEquals("(0,0)A (2,1)B", StdBoard.getLetters());
        assertEquals(3, StdBoard.numberOfLines());
        assertEquals("(0,0)-(1,1) (1,1)-(2,1)", StdBoard.getLines());
    }

    @Test
    public void captionOpensNoWindow() {
        StdBoard.drawCaption("A 4 x 3 board");
        assertEquals(0, Window.getWindows().length);
    }

    @Test
    public void laterInitializeDropsCountsAndDimensions() {
        StdBoard.drawCircle(1, 1);
        StdBoard.drawLine(0, 0, 1, 1);
        StdBoard.initialize("text-only");

        assertEquals(0, StdBoard.numberOfCircles());
        assertEquals("", StdBoard.getCircles());
        assertEquals(0, StdBoard.numberOfLines());
        // After the second initialize the board has no size, so even col 0 is refused.
        assertRefused("Col out of bounds: 0", () -> StdBoard.checkColRowAreLegal(0, 0));
    }

    @Test
    public void dimensionChecksIncludeBothEnds() {
        // The checked range includes both ends: with a limit of 5, values 0 to 5 pass.
        StdBoard.checkDimIsLegal(0, 5, "Col");
        StdBoard.checkDimIsLegal(5, 5, "Col");
        assertRefused("Col out of bounds: 6", () -> StdBoard.checkDimIsLegal(6, 5, "Col"));
        assertRefused("Row out of bounds: -1", () -> StdBoard.checkDimIsLegal(-1, 5, "Row"));
    }

    @Test
    public void boardChecksUseTheBoardSize() {
        StdBoard.checkColsRowsAreLegal(4, 3);
        StdBoard.checkColRowAreLegal(3, 2);
        // Four rows exceed the 3-row board; col 4 is one past the last index 3.
        assertRefused("Rows out of bounds: 4", () -> StdBoard.checkColsRowsAreLegal(4, 4));
        assertRefused("Col out of bounds: 4", () -> StdBoard.checkColRowAreLegal(4, 0));
    }

    @Test
    public void lineChecksAllowOnlyNeighbours() {
        // Each line step must be -1, 0 or 1, and the two steps may not both be 0.
        StdBoard.checkLineDiffIsLegal(-1, "Col");
        StdBoard.checkLineDiffsAreLegal(1, 0);
        assertRefused("Col line length too big: 2", () -> StdBoard.checkLineDiffIsLegal(2, "Col"));
        assertRefused("Row line length too big: -2", () -> StdBoard.checkLineDiffsAreLegal(1, -2));
        assertRefused("Tried to draw a line with length 0",
            () -> StdBoard.checkLineDiffsAreLegal(0, 0));
    }
}
