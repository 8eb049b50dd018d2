/*
 * Holds one fixed array of two attribute resource ids.
 */
package app.display;

public abstract class StyleableIds {

    public static final int[] styleableAttrs = {2130968809, 2130969649};
}
