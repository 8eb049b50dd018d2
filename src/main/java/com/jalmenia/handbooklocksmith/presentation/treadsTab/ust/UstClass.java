/*
 * Holds one row of thread tolerance data as ten non-null strings: a class label plus major and
 * pitch diameter limits for the external side, and a class label plus minor and pitch diameter
 * limits for the internal side. As a UiComponent it supplies its own view holder, built from the
 * ust_class_item layout. Equality, hashing and the text form all cover the same ten fields. The
 * parcel methods write and read those fields in one fixed order, so an instance can be rebuilt
 * after passing through a Parcel.
 */
package com.jalmenia.handbooklocksmith.presentation.treadsTab.ust;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.ViewGroup;

import com.jalmenia.handbooklocksmith.R;
import com.jalmenia.handbooklocksmith.presentation.treadsTab.common.UiComponent;

import app.ui.ust.UstClassViewHolder;
import app.ui.common.ComponentViewHolder;

import app.util.Helpers;

import kotlin.jvm.internal.Intrinsics;

/**
 * Extends UiComponent so a list can ask each item for its own view holder, and implements
 * Parcelable through writeToParcel and the CREATOR below.
 */
public final class UstClass extends UiComponent implements Parcelable {

    /**
     * Android looks up this static field by name when rebuilding instances from a Parcel, so it
     * must stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<UstClass> CREATOR = new Creator();
    /**
     * The fields appear in the same order here, in the constructor, in writeToParcel and in
     * createFromParcel. The internal minor limits come Min before Max, while the external limits
     * come Max before Min.
     */
    public final String externalClass;
    public final String externalMajorDiameterMax;
    public final String externalMajorDiameterMin;
    public final String externalPitchDiameterMax;
    public final String externalPitchDiameterMin;
    public final String internalClass;
    public final String internalMinorDiameterMin;
    public final String internalMinorDiameterMax;
    public final String internalPitchDiameterMin;
    public final String internalPitchDiameterMax;

    @Override
    public ComponentViewHolder createViewHolder(ViewGroup container) {
        // Fails at once on a null container rather than later inside the inflation helper.
        Intrinsics.checkNotNullParameter(container, "container");
        // Each call inflates ust_class_item against the container through Helpers.inflateItem and
        // wraps the result in a new UstClassViewHolder.
        return new UstClassViewHolder(Helpers.inflateItem(container, R.layout.ust_class_item, container, false, "LayoutInflater.from(cont…                   false)"));
    }

