/*
 * Lists the two unit systems, metric and inch, each tied to the string resource of its unit label,
 * and parcels a constant by its name.
 */
package com.jalmenia.handbooklocksmith.presentation.treadsTab.common;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.StringRes;

import com.jalmenia.handbooklocksmith.R;

public enum MeasurementType implements Parcelable {

    METRIC(R.string.mm_unit),
    INCH(R.string.inch_unit);

    public static final Parcelable.Creator<MeasurementType> CREATOR = new MeasurementTypeCreator();

    public final int unitResId;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The constant is stored by name, so reading it back with valueOf throws
        // IllegalArgumentException if the constant is renamed between write and read.
        parcel.writeString(name());
    }

    MeasurementType(@StringRes int unitResId) {
        this.unitResId = unitResId;
    }

    public static final class MeasurementTypeCreator implements Parcelable.Creator<MeasurementType> {
        @Override
        public MeasurementType createFromParcel(Parcel parcel) {
            return MeasurementType.valueOf(parcel.readString());
        }

        @Override
        public MeasurementType[] newArray(int size) {
            return new MeasurementType[size];
        }
    }
}
