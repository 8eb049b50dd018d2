/*
 * Holds one row of conical lock thread dimensions. Gson fills the fields by name from data, and
 * the getters expose them. writeToParcel and Creator.createFromParcel flatten and rebuild every
 * field so a row can be passed in a Bundle or Intent. Id, diameter and pitch live in BasePitch and
 * are reached only through its accessors; the other floats and strings are declared here. The
 * string fields start as empty strings and their setters reject null, while the floats default to
 * 0.
 */
package com.jalmenia.handbooklocksmith.data.conicalLockThread.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.jalmenia.handbooklocksmith.data.BasePitch;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

@Keep
public final class ConicalLockPitch extends BasePitch implements Parcelable {
    /**
     * Android looks up a static field with exactly this name to rebuild the object from a Parcel;
     * the read order is kept in Creator.
     */
    public static final Parcelable.Creator<ConicalLockPitch> CREATOR = new Creator();
    private float a;
    /**
     * Because of these empty defaults, a string getter returns "" rather than null when the JSON
     * lacks the key. Gson builds the object with the no-argument constructor, so these
     * initializers run first.
     */
    private String analogShapeForm = "";
    private String api7Analog = "";
    private float b;
    /**
     * Java names are case-sensitive, so H and hh are two separate values, each with its own
     * getter, setter and Parcel slot.
     */
    private float H;
    /**
     * Gson reads this field from the JSON key "_h" instead of "hh". Renaming the field keeps the
     * mapping; changing the annotation breaks it.
     */
    @SerializedName("_h")
    private float hh;

    public final float getA() {
        return this.a;
    }

    public final String getAnalogShapeForm() {
        return this.analogShapeForm;
    }

    public final String getApi7Analog() {
        return this.api7Analog;
    }

    public final float getB() {
        return this.b;
    }

    public final float getH() {
        return this.H;
    }

    public final float getHh() {
        return this.hh;
    }

    public final void setA(float a) {
        this.a = a;
    }

    public final void setAnalogShapeForm(String analogShapeForm) {
        // This check throws on a null argument, so the setters never store null. Gson writes
        // fields directly and does not call these setters.
        Intrinsics.checkNotNullParameter(analogShapeForm, "<set-?>");
        this.analogShapeForm = analogShapeForm;
    }

    public final void setApi7Analog(String api7Analog) {
        Intrinsics.checkNotNullParameter(api7Analog, "<set-?>");
        this.api7Analog = api7Analog;
    }

    public final void setB(float b) {
        this.b = b;
    }

    public final void setH(float h) {
        this.H = h;
    }

    public final void setHh(float hh) {
        this.hh = hh;
    }

    public static final class Creator implements Parcelable.Creator<ConicalLockPitch> {
        public final ConicalLockPitch createFromParcel(Parcel parcel) {
            // Throws on a null parcel before any value is read.
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads must match the writes in writeToParcel in order and count.
            ConicalLockPitch pitch = new ConicalLockPitch();
            pitch.setId(parcel.readLong());
            pitch.setDiameter(parcel.readString());
            pitch.setPitch(parcel.readString());
            pitch.setA(parcel.readFloat());
            // If a string was written as null, readString returns null and this setter throws,
            // which stops the whole rebuild.
            pitch.setAnalogShapeForm(parcel.readString());
            pitch.setApi7Analog(parcel.readString());
            pitch.setB(parcel.readFloat());
            pitch.setH(parcel.readFloat());
            pitch.setHh(parcel.readFloat());
            pitch.setTpi(parcel.readFloat());
            pitch.setF(parcel.readFloat());
            pitch.setD_av(parcel.readFloat());
            pitch.setR1(parcel.readFloat());
            pitch.setD1(parcel.readFloat());
            pitch.setD2(parcel.readFloat());
            pitch.setH1(parcel.readFloat());
            pitch.setD3(parcel.readFloat());
            pitch.setD4(parcel.readFloat());
            pitch.setD5(parcel.readFloat());
            pitch.setL1(parcel.readFloat());
            pitch.setLm(parcel.readFloat());
            pitch.setLh(parcel.readFloat());
            pitch.setShapeForm(parcel.readString());
            pitch.setK(parcel.readString());
            pitch.setFi(parcel.readString());
            return pitch;
        }

