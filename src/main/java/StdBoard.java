/*
 * Lays out an integer grid in a StdDraw window, with row and column labels, and draws highlighted
 * circles, lines and letters centered on cells. initialize must run before setupBoard, because
 * setupBoard reads the mode flags it sets. setupBoard records the dimensions that every bounds
 * check and drawCaption use. In text-only mode nothing is drawn: each draw call instead counts a
 * string key in one of three tables, which the count and getter methods read back. The current
 * style is cached, so consecutive calls in the same style skip resetting the font, color and
 * radius.
 */
import java.awt.Font;

import edu.princeton.cs.algorithms.ST;

// Provides a grid for drawing on in a StdDraw window
public class StdBoard {
    // in pixels
    private static final int CELL_SIZE = 50;

    /**
     * Set by setupBoard (and zeroed by text-only initialize); the bounds checks treat them as the
     * board size.
     */
    private static int ncols = 0;
    private static int nrows = 0;

    /**
     * Name of the style last applied; setDrawingState compares against it to avoid redundant
     * StdDraw calls.
     */
    private static String drawingState = "default";
    private static boolean drawingModeFigure = false;
    private static boolean drawingModeTextOnly = false;

    /**
     * These tables are created only by text-only initialize. Keys are "(col,row)" plus the letter
     * for letters, "(c,r)" for circles, and "(c,r)-(c,r)" for lines; values count repeats.
     */
    private static ST<String, Integer> letters = null;
    private static ST<String, Integer> circles = null;
    private static ST<String, Integer> lines = null;

    // The drawing state (text color, penRadius etc) can be "default", "light-gray", or "highlight"
    private static void setDrawingState(String state) {
        // Same style as last time, so StdDraw already holds it.
        if (drawingState.equals(state)) {
            return;
        }
        drawingState = state;
        if (state.equals("default")) {
            Font font = new Font("Arial", Font.PLAIN, 24);
            StdDraw.setFont(font);

            StdDraw.setPenColor(StdDraw.BLACK);
            StdDraw.setPenRadius(0);
        } else if (state.equals("light-gray")) {
            Font font = new Font("Arial", Font.PLAIN, 18);
            StdDraw.setFont(font);

            StdDraw.setPenColor(150, 150, 150);
            StdDraw.setPenRadius(0);
        } else if (state.equals("highlight")) {
            // Yellow
            StdDraw.setPenColor(255, 200, 100);
            // Highlight keeps the current font and only thickens the pen, so lines show clearly.
            StdDraw.setPenRadius(0.02);
        } else {
            throw new IllegalArgumentException("Invalid drawing state: "
              + state);
        }
    }

    /**
     * Both ends are inclusive, so with maxDim 5 both 0 and 5 pass but 6 and -1 throw.
     */
    public static void checkDimIsLegal(int dim, int maxDim, String name) {
        if (dim >= 0 && dim <= maxDim) {
            return;
        }
        String msg = name + " out of bounds: " + dim;
        throw new IllegalArgumentException(msg);
    }

    public static void checkColsRowsAreLegal(int cols, int rows) {
        // These are counts, so they may equal the board size itself, unlike the index checks
        // below, which allow 0 to size minus 1.
        checkDimIsLegal(cols, ncols, "Cols");
        checkDimIsLegal(rows, nrows, "Rows");
    }

    public static void checkColRowAreLegal(int col, int row) {
        checkDimIsLegal(col, ncols - 1, "Col");
        checkDimIsLegal(row, nrows - 1, "Row");
    }

    public static void checkLineDiffIsLegal(int diffs, String name) {
        // Only -1, 0 and 1 pass, which limits a line to a neighboring cell, diagonals included.
        if (diffs >= -1 && diffs <= 1) {
            return;
        }
        String msg = name + " line length too big: " + diffs;
        throw new IllegalArgumentException(msg);
    }

