/*
 * Holds one shared instance, created at class load, that NumberParsing consults.
 */
package app.text;

public abstract class NumberPatterns {

    public static final va.d_2 floatMatcher = new va.d_2();

}
