/*
 * Holds one name and value string pair, made from a NameValuePair by TolerancesViewHolder when it
 * builds the tolerance entries. Both strings are checked as non-null in the constructor, and
 * equality, hashing and the parcel form use name then value.
 */
package app.tolerance;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelableCreator;
import kotlin.jvm.internal.Intrinsics;

public final class NameValueItem implements Parcelable {
    public static final Parcelable.Creator<NameValueItem> CREATOR = new ParcelableCreator(17);
    public final String name;
    public final String value;

    public NameValueItem(String name, String value) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(value, "value");
        this.name = name;
        this.value = value;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NameValueItem)) {
            return false;
        }
        NameValueItem nameValueItem = (NameValueItem) other;
        if (!Intrinsics.areEqual(this.name, nameValueItem.name)) {
            return false;
        }
        return Intrinsics.areEqual(this.value, nameValueItem.value);
    }

    @Override
    public final int hashCode() {
        // Same as name.hashCode() * 31 + value.hashCode(); for example a name hash of 2 and a
        // value hash of 5 give 67, and equal items give equal hashes.
        return this.value.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "NameValueItem(name=" + this.name + ", value=" + this.value + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.name);
        // Name first, then value; a reader has to take them back in this order.
        out.writeString(this.value);
    }
}
