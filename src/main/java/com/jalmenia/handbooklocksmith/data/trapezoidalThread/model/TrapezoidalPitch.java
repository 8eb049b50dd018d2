/*
 * Holds one trapezoidal pitch entry: four float dimensions and ten lists of name/value pairs, on
 * top of the id, diameter and pitch kept by BasePitch. Values come in through the setters and go
 * out through the getters, which store and return the same list references without copying. To
 * pass between Android components, writeToParcel flattens the object and Creator.createFromParcel
 * rebuilds a fresh instance from it. Both handle the same seventeen values in the same order.
 */
package com.jalmenia.handbooklocksmith.data.trapezoidalThread.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.jalmenia.handbooklocksmith.data.BasePitch;
import com.jalmenia.handbooklocksmith.data.commonModel.NameValuePair;

import kotlin.collections.EmptyList;

import java.util.List;

/**
 * Parcelable: a parcel carries every field (see writeToParcel). Floats start at 0 and lists start
 * empty.
 */
@Keep
public final class TrapezoidalPitch extends BasePitch implements Parcelable {
    /**
     * Android looks up this static field by the name CREATOR to rebuild instances from a parcel,
     * so it must stay public, static and non-null.
     */
    public static final Parcelable.Creator<TrapezoidalPitch> CREATOR = new TrapezoidalPitch.Creator();

    /**
     * The ten list fields are never null on a new instance, but the setters accept null, and
     * writeTypedList with createTypedArrayList carries a null list through a parcel as null.
     */
    private List<NameValuePair> dLimit;
    private List<NameValuePair> Td;
    private float d1;
    private List<NameValuePair> D1Limit;
    private float D4;
    private float d2D2;
    private List<NameValuePair> TD1;
    private List<NameValuePair> D2Limit;
    private float d3;
    private List<NameValuePair> T_d2;
    private List<NameValuePair> d2_Limit;
    private List<NameValuePair> Td3;
    private List<NameValuePair> d3Limit;
    private List<NameValuePair> TD2;

    /**
     * Only the lists need assigning here. Each gets the shared immutable Kotlin empty list, so a
     * new instance returns a size-0 list rather than null, and adding to that list throws
     * UnsupportedOperationException.
     */
    public TrapezoidalPitch() {
        this.Td = EmptyList.INSTANCE;
        this.TD1 = EmptyList.INSTANCE;
        this.T_d2 = EmptyList.INSTANCE;
        this.TD2 = EmptyList.INSTANCE;
        this.Td3 = EmptyList.INSTANCE;
        this.dLimit = EmptyList.INSTANCE;
        this.d2_Limit = EmptyList.INSTANCE;
        this.d3Limit = EmptyList.INSTANCE;
        this.D1Limit = EmptyList.INSTANCE;
        this.D2Limit = EmptyList.INSTANCE;
    }

    public final float getD1() {
        return this.d1;
    }

    public final List<NameValuePair> getD1Limit() {
        return this.D1Limit;
    }

    public final float getD2D2() {
        return this.d2D2;
    }

    public final List<NameValuePair> getD2Limit() {
        return this.D2Limit;
    }

    public final List<NameValuePair> getD2_Limit() {
        return this.d2_Limit;
    }

    public final float getD3() {
        return this.d3;
    }

    public final List<NameValuePair> getD3Limit() {
        return this.d3Limit;
    }

    public final float getD4() {
        return this.D4;
    }

    public final List<NameValuePair> getDLimit() {
        return this.dLimit;
    }

    public final List<NameValuePair> getTD1() {
        return this.TD1;
    }

    public final List<NameValuePair> getTD2() {
        return this.TD2;
    }

    public final List<NameValuePair> getT_d2() {
        return this.T_d2;
    }

    public final List<NameValuePair> getTd() {
        return this.Td;
    }

    public final List<NameValuePair> getTd3() {
        return this.Td3;
    }

    public final void setD1(float d1) {
        this.d1 = d1;
    }

    /**
     * Stores the given reference as-is, with no copy and no null check, so later changes to the
     * caller's list show through getD1Limit; every list setter below behaves the same way.
     */
    public final void setD1Limit(List<NameValuePair> d1Limit) {
        this.D1Limit = d1Limit;
    }

    public final void setD2D2(float d2D2) {
        this.d2D2 = d2D2;
    }

    public final void setD2Limit(List<NameValuePair> d2Limit) {
        this.D2Limit = d2Limit;
    }

