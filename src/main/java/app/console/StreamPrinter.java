/*
 * Prints a line to a stream that is either a PrintStream or a PrintWriter, chosen by kind.
 */
package app.console;


import java.io.PrintStream;
import java.io.PrintWriter;

public final class StreamPrinter {

    // 0 prints to a PrintStream, any other kind to a PrintWriter.
    public final int kind;

    /**
     * The stream's type must match kind; a mismatch surfaces only at printLine as a
     * ClassCastException.
     */
    public StreamPrinter(int kind, Object stream) {
        this.kind = kind;
        this.stream = stream;
    }

    public final Object stream;

    public final void printLine(String line) {
        switch (kind) {
            case 0:
                PrintStream printStream = (PrintStream) stream;
                printStream.println(line);
                break;
            default:
                PrintWriter printWriter = (PrintWriter) stream;
                printWriter.println(line);
                break;
        }
    }
}
