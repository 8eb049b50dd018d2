/*
 * Describes one data row of a list: a start label given as a string resource id, an end text, and
 * an optional hint resource id. It creates its own DataLineViewHolder, which reads these three
 * fields in bind, and it can be written to a Parcel. Equality, hashing, toString and the parcel
 * form all use the same three fields.
 */
package app.tolerance;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.ViewGroup;

import app.parcel.ParcelableCreator;

import app.util.SharedSteps;
import com.jalmenia.handbooklocksmith.R;
import kotlin.jvm.internal.Intrinsics;

public final class DataLine extends UiComponent {
    /**
     * Android looks up this field when rebuilding a DataLine from a Parcel; it has to read the
     * fields in the order writeToParcel writes them.
     */
    public static final Parcelable.Creator<DataLine> CREATOR = new ParcelableCreator(14);
    public final int startTextId;
    public final String endText;
    public final Integer hintId;

    /**
     * Convenience constructor for a row with no hint, so the holder sets no click hint for it.
     */
    public DataLine(int startTextId, String endText) {
        this(startTextId, endText, null);
    }

    @Override
    public final UiViewHolder createViewHolder(ViewGroup container) {
        Intrinsics.checkNotNullParameter(container, "container");
        return new DataLineViewHolder(SharedSteps.inflate(container, R.layout.item_ui_component_data_line, container, false
                , "from(container.context)\n\u2026                   false)"));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DataLine)) {
            return false;
        }
        DataLine dataLine = (DataLine) other;
        if (this.startTextId != dataLine.startTextId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endText, dataLine.endText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hintId, dataLine.hintId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes startTextId and endText through the shared helper, then adds the hint's hash, or 0
        // when there is no hint, so rows that are equal under equals hash alike.
        int result = SharedSteps.addHash(this.endText, Integer.hashCode(this.startTextId) * 31, 31);
        Integer hintId = this.hintId;
        return result + (hintId == null ? 0 : hintId.hashCode());
    }

    @Override
    public final String toString() {
        return "DataLine(startTextId=" + this.startTextId + ", endText=" + this.endText + ", hintId=" + this.hintId + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.startTextId);
        out.writeString(this.endText);
        // a missing hint is written as 0, a present one as 1 followed by its value
        Integer hintId = this.hintId;
        if (hintId == null) {
            i = 0;
        } else {
            out.writeInt(1);
            i = hintId.intValue();
        }
        out.writeInt(i);
    }

    public DataLine(int startTextId, String endText, Integer hintId) {
        Intrinsics.checkNotNullParameter(endText, "endText");
        this.startTextId = startTextId;
        this.endText = endText;
        this.hintId = hintId;
    }
}
