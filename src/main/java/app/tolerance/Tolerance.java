/*
 * Holds one named tolerance: a title and its list of NameValuePair entries. TolerancesViewHolder
 * reads both to build a title entry and a list of NameValueItem rows, and the object is parcelled
 * as part of a Tolerances component. Equality and hashing compare the title and the whole pair
 * list.
 */
package app.tolerance;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.SharedSteps;
import com.jalmenia.handbooklocksmith.data.commonModel.NameValuePair;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.parcel.ParcelableCreator;
import kotlin.jvm.internal.Intrinsics;

public final class Tolerance implements Parcelable {
    public static final Parcelable.Creator<Tolerance> CREATOR = new ParcelableCreator(18);
    public final String title;
    public final List<NameValuePair> nameValuePairs;

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Only the title is checked for null; hashCode and writeToParcel dereference the list, so
     * callers pass a non-null one.
     */
    public Tolerance(String title, ArrayList nameValuePairs) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.nameValuePairs = nameValuePairs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Tolerance)) {
            return false;
        }
        Tolerance tolerance = (Tolerance) other;
        if (!Intrinsics.areEqual(this.title, tolerance.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nameValuePairs, tolerance.nameValuePairs)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.nameValuePairs.hashCode() + (this.title.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Tolerance(title=" + this.title + ", nameValuePairs=" + this.nameValuePairs + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.title);
        // The shared helper takes the list and the parcel and hands back an iterator; each pair
        // then writes itself with the same flags, so the pairs follow the title in list order.
        Iterator iterator = SharedSteps.writeSizeAndIterate(this.nameValuePairs, out);
        while (iterator.hasNext()) {
            ((NameValuePair) iterator.next()).writeToParcel(out, flags);
        }
    }
}
