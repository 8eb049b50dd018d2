/*
 * Holds one buttress pitch entry: seven float measurements and five lists of named limit values,
 * on top of the id, diameter and pitch kept by BasePitch. The DAO fills and reads it through its
 * setters and getters, and the Parcelable methods let it pass between Android components. The list
 * fields start as an empty list and their setters reject null, so each list is always non-null.
 */
package com.jalmenia.handbooklocksmith.data.buttressThread.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.jalmenia.handbooklocksmith.data.BasePitch;
import com.jalmenia.handbooklocksmith.data.commonModel.NameValuePair;

import kotlin.collections.EmptyList;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

@Keep
public final class ButtressPitch extends BasePitch implements Parcelable {
    /**
     * Android uses this to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<ButtressPitch> CREATOR = new Creator();
    /**
     * Measurements are floats. The DAO stores them as doubles and reads them back with getFloat.
     */
    private float H;
    private float R;
    private float ac;
    private float d1D1;
    private float d2D2;
    private float d3;
    private float h3;
    /**
     * EmptyList.INSTANCE is Kotlin's shared, read-only empty list, so a new list must be set
     * through the setter rather than added to.
     */
    private List<NameValuePair> dLimits = EmptyList.INSTANCE;
    /**
     * Gson maps this field under the key d2Limits, while D2Limits below keeps its own name. The
     * two keys differ only in letter case, so a JSON object with both d2Limits and D2Limits fills
     * two separate lists.
     */
    @SerializedName("d2Limits")
    private List<NameValuePair> d2_Limits = EmptyList.INSTANCE;
    private List<NameValuePair> d3Limits = EmptyList.INSTANCE;
    private List<NameValuePair> D2Limits = EmptyList.INSTANCE;
    private List<NameValuePair> D1Limits = EmptyList.INSTANCE;

    public final float getAc() {
        return this.ac;
    }

    public final float getD1D1() {
        return this.d1D1;
    }

    public final List<NameValuePair> getD1Limits() {
        return this.D1Limits;
    }

    public final float getD2D2() {
        return this.d2D2;
    }

    public final List<NameValuePair> getD2Limits() {
        return this.D2Limits;
    }

    public final List<NameValuePair> getD2_Limits() {
        return this.d2_Limits;
    }

    public final float getD3() {
        return this.d3;
    }

    public final List<NameValuePair> getD3Limits() {
        return this.d3Limits;
    }

    public final List<NameValuePair> getDLimits() {
        return this.dLimits;
    }

    public final float getH() {
        return this.H;
    }

    public final float getH3() {
        return this.h3;
    }

    public final float getR() {
        return this.R;
    }

    public final void setAc(float ac) {
        this.ac = ac;
    }

    public final void setD1D1(float d1D1) {
        this.d1D1 = d1D1;
    }

    /**
     * The Kotlin null check throws on a null list, which keeps every limits list non-null. The
     * same holds for the other four list setters.
     */
    public final void setD1Limits(List<NameValuePair> d1Limits) {
        Intrinsics.checkNotNullParameter(d1Limits, "<set-?>");
        this.D1Limits = d1Limits;
    }

    public final void setD2D2(float d2D2) {
        this.d2D2 = d2D2;
    }

    public final void setD2Limits(List<NameValuePair> d2Limits) {
        Intrinsics.checkNotNullParameter(d2Limits, "<set-?>");
        this.D2Limits = d2Limits;
    }

    public final void setD2_Limits(List<NameValuePair> d2_Limits) {
        Intrinsics.checkNotNullParameter(d2_Limits, "<set-?>");
        this.d2_Limits = d2_Limits;
    }

    public final void setD3(float d3) {
        this.d3 = d3;
    }

    public final void setD3Limits(List<NameValuePair> d3Limits) {
        Intrinsics.checkNotNullParameter(d3Limits, "<set-?>");
        this.d3Limits = d3Limits;
    }

    public final void setDLimits(List<NameValuePair> dLimits) {
        Intrinsics.checkNotNullParameter(dLimits, "<set-?>");
        this.dLimits = dLimits;
    }

    public final void setH(float h) {
        this.H = h;
    }

    public final void setH3(float h3) {
        this.h3 = h3;
    }

    public final void setR(float r) {
        this.R = r;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Every field is written; createFromParcel reads them back in the same order.
        out.writeLong(getId());
        out.writeString(getDiameter());
        out.writeString(getPitch());
        out.writeFloat(this.H);
        out.writeFloat(this.R);
        out.writeFloat(this.ac);
        out.writeFloat(this.d1D1);
        out.writeFloat(this.d2D2);
        out.writeFloat(this.d3);
        out.writeFloat(this.h3);
        // Each list is written as a count followed by its items. Because the lists are never null,
        // createFromParcel gets a list back for each one.
        out.writeTypedList(this.dLimits);
        out.writeTypedList(this.d2_Limits);
        out.writeTypedList(this.d3Limits);
        out.writeTypedList(this.D2Limits);
        out.writeTypedList(this.D1Limits);
    }

    public static final class Creator implements Parcelable.Creator<ButtressPitch> {
        @Override
        public final ButtressPitch createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the fields in the order writeToParcel writes them.
            ButtressPitch pitch = new ButtressPitch();
            pitch.setId(parcel.readLong());
            pitch.setDiameter(parcel.readString());
            pitch.setPitch(parcel.readString());
            pitch.setH(parcel.readFloat());
            pitch.setR(parcel.readFloat());
            pitch.setAc(parcel.readFloat());
            pitch.setD1D1(parcel.readFloat());
            pitch.setD2D2(parcel.readFloat());
            pitch.setD3(parcel.readFloat());
            pitch.setH3(parcel.readFloat());
            // createTypedArrayList builds a new ArrayList from the parcel, so the restored object
            // does not share lists with the one that was written.
            pitch.setDLimits(parcel.createTypedArrayList(NameValuePair.CREATOR));
            pitch.setD2_Limits(parcel.createTypedArrayList(NameValuePair.CREATOR));
            pitch.setD3Limits(parcel.createTypedArrayList(NameValuePair.CREATOR));
            pitch.setD2Limits(parcel.createTypedArrayList(NameValuePair.CREATOR));
            pitch.setD1Limits(parcel.createTypedArrayList(NameValuePair.CREATOR));
            return pitch;
        }

        @Override
        public final ButtressPitch[] newArray(int size) {
            return new ButtressPitch[size];
        }
    }
}