    public static void checkLineDiffsAreLegal(int cols, int rows) {
        checkLineDiffIsLegal(cols, "Col");
        checkLineDiffIsLegal(rows, "Row");
        // Both differences zero would mean the two endpoints are the same cell.
        if (cols == 0 && rows == 0) {
            String msg = "Tried to draw a line with length 0";
            throw new IllegalArgumentException(msg);
        }
    }

    private static void drawGrid(int cols, int rows) {
        checkColsRowsAreLegal(cols, rows);
        setDrawingState("light-gray");

        for(int row = 0; row < rows; row++) {
            for (int col = 0; col < cols; col++) {
                // Each cell is centered on its integer coordinates with half-side 0.5, so cell
                // edges fall on half-integers.
                StdDraw.square(col, row, 0.5);
            }
        }
    }

    private static void drawLabels(int cols, int rows) {
        checkColsRowsAreLegal(cols, rows);
        setDrawingState("light-gray");

        for(int row = 0; row < rows; row++) {
            String label = "" + row;
            // x = -0.75 sits left of column 0. Because the y axis is flipped, +0.05 nudges the
            // text slightly downward.
            StdDraw.text(-0.75, row + 0.05, label);
        }
        for (int col = 0; col < cols; col++) {
            String label = "" + col;
            StdDraw.text(col, -0.7, label);
        }
    }

    private static String coordToString(int col, int row) {
        return "(" + col + "," + row + ")";
    }

    private static String lineCoordsToString(int col0, int row0,
      int col1, int row1) {

        String c0 = coordToString(col0, row0);
        String c1 = coordToString(col1, row1);
        // Ordering the two halves makes the key independent of direction: (1,2)-(0,0) and
        // (0,0)-(1,2) both become "(0,0)-(1,2)", so they count as one line.
        if (c0.compareTo(c1) < 0) {
            return c0 + "-" + c1;
        } else {
            return c1 + "-" + c0;
        }
    }

    private static void incrementInST(ST<String, Integer> st, String key) {
        // A repeated key increases its count instead of adding a second entry.
        if (st.contains(key)) {
            int count = st.get(key);
            st.put(key, count + 1);
        } else {
            st.put(key, 1);
        }
    }

    private static int sumST(ST<String, Integer> st) {
        int sum = 0;
        for (String key: st.keys()) {
            sum += st.get(key);
        }
        return sum;
    }
    
    private static String stToString(ST<String, Integer> st) {
        // Each key appears once however many times it was drawn, because repeats live only in the
        // count.
        return String.join(" ", st.keys());
    }

    private static void textDrawCircle(int col, int row) {
        String coord = coordToString(col, row);
        incrementInST(circles, coord);
    }

    private static void textDrawLetter(int col, int row, char letter) {
        String coord = coordToString(col, row);
        // For example, 'A' at column 2, row 3 gives the key "(2,3)A".
        String key = coord + letter;
        incrementInST(letters, key);
    }

    private static void textDrawLine(int col0, int row0, int col1, int row1) {
        String coords = lineCoordsToString(col0, row0, col1, row1);
        incrementInST(lines, coords);
    }

    private static void setupBoardFigureMode(int cols, int rows) {
        ncols = cols;
        nrows = rows;

        // multiply by a little more to leave room for labels
        int width = (int) (CELL_SIZE * (cols + 0.5));
        int height = (int) (CELL_SIZE * (rows + 1.25));
        // Tighter margins than the standard layout: with 4 columns and 3 rows the canvas is 225 by
        // 212 pixels.
        StdDraw.setCanvasSize(width, height);
        StdDraw.setXscale(-1, cols - 0.5);
        // The first y bound is larger than the second, so the axis is flipped and row 0 appears at
        // the top.
        StdDraw.setYscale(rows + 0.25, -1);

        // With double buffering, nothing appears until showBoard or savePic calls show.
        StdDraw.enableDoubleBuffering();
        StdDraw.clear(StdDraw.WHITE);

        drawGrid(cols, rows);
        drawLabels(cols, rows);
    }

