/*
 * Parses a string to a Float and returns null when the string fails a pattern check or parseFloat
 * throws.
 */
package app.text;

public abstract class NumberParsing extends StringSearchBase {

    public static final Float toFloatOrNull(final String self) {
        try {
            if (NumberPatterns.floatMatcher.a.matcher(self).matches()) {
                return Float.parseFloat(self);
            }
            return null;
        } catch (final NumberFormatException err) {
            return null;
        }
    }
}
