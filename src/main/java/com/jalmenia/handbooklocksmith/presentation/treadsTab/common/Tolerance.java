/*
 * Groups a title with a list of NameValuePair entries and parcels them as the title, the count,
 * then each pair inline. The creator rebuilds an ArrayList of the read count by passing each entry
 * to NameValuePair.CREATOR. NameValuePair.writeToParcel and that creator must therefore agree on
 * the pair format.
 */
package com.jalmenia.handbooklocksmith.presentation.treadsTab.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalmenia.handbooklocksmith.data.commonModel.NameValuePair;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class Tolerance implements Parcelable {
    public static final Parcelable.Creator<Tolerance> CREATOR = new ToleranceCreator();

    public final String title;
    public final List<NameValuePair> nameValuePairs;

    public Tolerance(String title, List<NameValuePair> nameValuePairs) {
        this.title = title;
        this.nameValuePairs = nameValuePairs;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Tolerance)) {
            return false;
        }
        Tolerance tolerance = (Tolerance) o;
        // List equality is element-wise and depends on order, so two tolerances with the same
        // pairs in a different order are not equal.
        return Objects.equals(title, tolerance.title) && Objects.equals(nameValuePairs, tolerance.nameValuePairs);
    }

    @Override
    public int hashCode() {
        int result = (title != null ? title.hashCode() : 0) * 31;
        return result + (nameValuePairs != null ? nameValuePairs.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Tolerance(title=" + title + ", nameValuePairs=" + nameValuePairs + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(title);
        // size, then each pair written in place
        parcel.writeInt(nameValuePairs.size());
        for (NameValuePair pair : nameValuePairs) {
            // Each pair is written directly rather than through writeParcelable, so no class name
            // is stored and the reader must already know each entry is a NameValuePair.
            pair.writeToParcel(parcel, 0);
        }
    }

    public static final class ToleranceCreator implements Parcelable.Creator<Tolerance> {
        @Override
        public Tolerance createFromParcel(Parcel parcel) {
            String title = parcel.readString();
            int size = parcel.readInt();
            ArrayList<NameValuePair> list = new ArrayList<>(size);
            // Counts down from the stored size, reading one pair per pass; a size of 0 yields an
            // empty list.
            for (; size != 0; size--) {
                list.add(NameValuePair.CREATOR.createFromParcel(parcel));
            }
            return new Tolerance(title, list);
        }

        @Override
        public Tolerance[] newArray(int size) {
            return new Tolerance[size];
        }
    }
}
