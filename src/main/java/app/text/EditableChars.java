/*
 * Returns the first character of an Editable.
 */
package app.text;

import android.text.Editable;

import java.util.NoSuchElementException;

/** @noinspection unused*/
public abstract class EditableChars extends va.i_2 {

    /**
     * An empty Editable throws NoSuchElementException rather than reaching charAt(0).
     */
    public static final char firstChar(final Editable self) {
        if (self.length() == 0) {
            throw new NoSuchElementException("Char sequence is empty.");
        } else {
            return self.charAt(0);
        }
    }

}
