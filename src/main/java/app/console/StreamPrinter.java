package app.console;


import java.io.PrintStream;
import java.io.PrintWriter;

public final class StreamPrinter {

    // 0 prints to a PrintStream, any other kind to a PrintWriter.
    public final int kind;

    public StreamPrinter(int i, Object object) {
        this.kind = i;
        this.stream = object;
    }

    public final Object stream;

    public final void printLine(String s) {
        int i = this.kind;
        Object object = this.stream;
        // The stream is cast on each call, so a kind that does not match the stream object fails
        // here with ClassCastException.
        switch (i) {
            case 0:
                PrintStream printStream = (PrintStream) object;
                // A null line prints as "null".
                printStream.println((Object) s);
                break;
            default:
                PrintWriter printWriter = (PrintWriter) object;
                printWriter.println((Object) s);
                break;
        }
    }
}
