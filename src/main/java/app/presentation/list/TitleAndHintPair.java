/*
 * Value object holding a start text, an optional end text and a hint, with equality, hash and
 * string form built from all three fields.
 */
package app.presentation.list;

import app.util.SharedSteps;
import kotlin.jvm.internal.Intrinsics;

public final class TitleAndHintPair {
    public final String startText, endText, hint;

    // Bit 2 of defaults gives an empty end text (none otherwise), bit 4 an empty hint.
    public TitleAndHintPair(final String startText, String hint, final int defaults) {
        final String endText;
        // For example, defaults 6 sets both bits, so end text and hint are both empty; defaults 0
        // leaves end text null and keeps the hint that was passed in.
        if ((defaults & 2) != 0) {
            endText = "";
        } else {
            endText = null;
        }
        if ((defaults & 4) != 0) {
            hint = "";
        }
        this.startText = startText;
        this.endText = endText;
        this.hint = hint;

    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TitleAndHintPair)) {
            return false;
        }
        final TitleAndHintPair other = (TitleAndHintPair) o;
        // Intrinsics.areEqual counts two nulls as equal, so pairs that both lack an end text still
        // match.
        return Intrinsics.areEqual(startText, other.startText)
                && Intrinsics.areEqual(endText, other.endText)
                && Intrinsics.areEqual(hint, other.hint);
    }

    @Override
    public final int hashCode() {
        // Passes the start text hash times 31 and the end text to SharedSteps.addHash, then adds
        // the hint hash to that result.
        final int result = SharedSteps.addHash(endText, startText.hashCode() * 31, 31);
        return hint.hashCode() + result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("TitleAndHintPair(startText=").append(startText)
                .append(", endText=").append(endText).append(", hint=").append(hint).append(")").toString();
    }
}
