/*
 * Declares no members, so NumberParsing inherits nothing from it.
 */
package app.text;

public abstract class StringSearchBase {
}
