/*
 * Holds one row of conical metric pitch data and lets it cross Android component boundaries as a
 * Parcel. It adds five float dimensions and two text tolerance fields to the id, diameter and
 * pitch it inherits from BasePitch. writeToParcel writes the inherited values first and then the
 * local ones. Creator rebuilds an instance by constructing an empty one and calling each setter in
 * that same order, so the two lists must change together. @Keep stops code shrinking from removing
 * or renaming the class.
 */
package com.jalmenia.handbooklocksmith.data.metricConicalThread.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.jalmenia.handbooklocksmith.data.BasePitch;

@Keep
public final class MetricConicalPitch extends BasePitch implements Parcelable {
    /**
     * Android finds this static field by its name when unparcelling, so it must stay public,
     * static and named CREATOR.
     */
    public static final Parcelable.Creator<MetricConicalPitch> CREATOR = new Creator();

    private float l;

    private float l1;

    private float l2;

    private float d1D1;

    private float d2D2;

    /**
     * Starts as an empty string so a fresh instance's getter does not return null, though the
     * setter and createFromParcel can still store null.
     */
    private String deltaL1 = "";

    private String deltaL2 = "";

    public static final class Creator implements Parcelable.Creator<MetricConicalPitch> {
        @Override
        public MetricConicalPitch createFromParcel(Parcel parcel) {
            // These reads must stay paired with the writes in writeToParcel.
            MetricConicalPitch pitch = new MetricConicalPitch();
            pitch.setId(parcel.readLong());
            pitch.setDiameter(parcel.readString());
            pitch.setPitch(parcel.readString());
            pitch.setL(parcel.readFloat());
            pitch.setL1(parcel.readFloat());
            pitch.setL2(parcel.readFloat());
            pitch.setD1D1(parcel.readFloat());
            pitch.setD2D2(parcel.readFloat());
            pitch.setDeltaL1(parcel.readString());
            pitch.setDeltaL2(parcel.readString());
            return pitch;
        }

        @Override
        public MetricConicalPitch[] newArray(int size) {
            return new MetricConicalPitch[size];
        }
    }

    public final float getD1D1() {
        return this.d1D1;
    }

    public final float getD2D2() {
        return this.d2D2;
    }

    public final float getL() {
        return this.l;
    }

    public final float getL1() {
        return this.l1;
    }

    public final float getL2() {
        return this.l2;
    }

    public final String getDeltaL1() {
        return this.deltaL1;
    }

    public final String getDeltaL2() {
        return this.deltaL2;
    }

    public final void setD1D1(float d1D1) {
        this.d1D1 = d1D1;
    }

    public final void setD2D2(float d2D2) {
        this.d2D2 = d2D2;
    }

    public final void setDeltaL1(String deltaL1) {
        this.deltaL1 = deltaL1;
    }

    public final void setDeltaL2(String deltaL2) {
        this.deltaL2 = deltaL2;
    }

    public final void setL(float l) {
        this.l = l;
    }

    public final void setL1(float l1) {
        this.l1 = l1;
    }

    public final void setL2(float l2) {
        this.l2 = l2;
    }

    @Override
    public int describeContents() {
        // Zero says the parcel holds no file descriptors.
        return 0;
    }

    // Every field is written; createFromParcel reads them back in the same order.
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The inherited fields go first: id as a long, then diameter and pitch as strings.
        parcel.writeLong(getId());
        parcel.writeString(getDiameter());
        parcel.writeString(getPitch());
        parcel.writeFloat(this.l);
        parcel.writeFloat(this.l1);
        parcel.writeFloat(this.l2);
        parcel.writeFloat(this.d1D1);
        parcel.writeFloat(this.d2D2);
        parcel.writeString(this.deltaL1);
        parcel.writeString(this.deltaL2);
    }
}
