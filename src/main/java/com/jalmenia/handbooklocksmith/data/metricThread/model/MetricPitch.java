/*
 * Holds one metric pitch record with Gson JSON key names, and passes it between Android components
 * as a Parcelable. The eight tolerance lists start as Kotlin's shared empty list, so a list that
 * is never assigned reads as empty rather than null. Their setters reject null, so only
 * null-checked values replace them. writeToParcel and Creator.createFromParcel must stay in step.
 * Each field, including id, diameter and pitch from BasePitch, is written and read back in the
 * same order with matching Parcel calls. Inserting, removing or reordering one side alone shifts
 * every later value.
 */
package com.jalmenia.handbooklocksmith.data.metricThread.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.jalmenia.handbooklocksmith.data.BasePitch;
import com.jalmenia.handbooklocksmith.data.commonModel.NameValuePair;
import com.jalmenia.handbooklocksmith.data.commonModel.ToleranceEntity;

import kotlin.collections.EmptyList;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

@Keep
public final class MetricPitch extends BasePitch implements Parcelable {
    /**
     * The four hole and pin lists hold NameValuePair items. The four limit lists below hold
     * ToleranceEntity items, and each kind is rebuilt from its own CREATOR.
     */
    @SerializedName("holeNominal")
    private List<NameValuePair> holeNominal = EmptyList.INSTANCE;

    @SerializedName("holeLimit")
    private List<NameValuePair> holeLimit = EmptyList.INSTANCE;

    @SerializedName("pinNominal")
    private List<NameValuePair> pinNominal = EmptyList.INSTANCE;

    @SerializedName("pinLimit")
    private List<NameValuePair> pinLimit = EmptyList.INSTANCE;

    @SerializedName("externalDLimit")
    private List<ToleranceEntity> externalDLimit = EmptyList.INSTANCE;

    @SerializedName("internalD1Limit")
    private List<ToleranceEntity> internalD1Limit = EmptyList.INSTANCE;

    @SerializedName("externalD2Limit")
    private List<ToleranceEntity> externalD2Limit = EmptyList.INSTANCE;

    @SerializedName("internalD2Limit")
    private List<ToleranceEntity> internalD2Limit = EmptyList.INSTANCE;

    /**
     * Float.MIN_VALUE is the smallest positive float, about 1.4e-45, not zero and not a negative
     * number. The same default applies to d2D2 and d3.
     */
    @SerializedName("d1D1")
    private float d1D1 = Float.MIN_VALUE;

    @SerializedName("d2D2")
    private float d2D2 = Float.MIN_VALUE;

    @SerializedName("d3")
    private float d3 = Float.MIN_VALUE;

    /**
     * A boxed Float, so unlike the three primitive measures it can be null.
     */
    @SerializedName("drillDiameter")
    private Float drillDiameter;
    /**
     * The static field Android looks up by name to rebuild MetricPitch objects from a Parcel.
     */
    public static final Parcelable.Creator<MetricPitch> CREATOR = new Creator();

    @Override
    public int describeContents() {
        // 0 declares that the parcel contents carry no file descriptors.
        return 0;
    }

    public final float getD1D1() {
        return this.d1D1;
    }

    public final float getD2D2() {
        return this.d2D2;
    }

    public final float getD3() {
        return this.d3;
    }

    public final Float getDrillDiameter() {
        return this.drillDiameter;
    }

    public final List<ToleranceEntity> getExternalD2Limit() {
        return this.externalD2Limit;
    }

    public final List<ToleranceEntity> getExternalDLimit() {
        return this.externalDLimit;
    }

    public final List<NameValuePair> getHoleLimit() {
        return this.holeLimit;
    }

    public final List<NameValuePair> getHoleNominal() {
        return this.holeNominal;
    }

    public final List<ToleranceEntity> getInternalD1Limit() {
        return this.internalD1Limit;
    }

    public final List<ToleranceEntity> getInternalD2Limit() {
        return this.internalD2Limit;
    }

    public final List<NameValuePair> getPinLimit() {
        return this.pinLimit;
    }

    public final List<NameValuePair> getPinNominal() {
        return this.pinNominal;
    }

    public final void setD1D1(float d1D1) {
        this.d1D1 = d1D1;
    }

    public final void setD2D2(float d2D2) {
        this.d2D2 = d2D2;
    }

    public final void setD3(float d3) {
        this.d3 = d3;
    }

    public final void setDrillDiameter(Float drillDiameter) {
        this.drillDiameter = drillDiameter;
    }

