/*
 * Carries one row of pipe cylindrical pitch data between Gson, Android parcels and callers. It
 * extends BasePitch, and the id, diameter and pitch from BasePitch travel with this class's own
 * strings, float dimensions, ints and lists of NameValuePair and Integer. writeToParcel flattens
 * all of them in a fixed order. The nested Creator rebuilds an object by calling the no-argument
 * constructor and then each setter in that same order. @Keep stops the shrinker from removing or
 * renaming the class, which matters because Gson fills fields by reflection using their names.
 */
package com.jalmenia.handbooklocksmith.data.pipeCylindricalThread.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.jalmenia.handbooklocksmith.data.BasePitch;
import com.jalmenia.handbooklocksmith.data.commonModel.NameValuePair;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

@Keep
public final class PipeCylindricalPitch extends BasePitch implements Parcelable {
	/**
	 * Android looks up this static field by the name CREATOR to rebuild instances from a parcel.
	 */
	public static final Parcelable.Creator<PipeCylindricalPitch> CREATOR = new PipeCylindricalPitch.Creator();
	/**
	 * Gson reads this list from the JSON key "_d2T". Without the annotation it would expect the
	 * key d_2T.
	 */
	@SerializedName("_d2T")
	private List<NameValuePair> d_2T;
	private String dT;
	private String D1T;
	private int line;
	private float D;
	private float D1;
	private float D2;
	private float h;
	private float h1;
	private float r;
	private int L;
	private int threadsPerInch;
	private List<NameValuePair> D2T;
	private List<Integer> N;

	/**
	 * Text fields start as empty strings, so getDT and getD1T never return null on a fresh
	 * instance. List fields start as CollectionsKt.emptyList().
	 */
	public PipeCylindricalPitch() {
		this.d_2T = CollectionsKt.emptyList();
		this.dT = "";
		this.D1T = "";
		this.D2T = CollectionsKt.emptyList();
		this.N = CollectionsKt.emptyList();
	}

	@Override
	public int describeContents() {
		// Zero says the flattened form holds no file descriptors or other special objects.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		Intrinsics.checkNotNullParameter(out, "out");
		// Every field is written. The Creator reads them back in the same order, so both sides
		// must change together or later reads shift.
		out.writeLong(getId());
		out.writeString(getDiameter());
		out.writeString(getPitch());
		out.writeTypedList(this.d_2T);
		out.writeString(this.dT);
		out.writeString(this.D1T);
		out.writeInt(this.line);
		out.writeFloat(this.D);
		out.writeFloat(this.D1);
		out.writeFloat(this.D2);
		out.writeFloat(this.h);
		out.writeFloat(this.h1);
		out.writeFloat(this.r);
		out.writeInt(this.L);
		out.writeInt(this.threadsPerInch);
		out.writeTypedList(this.D2T);
		// writeList tags each element with its type, so the read side uses readArrayList with a
		// class loader rather than a typed creator.
		out.writeList(this.N);
	}

	public static final class Creator implements Parcelable.Creator<PipeCylindricalPitch> {
		@Override
		public final PipeCylindricalPitch createFromParcel(Parcel parcel) {
			Intrinsics.checkNotNullParameter(parcel, "parcel");
			// A fresh instance starts with empty lists and strings, and each read below then
			// overwrites one field.
			PipeCylindricalPitch pitch = new PipeCylindricalPitch();
			pitch.setId(parcel.readLong());
			pitch.setDiameter(parcel.readString());
			pitch.setPitch(parcel.readString());
			// createTypedArrayList rebuilds each element through NameValuePair.CREATOR. A list
			// written as null comes back null, and the setter's null check rejects it.
			pitch.setD_2T(parcel.createTypedArrayList(NameValuePair.CREATOR));
			pitch.setDT(parcel.readString());
			pitch.setD1T(parcel.readString());
			pitch.setLine(parcel.readInt());
			pitch.setD(parcel.readFloat());
			pitch.setD1(parcel.readFloat());
			pitch.setD2(parcel.readFloat());
			pitch.setH(parcel.readFloat());
			pitch.setH1(parcel.readFloat());
			pitch.setR(parcel.readFloat());
			pitch.setL(parcel.readInt());
			pitch.setThreadsPerInch(parcel.readInt());
			pitch.setD2T(parcel.createTypedArrayList(NameValuePair.CREATOR));
			// Integer's class loader is enough because writeList tagged each element as an
			// Integer.
			pitch.setN(parcel.readArrayList(Integer.class.getClassLoader()));
			return pitch;
		}

		@Override
		public final PipeCylindricalPitch[] newArray(int size) {
			// Parcel uses this to size arrays of this type, and every slot starts as null.
			return new PipeCylindricalPitch[size];
		}
	}

	// get/set

	public final List<NameValuePair> getD_2T() {
		// Returns the stored list itself, not a copy.
		return this.d_2T;
	}

	/**
	 * Each list or string setter passes its argument to Intrinsics.checkNotNullParameter under the
	 * name "<set-?>" before storing it.
	 */
	public final void setD_2T(List<NameValuePair> d_2T) {
		Intrinsics.checkNotNullParameter(d_2T, "<set-?>");
		this.d_2T = d_2T;
	}

	public final String getDT() {
		return this.dT;
	}

	public final void setDT(String dT) {
		Intrinsics.checkNotNullParameter(dT, "<set-?>");
		this.dT = dT;
	}

	public final String getD1T() {
		return this.D1T;
	}

	public final void setD1T(String d1T) {
		Intrinsics.checkNotNullParameter(d1T, "<set-?>");
		this.D1T = d1T;
	}

	public final float getD() {
		return this.D;
	}

	/**
	 * The float and int setters take any value without checks, including zero, negatives and NaN.
	 */
	public final void setD(float d) {
		this.D = d;
	}

	public final float getD1() {
		return this.D1;
	}

	public final void setD1(float d1) {
		this.D1 = d1;
	}

	public final float getD2() {
		return this.D2;
	}

	public final void setD2(float d2) {
		this.D2 = d2;
	}

	public final float getH() {
		return this.h;
	}

	public final void setH(float h) {
		this.h = h;
	}

	public final float getH1() {
		return this.h1;
	}

	public final void setH1(float h1) {
		this.h1 = h1;
	}

	public final float getR() {
		return this.r;
	}

	public final void setR(float r) {
		this.r = r;
	}

	public final int getL() {
		return this.L;
	}

	public final void setL(int l) {
		this.L = l;
	}

	public final List<NameValuePair> getD2T() {
		return this.D2T;
	}

	public final void setD2T(List<NameValuePair> d2T) {
		Intrinsics.checkNotNullParameter(d2T, "<set-?>");
		this.D2T = d2T;
	}

	public final List<Integer> getN() {
		return this.N;
	}

	public final void setN(List<Integer> n) {
		Intrinsics.checkNotNullParameter(n, "<set-?>");
		this.N = n;
	}

	public final int getLine() {
		return this.line;
	}

	public final void setLine(int line) {
		this.line = line;
	}

	public final int getThreadsPerInch() {
		return this.threadsPerInch;
	}

	public final void setThreadsPerInch(int threadsPerInch) {
		this.threadsPerInch = threadsPerInch;
	}
}
