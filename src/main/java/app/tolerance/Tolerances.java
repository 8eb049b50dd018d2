/*
 * A list component holding several Tolerance objects, shown by TolerancesViewHolder as one row
 * with a button. It inflates its own layout, compares and hashes by the data list, and writes each
 * Tolerance into the parcel in list order after passing the list to the shared helper.
 */
package app.tolerance;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.ViewGroup;

import app.parcel.ParcelableCreator;

import app.util.SharedSteps;
import com.jalmenia.handbooklocksmith.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class Tolerances extends UiComponent {
    public static final Parcelable.Creator<Tolerances> CREATOR = new ParcelableCreator(19);
    /**
     * Raw list whose elements are cast to Tolerance when binding and parcelling, so every element
     * has to be a Tolerance.
     */
    public final List data;

    public Tolerances(ArrayList data) {
        // An empty list is accepted; the holder then hides the button.
        this.data = data;
    }

    @Override
    public final UiViewHolder createViewHolder(ViewGroup container) {
        Intrinsics.checkNotNullParameter(container, "container");
        return new TolerancesViewHolder(SharedSteps.inflate(container, R.layout.item_ui_component_tolreances, container, false
                , "from(context)\n\t\t.inflate(layoutId, this, false)"));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Tolerances)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, ((Tolerances) other).data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        return "Tolerances(data=" + this.data + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        Iterator iterator = SharedSteps.writeSizeAndIterate(this.data, out);
        while (iterator.hasNext()) {
            ((Tolerance) iterator.next()).writeToParcel(out, flags);
        }
    }
}