    public UstClass(String externalClass, String externalMajorDiameterMax, String externalMajorDiameterMin, String externalPitchDiameterMax, String externalPitchDiameterMin, String internalClass, String internalMinorDiameterMin, String internalMinorDiameterMax, String internalPitchDiameterMin, String internalPitchDiameterMax) {
        // Every argument is checked before any field is assigned, so a null anywhere aborts
        // construction and no half-filled instance can exist; this also catches nulls read back in
        // createFromParcel.
        Intrinsics.checkNotNullParameter(externalClass, "externalClass");
        Intrinsics.checkNotNullParameter(externalMajorDiameterMax, "externalMajorDiameterMax");
        Intrinsics.checkNotNullParameter(externalMajorDiameterMin, "externalMajorDiameterMin");
        Intrinsics.checkNotNullParameter(externalPitchDiameterMax, "externalPitchDiameterMax");
        Intrinsics.checkNotNullParameter(externalPitchDiameterMin, "externalPitchDiameterMin");
        Intrinsics.checkNotNullParameter(internalClass, "internalClass");
        Intrinsics.checkNotNullParameter(internalMinorDiameterMin, "internalMinorDiameterMin");
        Intrinsics.checkNotNullParameter(internalMinorDiameterMax, "internalMinorDiameterMax");
        Intrinsics.checkNotNullParameter(internalPitchDiameterMin, "internalPitchDiameterMin");
        Intrinsics.checkNotNullParameter(internalPitchDiameterMax, "internalPitchDiameterMax");
        this.externalClass = externalClass;
        this.externalMajorDiameterMax = externalMajorDiameterMax;
        this.externalMajorDiameterMin = externalMajorDiameterMin;
        this.externalPitchDiameterMax = externalPitchDiameterMax;
        this.externalPitchDiameterMin = externalPitchDiameterMin;
        this.internalClass = internalClass;
        this.internalMinorDiameterMin = internalMinorDiameterMin;
        this.internalMinorDiameterMax = internalMinorDiameterMax;
        this.internalPitchDiameterMin = internalPitchDiameterMin;
        this.internalPitchDiameterMax = internalPitchDiameterMax;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference returns true at once. Otherwise the other object must be a UstClass
        // whose ten fields all match by String equality; anything else, including null, gives
        // false.
        if (this != other) {
            if (other instanceof UstClass) {
                UstClass ustClass = (UstClass) other;
                if (Intrinsics.areEqual(this.externalClass, ustClass.externalClass) && Intrinsics.areEqual(this.externalMajorDiameterMax, ustClass.externalMajorDiameterMax) && Intrinsics.areEqual(this.externalMajorDiameterMin, ustClass.externalMajorDiameterMin) && Intrinsics.areEqual(this.externalPitchDiameterMax, ustClass.externalPitchDiameterMax) && Intrinsics.areEqual(this.externalPitchDiameterMin, ustClass.externalPitchDiameterMin) && Intrinsics.areEqual(this.internalClass, ustClass.internalClass) && Intrinsics.areEqual(this.internalMinorDiameterMin, ustClass.internalMinorDiameterMin) && Intrinsics.areEqual(this.internalMinorDiameterMax, ustClass.internalMinorDiameterMax) && Intrinsics.areEqual(this.internalPitchDiameterMin, ustClass.internalPitchDiameterMin) && Intrinsics.areEqual(this.internalPitchDiameterMax, ustClass.internalPitchDiameterMax)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String externalClass = this.externalClass;
        int lastHash = 0;
        // Builds the usual polynomial hash by adding each field's hash and multiplying the running
        // total by 31, with the last field added unmultiplied. For field hashes h0..h9 the result
        // is h0*31^9 + h1*31^8 + ... + h9, with int overflow wrapping. For example, if only
        // internalPitchDiameterMax has a nonzero hash of 5, the result is 5. Because each field
        // has a different weight, swapping two unequal values usually changes the hash.
        int hashCode = (externalClass != null ? externalClass.hashCode() : 0) * 31;
        String externalMajorDiameterMax = this.externalMajorDiameterMax;
        int hashCode2 = (hashCode + (externalMajorDiameterMax != null ? externalMajorDiameterMax.hashCode() : 0)) * 31;
        String externalMajorDiameterMin = this.externalMajorDiameterMin;
        int hashCode3 = (hashCode2 + (externalMajorDiameterMin != null ? externalMajorDiameterMin.hashCode() : 0)) * 31;
        String externalPitchDiameterMax = this.externalPitchDiameterMax;
        int hashCode4 = (hashCode3 + (externalPitchDiameterMax != null ? externalPitchDiameterMax.hashCode() : 0)) * 31;
        String externalPitchDiameterMin = this.externalPitchDiameterMin;
        int hashCode5 = (hashCode4 + (externalPitchDiameterMin != null ? externalPitchDiameterMin.hashCode() : 0)) * 31;
        String internalClass = this.internalClass;
        int hashCode6 = (hashCode5 + (internalClass != null ? internalClass.hashCode() : 0)) * 31;
        String internalMinorDiameterMin = this.internalMinorDiameterMin;
        int hashCode7 = (hashCode6 + (internalMinorDiameterMin != null ? internalMinorDiameterMin.hashCode() : 0)) * 31;
        String internalMinorDiameterMax = this.internalMinorDiameterMax;
        int hashCode8 = (hashCode7 + (internalMinorDiameterMax != null ? internalMinorDiameterMax.hashCode() : 0)) * 31;
        String internalPitchDiameterMin = this.internalPitchDiameterMin;
        int hashCode9 = (hashCode8 + (internalPitchDiameterMin != null ? internalPitchDiameterMin.hashCode() : 0)) * 31;
        String internalPitchDiameterMax = this.internalPitchDiameterMax;
        // A null field counts as 0, which keeps the hash consistent with equals, where
        // Intrinsics.areEqual treats two nulls as equal.
        if (internalPitchDiameterMax != null) {
            lastHash = internalPitchDiameterMax.hashCode();
        }
        return hashCode9 + lastHash;
    }

    @Override
    public String toString() {
        // Produces text of the form UstClass(externalClass=x, externalMajorDiameterMax=y, ...)
        // covering all ten fields in declaration order; finishBuilder receives the last value and
        // the closing parenthesis.
        StringBuilder startBuilder = Helpers.startBuilder("UstClass(externalClass=");
        startBuilder.append(this.externalClass);
        startBuilder.append(", externalMajorDiameterMax=");
        startBuilder.append(this.externalMajorDiameterMax);
        startBuilder.append(", externalMajorDiameterMin=");
        startBuilder.append(this.externalMajorDiameterMin);
        startBuilder.append(", externalPitchDiameterMax=");
        startBuilder.append(this.externalPitchDiameterMax);
        startBuilder.append(", externalPitchDiameterMin=");
        startBuilder.append(this.externalPitchDiameterMin);
        startBuilder.append(", internalClass=");
        startBuilder.append(this.internalClass);
        startBuilder.append(", internalMinorDiameterMin=");
        startBuilder.append(this.internalMinorDiameterMin);
        startBuilder.append(", internalMinorDiameterMax=");
        startBuilder.append(this.internalMinorDiameterMax);
        startBuilder.append(", internalPitchDiameterMin=");
        startBuilder.append(this.internalPitchDiameterMin);
        startBuilder.append(", internalPitchDiameterMax=");
        return Helpers.finishBuilder(startBuilder, this.internalPitchDiameterMax, ")");
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The write order is the read order in createFromParcel. Adding, removing or reordering a
        // field here without the same change there shifts every later value into the wrong field.
        parcel.writeString(this.externalClass);
        parcel.writeString(this.externalMajorDiameterMax);
        parcel.writeString(this.externalMajorDiameterMin);
        parcel.writeString(this.externalPitchDiameterMax);
        parcel.writeString(this.externalPitchDiameterMin);
        parcel.writeString(this.internalClass);
        parcel.writeString(this.internalMinorDiameterMin);
        parcel.writeString(this.internalMinorDiameterMax);
        parcel.writeString(this.internalPitchDiameterMin);
        parcel.writeString(this.internalPitchDiameterMax);
    }

    public static final class Creator implements Parcelable.Creator<UstClass> {
        @Override
        public final UstClass createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // Reads ten strings in write order and passes them straight to the constructor, so
            // argument positions must line up with the writes above. A null string fails the
            // constructor's checks.
            return new UstClass(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public final UstClass[] newArray(int size) {
            // Returns an array of the requested size filled with nulls.
            return new UstClass[size];
        }
    }
}
