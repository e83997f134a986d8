/*
 * Stand-in: a default-package StdDraw holding only the members that StdBoard calls. Each hands on
 * to the served edu.princeton.cs.introcs.StdDraw, which does the drawing, the window and the PNG;
 * enableDoubleBuffering and close, which the served class lacks, are built on its show(0) and on
 * the AWT window it opens.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Window;

public final class StdDraw {
    public static final Color BLACK = Color.BLACK;
    public static final Color WHITE = Color.WHITE;

    // The served StdDraw widens each scale by this fraction of it on both sides.
    private static final double BORDER = 0.05;

    private StdDraw() { }

    // The bound to hand on so that, once widened, the served scale runs exactly from min to max.
    private static double unwidened(double min, double max) {
        return min + BORDER * (max - min) / (1 + 2 * BORDER);
    }

    public static void setFont(Font font) {
        edu.princeton.cs.introcs.StdDraw.setFont(font);
    }

    public static void setPenColor(Color color) {
        edu.princeton.cs.introcs.StdDraw.setPenColor(color);
    }

    public static void setPenColor(int red, int green, int blue) {
        edu.princeton.cs.introcs.StdDraw.setPenColor(red, green, blue);
    }

    public static void setPenRadius(double radius) {
        edu.princeton.cs.introcs.StdDraw.setPenRadius(radius);
    }

    public static void square(double x, double y, double halfLength) {
        edu.princeton.cs.introcs.StdDraw.square(x, y, halfLength);
    }

    public static void text(double x, double y, String text) {
        edu.princeton.cs.introcs.StdDraw.text(x, y, text);
    }

    public static void filledCircle(double x, double y, double radius) {
        edu.princeton.cs.introcs.StdDraw.filledCircle(x, y, radius);
    }

    public static void line(double x0, double y0, double x1, double y1) {
        edu.princeton.cs.introcs.StdDraw.line(x0, y0, x1, y1);
    }

    public static void setCanvasSize(int width, int height) {
        edu.princeton.cs.introcs.StdDraw.setCanvasSize(width, height);
    }

    public static void setXscale(double min, double max) {
        edu.princeton.cs.introcs.StdDraw.setXscale(unwidened(min, max), unwidened(max, min));
    }

    public static void setYscale(double min, double max) {
        edu.princeton.cs.introcs.StdDraw.setYscale(unwidened(min, max), unwidened(max, min));
    }

    // The served show(0) shows the canvas once and then holds further drawing until show().
    public static void enableDoubleBuffering() {
        edu.princeton.cs.introcs.StdDraw.show(0);
    }

    public static void clear(Color color) {
        edu.princeton.cs.introcs.StdDraw.clear(color);
    }

    public static void show() {
        edu.princeton.cs.introcs.StdDraw.show();
    }

    public static void save(String filename) {
        edu.princeton.cs.introcs.StdDraw.save(filename);
    }

    // Disposes the drawing window, so that the caller's program can end by itself.
    public static void close() {
        for (Window window : Window.getWindows()) {
            window.dispose();
        }
    }
}