    public static void setupBoard(int cols, int rows) {
        ncols = cols;
        nrows = rows;
        // Text-only mode keeps the dimensions but never opens a canvas.
        if (drawingModeTextOnly) {
            return;
        } else if (drawingModeFigure) {
            setupBoardFigureMode(cols, rows);
            return;
        }
        // multiply by a little more to leave room for labels
        int width = CELL_SIZE * (cols + 3);
        // With 4 columns and 3 rows this gives 350 by 300 pixels, leaving 1.5 cells of margin for
        // the labels.
        int height = CELL_SIZE * (rows + 3);
        StdDraw.setCanvasSize(width, height);
        StdDraw.setXscale(-1.5, cols + 0.5);
        StdDraw.setYscale(rows + 0.5, -1.5);

        StdDraw.enableDoubleBuffering();
        StdDraw.clear(StdDraw.WHITE);

        drawGrid(cols, rows);
        drawLabels(cols, rows);
    }

    // Draw a circle on the given coordinate
    public static void drawCircle(int col, int row) {
        if (drawingModeTextOnly) {
            textDrawCircle(col, row);
            return;
        }
        checkColRowAreLegal(col, row);
        setDrawingState("highlight");

        checkColRowAreLegal(col, row);
        // A radius of 0.4 keeps the circle inside its cell, whose half-side is 0.5.
        StdDraw.filledCircle(col, row, 0.4);
    }

    // Put a letter in the center of the given coordinate
    public static void drawLetter(int col, int row, char letter) {
        if (drawingModeTextOnly) {
            textDrawLetter(col, row, letter);
            return;
        }
        checkColRowAreLegal(col, row);
        String letterStr = Character.toString(letter);
        setDrawingState("default");
        StdDraw.text(col, row + 0.05, letterStr);
    }

    // Draw a line from one coordinate to another
    public static void drawLine(int col0, int row0, int col1, int row1) {
        if (drawingModeTextOnly) {
            textDrawLine(col0, row0, col1, row1);
            return;
        }

        // Each endpoint must lie on the board; the line runs from one cell center to the other.
        checkColRowAreLegal(col0, row0);
        checkColRowAreLegal(col1, row1);
        setDrawingState("highlight");

        StdDraw.line(col0, row0, col1, row1);
    }

    public static void showBoard() {
        StdDraw.show();
    }

    public static void initialize(String mode) {
        // Both flags stay false, so setupBoard uses the standard layout.
        if (mode.equals("default")) {
            return;
        } else if (mode.equals("text-only")) {
            drawingModeTextOnly = true;
            // Resets the dimensions and gives each table a fresh start, so an earlier text-only
            // run's counts are dropped.
            StdBoard.ncols = 0;
            StdBoard.nrows = 0;
            letters = new ST<>();
            circles = new ST<>();
            lines = new ST<>();
        } else if (mode.equals("make-figure")) {
            drawingModeFigure = true;
        } else {
            throw new IllegalArgumentException("Invalid mode: "
              + mode);
        }
    }

    // A string to show underneath the board
    public static void drawCaption(String caption) {
        if (drawingModeTextOnly) {
            return;
        }
        setDrawingState("default");
        // With 5 columns the center is 2.0; y = nrows places the text one row below the last row,
        // inside the bottom margin.
        double center = (ncols - 1)/2.0;
        StdDraw.text(center, nrows, caption);
    }

    // Show the figure, save it to "filename", then close the StdDraw window.
    public static void savePic(String filename) {
        StdDraw.show();
        StdDraw.save(filename);
        // The window is closed after saving, so no further drawing should follow.
        StdDraw.close();
    }

    public static int numberOfCircles() {
        // Adds up the counts, so a circle drawn twice at one cell counts 2 here, while getCircles
        // lists that cell once.
        return sumST(circles);
    }

    public static int numberOfLetters() {
        return sumST(letters);
    }
    
    public static int numberOfLines() {
        return sumST(lines);
    }

    public static String getLetters() {
        return stToString(letters);
    }

    public static String getCircles() {
        return stToString(circles);
    }

    public static String getLines() {
        return stToString(lines);
    }
}
