// Calls StdBoard as a user's program would: BoardExample default | make-figure FILE | text-only
public class BoardExample {
    public static void main(String[] args) {
        // Without arguments the mode is "default"; make-figure also reads a file path from
        // args[1].
        String mode = args.length > 0 ? args[0] : "default";
        try {
            // An unknown mode makes initialize throw, as DefaultBoardTest checks, so the message
            // is printed and the program exits with status 1.
            StdBoard.initialize(mode);
        } catch (IllegalArgumentException e) {
            System.err.println(e.getMessage());
            System.exit(1);
        }
        StdBoard.setupBoard(4, 3);
        StdBoard.drawCircle(1, 1);
        // The repeat still counts: text-only mode then reports 3 circles, listed once each as
        // (1,1) (3,2).
        StdBoard.drawCircle(1, 1);
        StdBoard.drawCircle(3, 2);
        StdBoard.drawLine(0, 0, 1, 1);
        StdBoard.drawLine(2, 1, 1, 1);
        StdBoard.drawLetter(0, 0, 'A');
        StdBoard.drawLetter(2, 1, 'B');

        // Only text-only prints the records; the other two modes add a caption and then save or
        // show the picture.
        if (mode.equals("text-only")) {
            System.out.println(StdBoard.numberOfCircles() + " circles: " + StdBoard.getCircles());
            System.out.println(StdBoard.numberOfLetters() + " letters: " + StdBoard.getLetters());
            System.out.println(StdBoard.numberOfLines() + " lines: " + StdBoard.getLines());
        } else if (mode.equals("make-figure")) {
            StdBoard.drawCaption("A 4 x 3 board");
            StdBoard.savePic(args[1]);
        } else {
            StdBoard.drawCaption("A 4 x 3 board");
            StdBoard.showBoard();
        }
    }
}
