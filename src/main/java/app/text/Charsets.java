/*
 * Holds the UTF-8 charset as a constant; loading the class also looks up five other standard
 * charsets and keeps none of them.
 */
package app.text;

import java.nio.charset.Charset;

public abstract class Charsets {
    public static final Charset UTF8;

    static {
        UTF8 = Charset.forName("UTF-8");
        Charset.forName("UTF-16");
        Charset.forName("UTF-16BE");
        Charset.forName("UTF-16LE");
        Charset.forName("US-ASCII");
        Charset.forName("ISO-8859-1");
    }
}
