/*
 * Five thread series designations, passed between Android components as a Parcelable by constant
 * name.
 */
package com.jalmenia.handbooklocksmith.presentation.treadsTab.ust;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public enum UstDesignation implements Parcelable {
    UNC,
    UNF,
    UNEF,
    UNS,
    UN;
    
    public static final Parcelable.Creator<UstDesignation> CREATOR = new Creator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Only the constant's name is written, so renaming a constant makes older parcels
        // unreadable.
        parcel.writeString(name());
    }

    public static final class Creator implements Parcelable.Creator<UstDesignation> {
        @Override
        public final UstDesignation createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // valueOf throws for a name that matches no constant, and for null.
            return Enum.valueOf(UstDesignation.class, in.readString());
        }

        @Override
        public final UstDesignation[] newArray(int size) {
            return new UstDesignation[size];
        }
    }
}
