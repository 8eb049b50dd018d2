/*
 * Holds one row of conical inch thread data (the inherited id, diameter and pitch, a
 * threads-per-inch string and seven float measurements) and lets it travel through an Android
 * Parcel. writeToParcel flattens the fields in a fixed order. The nested Creator, reached through
 * CREATOR, builds a new instance and fills it by reading the fields back in that order.
 */
package com.jalmenia.handbooklocksmith.data.conicalInchThread.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.jalmenia.handbooklocksmith.data.BasePitch;
import kotlin.jvm.internal.Intrinsics;

@Keep
public final class ConicalInchPitch extends BasePitch implements Parcelable {
    /**
     * Android finds this field by name when it unparcels the class, so it must stay public, static
     * and named CREATOR.
     */
    public static final Parcelable.Creator<ConicalInchPitch> CREATOR = new ConicalInchPitch.Creator();
    /**
     * Starts as the empty string, and the setter rejects null, so this field is never null when it
     * is written to the parcel.
     */
    private String threadsPerInch = "";
    /**
     * The seven float fields below default to 0.0 until they are set, and nothing checks their
     * range.
     */
    private float l1;
    private float l2;
    private float H;
    private float dD;
    private float dT;
    private float d1D1;
    private float d2D2;

    public final String getThreadsPerInch() {
        return this.threadsPerInch;
    }

    public final void setThreadsPerInch(String tpi) {
        Intrinsics.checkNotNullParameter(tpi, "<set-?>");
        this.threadsPerInch = tpi;
    }

    public final float getL1() {
        return this.l1;
    }

    public final void setL1(float l1) {
        this.l1 = l1;
    }

    public final float getL2() {
        return this.l2;
    }

    public final void setL2(float l2) {
        this.l2 = l2;
    }

    public final float getH() {
        return this.H;
    }

    public final void setH(float h) {
        this.H = h;
    }

    public final float getDD() {
        return this.dD;
    }

    public final void setDD(float dD) {
        this.dD = dD;
    }

    public final float getDT() {
        return this.dT;
    }

    public final void setDT(float dT) {
        this.dT = dT;
    }

    public final float getD1D1() {
        return this.d1D1;
    }

    public final void setD1D1(float d1D1) {
        this.d1D1 = d1D1;
    }

    public final float getD2D2() {
        return this.d2D2;
    }

    public final void setD2D2(float d2D2) {
        this.d2D2 = d2D2;
    }

    @Override
    public int describeContents() {
        // No field holds a file descriptor, so no special contents flag is reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Every field is written; createFromParcel reads them back in the same order.
        out.writeLong(getId());
        out.writeString(getDiameter());
        out.writeString(getPitch());
        out.writeString(this.threadsPerInch);
        out.writeFloat(this.l1);
        out.writeFloat(this.l2);
        out.writeFloat(this.H);
        out.writeFloat(this.dD);
        out.writeFloat(this.dT);
        out.writeFloat(this.d1D1);
        out.writeFloat(this.d2D2);
    }

    public static final class Creator implements Parcelable.Creator<ConicalInchPitch> {
        @Override
        public final ConicalInchPitch createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            ConicalInchPitch pitch = new ConicalInchPitch();
            // Reads must match writeToParcel in order and type: a long, three strings, then seven
            // floats. Swapping any two reads would shift every later value.
            pitch.setId(parcel.readLong());
            pitch.setDiameter(parcel.readString());
            pitch.setPitch(parcel.readString());
            // A null string here would make setThreadsPerInch throw. A parcel written by
            // writeToParcel never carries one, because the field is never null.
            pitch.setThreadsPerInch(parcel.readString());
            pitch.setL1(parcel.readFloat());
            pitch.setL2(parcel.readFloat());
            pitch.setH(parcel.readFloat());
            pitch.setDD(parcel.readFloat());
            pitch.setDT(parcel.readFloat());
            pitch.setD1D1(parcel.readFloat());
            pitch.setD2D2(parcel.readFloat());
            return pitch;
        }

        @Override
        public final ConicalInchPitch[] newArray(int size) {
            return new ConicalInchPitch[size];
        }
    }

}
