/*
 * Holds an input string, a start index, a limit and a matcher as public final fields, and iterates
 * by passing itself to a separate iterator object.
 */
package app.text;

import java.util.Iterator;

public final class DelimitedSequence implements ua.b_2 {

    public final CharSequence input;
    public final int startIndex;
    public final int limit;
    public final pa.p_2 matcher;

    public DelimitedSequence(final String input, final int startIndex, final int limit, final va.h_2 matcher) {
        this.input = input;
        this.startIndex = startIndex;
        this.limit = limit;
        this.matcher = matcher;
    }

    @Override
    public Iterator iterator() {
        return new va.b_2(this);
    }

}
