import java.awt.image.BufferedImage;
import java.util.function.IntPredicate;

// Reads back the pixels of a board that StdBoard.savePic wrote.
final class BoardImages {
    static final int YELLOW = 0xffc864;
    static final int WHITE = 0xffffff;

    private BoardImages() { }

    static int rgb(BufferedImage image, int x, int y) {
        return image.getRGB(x, y) & 0xffffff;
    }

    // True when a pixel in the box from (x0, y0) to (x1, y1) passes the test.
    static boolean any(BufferedImage image, int x0, int y0, int x1, int y1, IntPredicate test) {
        for (int y = y0; y <= y1; y++) {
            for (int x = x0; x <= x1; x++) {
                if (test.test(rgb(image, x, y))) {
                    return true;
                }
            }
        }
        return false;
    }

    // A light gray of the grid (r == g == b, lighter than the labels and not white).
    static boolean lightGray(int rgb) {
        int r = rgb >> 16;
        return r == (rgb & 0xff) && r == ((rgb >> 8) & 0xff) && r >= 150 && r < 255;
    }

    // A black or near-black pixel, as in a letter or the caption.
    static boolean dark(int rgb) {
        return (rgb >> 16) < 100 && (rgb & 0xff) < 100;
    }
}
