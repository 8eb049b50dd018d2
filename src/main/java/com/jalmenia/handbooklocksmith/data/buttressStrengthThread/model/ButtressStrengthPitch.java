/*
 * Parcelable record of one buttress strength thread pitch: nine float dimensions, plus id,
 * diameter and pitch inherited from BasePitch. writeToParcel flattens the twelve values in a fixed
 * order, and Creator.createFromParcel rebuilds a new instance by reading them back in that same
 * order. Changing or inserting a field therefore means editing both methods in step, or every
 * later value is read into the wrong property.
 */
package com.jalmenia.handbooklocksmith.data.buttressStrengthThread.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.jalmenia.handbooklocksmith.data.BasePitch;
import kotlin.jvm.internal.Intrinsics;

@Keep
public final class ButtressStrengthPitch extends BasePitch implements Parcelable {

    /**
     * Android looks up this public static field by the name CREATOR to rebuild instances from a
     * Parcel.
     */
    public static final Parcelable.Creator<ButtressStrengthPitch> CREATOR = new ButtressStrengthPitch.Creator();
    /**
     * Every float field starts at 0f until its setter is called.
     */
    private float d3;
    private float d2D2;
    private float d1D1;
    private float H;
    private float ac;
    private float h3;
    private float R;
    private float r1;
    private float r2;

    public final float getD3() {
        return d3;
    }

    public final void setD3(float d3) {
        this.d3 = d3;
    }

    public final float getD2D2() {
        return d2D2;
    }

    public final void setD2D2(float d2D2) {
        this.d2D2 = d2D2;
    }

    public final float getD1D1() {
        return d1D1;
    }

    public final void setD1D1(float d1D1) {
        this.d1D1 = d1D1;
    }

    public final float getH() {
        return H;
    }

    public final void setH(float h) {
        this.H = h;
    }

    public final float getAc() {
        return ac;
    }

    public final void setAc(float ac) {
        this.ac = ac;
    }

    public final float getH3() {
        return h3;
    }

    public final void setH3(float h3) {
        this.h3 = h3;
    }

    public final float getR() {
        return R;
    }

    public final void setR(float r) {
        this.R = r;
    }

    public final float getR1() {
        return r1;
    }

    public final void setR1(float r1) {
        this.r1 = r1;
    }

    public final float getR2() {
        return r2;
    }

    public final void setR2(float r2) {
        this.r2 = r2;
    }

    /**
     * 0 means the flattened form carries no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field. createFromParcel must read them back in the same order.
     */
    public void writeToParcel(Parcel out, int flags) {
        // Fails fast on a null Parcel instead of crashing on the first write.
        Intrinsics.checkNotNullParameter(out, "out");
        // The three inherited values go first: the long id, then two strings that may be null.
        out.writeLong(getId());
        out.writeString(getDiameter());
        out.writeString(getPitch());
        // The floats follow in declaration order, d3 first and r2 last.
        out.writeFloat(d3);
        out.writeFloat(d2D2);
        out.writeFloat(d1D1);
        out.writeFloat(H);
        out.writeFloat(ac);
        out.writeFloat(h3);
        out.writeFloat(R);
        out.writeFloat(r1);
        out.writeFloat(r2);
    }

    public static final class Creator implements Parcelable.Creator<ButtressStrengthPitch> {
        @Override
        public final ButtressStrengthPitch createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the fields in the order writeToParcel writes them.
            ButtressStrengthPitch pitch = new ButtressStrengthPitch();
            // Each read consumes the next value, so one misplaced line shifts every later field.
            pitch.setId(parcel.readLong());
            pitch.setDiameter(parcel.readString());
            pitch.setPitch(parcel.readString());
            pitch.setD3(parcel.readFloat());
            pitch.setD2D2(parcel.readFloat());
            pitch.setD1D1(parcel.readFloat());
            pitch.setH(parcel.readFloat());
            pitch.setAc(parcel.readFloat());
            pitch.setH3(parcel.readFloat());
            pitch.setR(parcel.readFloat());
            pitch.setR1(parcel.readFloat());
            pitch.setR2(parcel.readFloat());
            return pitch;
        }

        @Override
        public final ButtressStrengthPitch[] newArray(int size) {
            // Needed by the Parcelable contract for arrays; the slots start as null.
            return new ButtressStrengthPitch[size];
        }
    }

}
