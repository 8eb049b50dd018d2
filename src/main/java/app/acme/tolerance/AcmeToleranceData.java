/*
 * Holds one thread class's fifteen display strings and turns them into a list row. values() fixes
 * the order of the strings; writeToParcel writes in that order and CREATOR reads back in
 * constructor order, which is the same order. createViewHolder inflates item_acme_tolerance into
 * an AcmeToleranceViewHolder, which binds by the same indexes. Adding, removing or reordering a
 * field means changing the constructor, values(), CREATOR and the holder's ROW_IDS together.
 */
package app.acme.tolerance;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jalmenia.handbooklocksmith.R;

import app.tolerance.UiComponent;
import app.tolerance.UiViewHolder;

/**
 * The limits of one ACME thread class (2G, 3G or 4G) for the external and the internal thread, as
 * display strings in the order that PitchRowFactory passes them.
 */
public final class AcmeToleranceData extends UiComponent {
	/**
	 * Shown as the row title and stored at index 0 of values().
	 */
	public final String className;
	public final String externalMajorDiameterMax;
	public final String externalMajorDiameterMin;
	public final String internalMajorDiameterMax;
	public final String internalMajorDiameterMin;
	public final String externalPitchDiameterMax;
	public final String externalPitchDiameterMin;
	public final String externalPitchDiameterTolerance;
	public final String internalPitchDiameterMax;
	public final String internalPitchDiameterMin;
	public final String internalPitchDiameterTolerance;
	public final String externalMinorDiameterMax;
	public final String externalMinorDiameterMin;
	public final String internalMinorDiameterMax;
	public final String internalMinorDiameterMin;

	/**
	 * Parameter positions are also the parcel layout, because CREATOR calls this constructor with
	 * fifteen reads in a row.
	 */
	public AcmeToleranceData(String className, String externalMajorDiameterMax, String externalMajorDiameterMin,
			String internalMajorDiameterMax, String internalMajorDiameterMin, String externalPitchDiameterMax,
			String externalPitchDiameterMin, String externalPitchDiameterTolerance, String internalPitchDiameterMax,
			String internalPitchDiameterMin, String internalPitchDiameterTolerance, String externalMinorDiameterMax,
			String externalMinorDiameterMin, String internalMinorDiameterMax, String internalMinorDiameterMin) {
		this.className = className;
		this.externalMajorDiameterMax = externalMajorDiameterMax;
		this.externalMajorDiameterMin = externalMajorDiameterMin;
		this.internalMajorDiameterMax = internalMajorDiameterMax;
		this.internalMajorDiameterMin = internalMajorDiameterMin;
		this.externalPitchDiameterMax = externalPitchDiameterMax;
		this.externalPitchDiameterMin = externalPitchDiameterMin;
		this.externalPitchDiameterTolerance = externalPitchDiameterTolerance;
		this.internalPitchDiameterMax = internalPitchDiameterMax;
		this.internalPitchDiameterMin = internalPitchDiameterMin;
		this.internalPitchDiameterTolerance = internalPitchDiameterTolerance;
		this.externalMinorDiameterMax = externalMinorDiameterMax;
		this.externalMinorDiameterMin = externalMinorDiameterMin;
		this.internalMinorDiameterMax = internalMinorDiameterMax;
		this.internalMinorDiameterMin = internalMinorDiameterMin;
	}

	/** All fifteen strings, in constructor order. */
	public String[] values() {
		// Builds a new array on each call; indexes 1 to 14 line up with
		// AcmeToleranceViewHolder.ROW_IDS 0 to 13.
		return new String[]{className, externalMajorDiameterMax, externalMajorDiameterMin, internalMajorDiameterMax,
				internalMajorDiameterMin, externalPitchDiameterMax, externalPitchDiameterMin,
				externalPitchDiameterTolerance, internalPitchDiameterMax, internalPitchDiameterMin,
				internalPitchDiameterTolerance, externalMinorDiameterMax, externalMinorDiameterMin,
				internalMinorDiameterMax, internalMinorDiameterMin};
	}

	@Override
	public UiViewHolder createViewHolder(ViewGroup container) {
		// Inflated without attaching, so the container's layout params apply while the
		// RecyclerView adds the view itself.
		return new AcmeToleranceViewHolder(LayoutInflater.from(container.getContext())
				.inflate(R.layout.item_acme_tolerance, container, false));
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		// The strings are written back to back with no count or tag, so reading relies on there
		// being exactly fifteen, in this order.
		for (String value : values()) {
			out.writeString(value);
		}
	}

	public static final Parcelable.Creator<AcmeToleranceData> CREATOR = new Parcelable.Creator<AcmeToleranceData>() {
		@Override
		public AcmeToleranceData createFromParcel(Parcel in) {
			// Java evaluates arguments from left to right, so the nth readString fills the nth
			// constructor parameter, matching the write order.
			return new AcmeToleranceData(in.readString(), in.readString(), in.readString(), in.readString(),
					in.readString(), in.readString(), in.readString(), in.readString(), in.readString(),
					in.readString(), in.readString(), in.readString(), in.readString(), in.readString(),
					in.readString());
		}

		@Override
		public AcmeToleranceData[] newArray(int size) {
			// Part of the Creator contract for typed parcel arrays; the entries start as null.
			return new AcmeToleranceData[size];
		}
	};
}