    public final void setD2_Limit(List<NameValuePair> d2_Limit) {
        this.d2_Limit = d2_Limit;
    }

    public final void setD3(float d3) {
        this.d3 = d3;
    }

    public final void setD3Limit(List<NameValuePair> d3Limit) {
        this.d3Limit = d3Limit;
    }

    public final void setD4(float d4) {
        this.D4 = d4;
    }

    public final void setDLimit(List<NameValuePair> dLimit) {
        this.dLimit = dLimit;
    }

    public final void setTD1(List<NameValuePair> tD1) {
        this.TD1 = tD1;
    }

    public final void setTD2(List<NameValuePair> tD2) {
        this.TD2 = tD2;
    }

    public final void setT_d2(List<NameValuePair> t_d2) {
        this.T_d2 = t_d2;
    }

    public final void setTd(List<NameValuePair> td) {
        this.Td = td;
    }

    public final void setTd3(List<NameValuePair> td3) {
        this.Td3 = td3;
    }

    /**
     * 0 means the parcel carries no flattened file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field. createFromParcel must read them in the same order to stay in step with
     * this method.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The three inherited values go first: the id as a long, then diameter and pitch as
        // strings.
        parcel.writeLong(getId());
        parcel.writeString(getDiameter());
        parcel.writeString(getPitch());
        // writeTypedList writes the list length, or a null marker, and then writes each
        // NameValuePair through its own writeToParcel.
        parcel.writeTypedList(this.dLimit);
        parcel.writeTypedList(this.Td);
        // Floats sit between lists in a fixed sequence. For example, swapping the D4 and d2D2
        // lines here alone would silently exchange those two values after a round trip, because
        // both are floats and nothing checks which is which.
        parcel.writeFloat(this.d1);
        parcel.writeTypedList(this.D1Limit);
        parcel.writeFloat(this.D4);
        parcel.writeFloat(this.d2D2);
        parcel.writeTypedList(this.TD1);
        parcel.writeTypedList(this.D2Limit);
        parcel.writeFloat(this.d3);
        parcel.writeTypedList(this.T_d2);
        parcel.writeTypedList(this.d2_Limit);
        parcel.writeTypedList(this.Td3);
        parcel.writeTypedList(this.d3Limit);
        parcel.writeTypedList(this.TD2);
    }

    /**
     * Rebuilds TrapezoidalPitch objects from parcels and sizes arrays of them; CREATOR holds the
     * instance the framework uses.
     */
    public static final class Creator implements Parcelable.Creator<TrapezoidalPitch> {
        @Override
        public final TrapezoidalPitch createFromParcel(Parcel parcel) {
            // Starting from the no-argument constructor means every list and float read below
            // overwrites the default value.
            TrapezoidalPitch pitch = new TrapezoidalPitch();
            pitch.setId(parcel.readLong());
            pitch.setDiameter(parcel.readString());
            pitch.setPitch(parcel.readString());
            // createTypedArrayList rebuilds each list as a new mutable ArrayList through
            // NameValuePair.CREATOR, or returns null where a null list was written. After a round
            // trip, the lists are therefore no longer the immutable empty default.
            pitch.setDLimit(parcel.createTypedArrayList(NameValuePair.CREATOR));
            pitch.setTd(parcel.createTypedArrayList(NameValuePair.CREATOR));
            pitch.setD1(parcel.readFloat());
            pitch.setD1Limit(parcel.createTypedArrayList(NameValuePair.CREATOR));
            pitch.setD4(parcel.readFloat());
            pitch.setD2D2(parcel.readFloat());
            pitch.setTD1(parcel.createTypedArrayList(NameValuePair.CREATOR));
            pitch.setD2Limit(parcel.createTypedArrayList(NameValuePair.CREATOR));
            pitch.setD3(parcel.readFloat());
            pitch.setT_d2(parcel.createTypedArrayList(NameValuePair.CREATOR));
            pitch.setD2_Limit(parcel.createTypedArrayList(NameValuePair.CREATOR));
            pitch.setTd3(parcel.createTypedArrayList(NameValuePair.CREATOR));
            pitch.setD3Limit(parcel.createTypedArrayList(NameValuePair.CREATOR));
            pitch.setTD2(parcel.createTypedArrayList(NameValuePair.CREATOR));
            return pitch;
        }

        @Override
        public final TrapezoidalPitch[] newArray(int size) {
            return new TrapezoidalPitch[size];
        }
    }
}
