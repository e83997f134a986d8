/*
 * Checks the picture StdBoard draws in default mode. A 4 x 3 board with one circle on cell (1, 1)
 * is drawn, shown and saved once to a temporary PNG before any test. The pixel tests read that one
 * shared image through BoardImages, and the last two tests check the messages of refused calls.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.File;
import javax.imageio.ImageIO;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DefaultBoardTest {
    @ClassRule
    public static TemporaryFolder folder = new TemporaryFolder();

    private static BufferedImage image;

    // Cell (col, row) is centered at pixel (350 / 6 * (col + 1.5), 60 * (row + 1.5)).
    @BeforeClass
    public static void drawBoard() throws Exception {
        StdBoard.initialize("default");
        StdBoard.setupBoard(4, 3);
        StdBoard.drawCircle(1, 1);
        StdBoard.showBoard();
        File file = folder.newFile("default.png");
        StdBoard.savePic(file.getPath());
        image = ImageIO.read(file);
    }

    @Test
    public void defaultBoardShowsGridAndLabels() {
        // This 4 x 3 default board is saved at 350 by 300 pixels.
        assertEquals(350, image.getWidth());
        assertEquals(300, image.getHeight());
        // The edge between cells (2,1) and (3,1), the label "0" left of row 0, and cell (3,2).
        assertTrue(BoardImages.any(image, 220, 150, 245, 150, BoardImages::lightGray));
        assertTrue(BoardImages.any(image, 30, 80, 57, 105, rgb -> rgb == 0x969696));
        // By the formula above, (262, 210) is the center of cell (3, 2): 350 / 6 × 4.5 ≈ 262 and
        // 60 × 3.5 = 210; nothing was drawn there.
        assertEquals(BoardImages.WHITE, BoardImages.rgb(image, 262, 210));
    }

    @Test
    public void circleFillsItsCell() {
        // Cell (1, 1) is centered at 350 / 6 × 2.5 ≈ 146 and 60 × 2.5 = 150.
        assertEquals(BoardImages.YELLOW, BoardImages.rgb(image, 146, 150));
    }

    @Test
    public void drawingOffTheBoardThrows() {
        // Messages name the axis and the bad value; with 4 columns and 3 rows, col 7 and row 3 are
        // past the last index.
        assertEquals("Col out of bounds: 7", assertThrows(IllegalArgumentException.class,
            () -> StdBoard.drawCircle(7, 0)).getMessage());
        assertEquals("Row out of bounds: -1", assertThrows(IllegalArgumentException.class,
            () -> StdBoard.drawLine(0, 0, 0, -1)).getMessage());
        assertEquals("Row out of bounds: 3", assertThrows(IllegalArgumentException.class,
            () -> StdBoard.drawLetter(0, 3, 'A')).getMessage());
    }

    @Test
    public void badModeThrows() {
        assertEquals("Invalid mode: anything else", assertThrows(IllegalArgumentException.class,
            () -> StdBoard.initialize("anything else")).getMessage());
    }
}