    public final void setExternalD2Limit(List<ToleranceEntity> externalD2Limit) {
        // Throws when given null, so the list fields stay non-null. The same check guards each of
        // the following list setters.
        Intrinsics.checkNotNullParameter(externalD2Limit, "<set-?>");
        this.externalD2Limit = externalD2Limit;
    }

    public final void setExternalDLimit(List<ToleranceEntity> externalDLimit) {
        Intrinsics.checkNotNullParameter(externalDLimit, "<set-?>");
        this.externalDLimit = externalDLimit;
    }

    public final void setHoleLimit(List<NameValuePair> holeLimit) {
        Intrinsics.checkNotNullParameter(holeLimit, "<set-?>");
        this.holeLimit = holeLimit;
    }

    public final void setHoleNominal(List<NameValuePair> holeNominal) {
        Intrinsics.checkNotNullParameter(holeNominal, "<set-?>");
        this.holeNominal = holeNominal;
    }

    public final void setInternalD1Limit(List<ToleranceEntity> internalD1Limit) {
        Intrinsics.checkNotNullParameter(internalD1Limit, "<set-?>");
        this.internalD1Limit = internalD1Limit;
    }

    public final void setInternalD2Limit(List<ToleranceEntity> internalD2Limit) {
        Intrinsics.checkNotNullParameter(internalD2Limit, "<set-?>");
        this.internalD2Limit = internalD2Limit;
    }

    public final void setPinLimit(List<NameValuePair> pinLimit) {
        Intrinsics.checkNotNullParameter(pinLimit, "<set-?>");
        this.pinLimit = pinLimit;
    }

    public final void setPinNominal(List<NameValuePair> pinNominal) {
        Intrinsics.checkNotNullParameter(pinNominal, "<set-?>");
        this.pinNominal = pinNominal;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Every field is written; createFromParcel reads them back in the same order.
        out.writeLong(getId());
        // writeString accepts null, and readString returns it, so a missing diameter or pitch
        // survives the round trip.
        out.writeString(getDiameter());
        out.writeString(getPitch());
        // writeTypedList records the list size followed by each element, which
        // createTypedArrayList reads back with the element type's CREATOR.
        out.writeTypedList(this.holeNominal);
        out.writeTypedList(this.holeLimit);
        out.writeTypedList(this.pinNominal);
        out.writeTypedList(this.pinLimit);
        out.writeTypedList(this.externalDLimit);
        out.writeTypedList(this.internalD1Limit);
        out.writeTypedList(this.externalD2Limit);
        out.writeTypedList(this.internalD2Limit);
        out.writeFloat(this.d1D1);
        out.writeFloat(this.d2D2);
        out.writeFloat(this.d3);
        // writeValue stores a type tag before the value, so a null drillDiameter is kept as null,
        // which writeFloat could not express.
        out.writeValue(this.drillDiameter);
    }

    public static final class Creator implements Parcelable.Creator<MetricPitch> {
        @Override
        public final MetricPitch createFromParcel(Parcel parcel) {
            // Reads the fields in the order writeToParcel writes them.
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Starts from a default-constructed object, then every field is overwritten from the
            // parcel.
            MetricPitch pitch = new MetricPitch();
            pitch.setId(parcel.readLong());
            pitch.setDiameter(parcel.readString());
            pitch.setPitch(parcel.readString());
            pitch.setHoleNominal(parcel.createTypedArrayList(NameValuePair.CREATOR));
            pitch.setHoleLimit(parcel.createTypedArrayList(NameValuePair.CREATOR));
            pitch.setPinNominal(parcel.createTypedArrayList(NameValuePair.CREATOR));
            pitch.setPinLimit(parcel.createTypedArrayList(NameValuePair.CREATOR));
            pitch.setExternalDLimit(parcel.createTypedArrayList(ToleranceEntity.CREATOR));
            pitch.setInternalD1Limit(parcel.createTypedArrayList(ToleranceEntity.CREATOR));
            pitch.setExternalD2Limit(parcel.createTypedArrayList(ToleranceEntity.CREATOR));
            pitch.setInternalD2Limit(parcel.createTypedArrayList(ToleranceEntity.CREATOR));
            pitch.setD1D1(parcel.readFloat());
            pitch.setD2D2(parcel.readFloat());
            pitch.setD3(parcel.readFloat());
            // readValue yields either null or the Float written by writeValue, hence the cast.
            pitch.setDrillDiameter((Float) parcel.readValue(Float.class.getClassLoader()));
            return pitch;
        }

        @Override
        public final MetricPitch[] newArray(int size) {
            // Returns an array of nulls of the requested size for Parcel to fill.
            return new MetricPitch[size];
        }
    }
}