        /**
         * Android uses this to allocate arrays of parceled items; every slot starts as null.
         */
        public final ConicalLockPitch[] newArray(int size) {
            return new ConicalLockPitch[size];
        }
    }

    public final float getD_av() {
        return this.d_av;
    }

    public final float getD1() {
        return this.d1;
    }

    public final float getD2() {
        return this.d2;
    }

    public final float getD3() {
        return this.d3;
    }

    public final float getD4() {
        return this.d4;
    }

    public final float getD5() {
        return this.d5;
    }

    public final float getF() {
        return this.f;
    }

    public final float getH1() {
        return this.h1;
    }

    public final float getL1() {
        return this.l1;
    }

    public final float getLh() {
        return this.lh;
    }

    public final float getLm() {
        return this.lm;
    }

    public final float getR1() {
        return this.r1;
    }

    public final float getTpi() {
        return this.tpi;
    }

    public final void setD_av(float d_av) {
        this.d_av = d_av;
    }

    public final void setD1(float d1) {
        this.d1 = d1;
    }

    public final void setD2(float d2) {
        this.d2 = d2;
    }

    public final void setD3(float d3) {
        this.d3 = d3;
    }

    public final void setD4(float d4) {
        this.d4 = d4;
    }

    public final void setD5(float d5) {
        this.d5 = d5;
    }

    public final void setF(float f) {
        this.f = f;
    }

    public final void setH1(float h1) {
        this.h1 = h1;
    }

    public final void setL1(float l1) {
        this.l1 = l1;
    }

    public final void setLh(float lh) {
        this.lh = lh;
    }

    public final void setLm(float lm) {
        this.lm = lm;
    }

    public final void setR1(float r1) {
        this.r1 = r1;
    }

    public final void setTpi(float tpi) {
        this.tpi = tpi;
    }

    /**
     * Every float here is written and read as a float in the Parcel. Changing a type means
     * changing both writeToParcel and createFromParcel to match.
     */
    private float tpi;
    private float f;
    private float d_av;
    private float r1;
    private float d1;
    private float d2;
    private float h1;
    private float d3;
    private float d4;
    private float d5;
    private float l1;
    private float lm;
    private float lh;
    private String shapeForm = "";
    private String K = "";
    private String fi = "";

    public final String getFi() {
        return this.fi;
    }

    public final void setFi(String fi) {
        Intrinsics.checkNotNullParameter(fi, "<set-?>");
        this.fi = fi;
    }

    public final String getK() {
        return this.K;
    }

    public final void setK(String k) {
        Intrinsics.checkNotNullParameter(k, "<set-?>");
        this.K = k;
    }

    public final String getShapeForm() {
        return this.shapeForm;
    }

    public final void setShapeForm(String shapeForm) {
        Intrinsics.checkNotNullParameter(shapeForm, "<set-?>");
        this.shapeForm = shapeForm;
    }

    /**
     * Returns 0 because the flattened form holds only primitives and strings, with no file
     * descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 25 values: the long id, then strings and floats in a fixed sequence. Parcel does not
     * tag values with their types, so one read of the wrong type or in the wrong position shifts
     * every value after it.
     */
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Every field is written; Creator.createFromParcel reads them back in the same order.
        out.writeLong(getId());
        out.writeString(getDiameter());
        out.writeString(getPitch());
        out.writeFloat(this.a);
        out.writeString(this.analogShapeForm);
        out.writeString(this.api7Analog);
        out.writeFloat(this.b);
        out.writeFloat(this.H);
        out.writeFloat(this.hh);
        out.writeFloat(this.tpi);
        out.writeFloat(this.f);
        out.writeFloat(this.d_av);
        out.writeFloat(this.r1);
        out.writeFloat(this.d1);
        out.writeFloat(this.d2);
        out.writeFloat(this.h1);
        out.writeFloat(this.d3);
        out.writeFloat(this.d4);
        out.writeFloat(this.d5);
        out.writeFloat(this.l1);
        out.writeFloat(this.lm);
        out.writeFloat(this.lh);
        out.writeString(this.shapeForm);
        out.writeString(this.K);
        out.writeString(this.fi);
    }
}
