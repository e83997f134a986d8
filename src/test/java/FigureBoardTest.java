/*
 * Checks the PNG that make-figure mode writes. A circle, a line, a letter and a caption are drawn
 * on a 4 x 3 board and saved once before the tests, which then probe that shared image at cell
 * centers and below the board.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.File;
import javax.imageio.ImageIO;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FigureBoardTest {
    @ClassRule
    public static TemporaryFolder folder = new TemporaryFolder();

    private static BufferedImage image;

    // Cell (col, row) is centered near pixel (50 * (col + 1), 50 * (row + 1)).
    @BeforeClass
    public static void drawFigure() throws Exception {
        StdBoard.initialize("make-figure");
        StdBoard.setupBoard(4, 3);
        StdBoard.drawCircle(1, 1);
        StdBoard.drawLine(2, 2, 3, 2);
        StdBoard.drawLetter(0, 2, 'A');
        StdBoard.drawCaption("Caption");
        File file = folder.newFile("figure.png");
        StdBoard.savePic(file.getPath());
        image = ImageIO.read(file);
    }

    @Test
    public void figureBoardIsSavedWithGrid() {
        assertEquals(225, image.getWidth());
        assertEquals(212, image.getHeight());
        // The edge between cells (1,0) and (2,0).
        assertTrue(BoardImages.any(image, 101, 50, 149, 50, BoardImages::lightGray));
        // (200, 50) is the center of empty cell (3, 0).
        assertEquals(BoardImages.WHITE, BoardImages.rgb(image, 200, 50));
    }

    @Test
    public void circleLineAndLetterAreDrawnOnTheirCells() {
        assertEquals(BoardImages.YELLOW, BoardImages.rgb(image, 100, 100));
        // (175, 150) lies halfway between the centers of cells (2, 2) and (3, 2), on the drawn
        // line.
        assertEquals(BoardImages.YELLOW, BoardImages.rgb(image, 175, 150));
        assertTrue(BoardImages.any(image, 40, 140, 60, 160, BoardImages::dark));
    }

    @Test
    public void captionIsWrittenUnderTheBoard() {
        // Rows 185 to 211 lie below the last board row, centered at y = 150, down to the image's
        // bottom pixel.
        assertTrue(BoardImages.any(image, 25, 185, 224, 211, BoardImages::dark));
    }
}
