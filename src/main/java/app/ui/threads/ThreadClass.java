package app.ui.threads;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import app.parcel.ParcelableCreator;

/**
 * Possible series of unified threads
 */
public enum ThreadClass implements Parcelable {
	// Unified Coarse Thread Series
	UNC,
	// Unified Fine Thread Series
	UNF,
	// Unified Extra Fine Thread Series
	UNEF,
	// Unified Special Thread Series
	UNS,
	// Unified constant-pitch Thread Series
	UN;

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(@NonNull Parcel out, int flags) {
		// Written by name rather than ordinal, so renaming a constant changes what is parcelled.
		out.writeString(name());
	}

	public static final Creator<ThreadClass> CREATOR = new ParcelableCreator(24);
}
