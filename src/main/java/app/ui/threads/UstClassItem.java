/*
 * Holds the ten text values of one UST class row as immutable strings: the external thread's class
 * and diameter limits, and the internal thread's class and diameter limits. equals, hashCode and
 * toString cover all ten fields. createViewHolder supplies the UstClassViewHolder that shows them,
 * and writeToParcel flattens them for the Parcelable CREATOR.
 */
package app.ui.threads;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.ViewGroup;

import app.util.SharedSteps;
import com.jalmenia.handbooklocksmith.R;

import org.jetbrains.annotations.NotNull;

import app.parcel.ParcelableCreator;
import app.tolerance.UiComponent;
import app.tolerance.UiViewHolder;
import kotlin.jvm.internal.Intrinsics;

/**
 * A row with the limits of one UST thread class.
 *
 * @property externalClass external thread class
 * @property externalMajorDiameterMax external max major diameter
 * @property externalMajorDiameterMin external min major diameter
 * @property externalPitchDiameterMax external max pitch diameter
 * @property externalPitchDiameterMin external min pitch diameter
 *
 * @property internalClass internal thread class
 * @property internalMinorDiameterMin internal min minor diameter
 * @property internalMinorDiameterMax internal max minor diameter
 * @property internalPitchDiameterMin internal min pitch diameter
 * @property internalPitchDiameterMax internal max pitch diameter
 */
public final class UstClassItem extends UiComponent {
	/**
	 * Every value is kept exactly as passed in. Nothing here parses or checks the limits as
	 * numbers or compares a max with its min.
	 */
	public final String externalClass;
	public final String externalMajorDiameterMax;
	public final String externalMajorDiameterMin;
	public final String externalPitchDiameterMax;
	public final String externalPitchDiameterMin;
	public final String internalClass;
	public final String internalMinorDiameterMin;
	public final String internalMinorDiameterMax;
	public final String internalPitchDiameterMin;
	public final String internalPitchDiameterMax;

	/**
	 * Arguments are assigned positionally and all have the same type, so swapping two of them at a
	 * call site compiles but fills the wrong fields.
	 */
	public UstClassItem(
			String externalClass,
			String externalMajorDiameterMax,
			String externalMajorDiameterMin,
			String externalPitchDiameterMax,
			String externalPitchDiameterMin,
			String internalClass,
			String internalMinorDiameterMin,
			String internalMinorDiameterMax,
			String internalPitchDiameterMin,
			String internalPitchDiameterMax) {
		super();
		this.externalClass = externalClass;
		this.externalMajorDiameterMax = externalMajorDiameterMax;
		this.externalMajorDiameterMin = externalMajorDiameterMin;
		this.externalPitchDiameterMax = externalPitchDiameterMax;
		this.externalPitchDiameterMin = externalPitchDiameterMin;
		this.internalClass = internalClass;
		this.internalMinorDiameterMin = internalMinorDiameterMin;
		this.internalMinorDiameterMax = internalMinorDiameterMax;
		this.internalPitchDiameterMin = internalPitchDiameterMin;
		this.internalPitchDiameterMax = internalPitchDiameterMax;
	}

	/**
	 * Two items are equal only when all ten fields match. Intrinsics.areEqual treats two nulls as
	 * equal and otherwise uses String.equals, so a null field and an empty string differ.
	 */
	@Override
	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (other instanceof UstClassItem ) {
			if (!Intrinsics.areEqual(externalClass, ((UstClassItem ) other).externalClass))
				return false;
			if (!Intrinsics.areEqual(externalMajorDiameterMax, ((UstClassItem ) other).externalMajorDiameterMax))
				return false;
			if (!Intrinsics.areEqual(externalMajorDiameterMin, ((UstClassItem ) other).externalMajorDiameterMin))
				return false;
			if (!Intrinsics.areEqual(externalPitchDiameterMax, ((UstClassItem ) other).externalPitchDiameterMax))
				return false;
			if (!Intrinsics.areEqual(externalPitchDiameterMin, ((UstClassItem ) other).externalPitchDiameterMin))
				return false;
			if (!Intrinsics.areEqual(internalClass, ((UstClassItem ) other).internalClass))
				return false;
			if (!Intrinsics.areEqual(internalMinorDiameterMin, ((UstClassItem ) other).internalMinorDiameterMin))
				return false;
			if (!Intrinsics.areEqual(internalMinorDiameterMax, ((UstClassItem ) other).internalMinorDiameterMax))
				return false;
			if (!Intrinsics.areEqual(internalPitchDiameterMin, ((UstClassItem ) other).internalPitchDiameterMin))
				return false;
			if (!Intrinsics.areEqual(internalPitchDiameterMax, ((UstClassItem ) other).internalPitchDiameterMax))
				return false;
			return true;
		}
		return false;
	}

	/**
	 * Starts from externalClass's hash times 31 and folds in the next eight fields through
	 * SharedSteps.addHash with factor 31. It then adds internalPitchDiameterMax's hash last.
	 * externalClass and internalPitchDiameterMax are dereferenced directly, so a null in either
	 * throws NullPointerException here.
	 */
	@Override
	public int hashCode() {
		int result = externalClass.hashCode() * 31;
		result = SharedSteps.addHash(externalMajorDiameterMax, result, 31);
		result = SharedSteps.addHash(externalMajorDiameterMin, result, 31);
		result = SharedSteps.addHash(externalPitchDiameterMax, result, 31);
		result = SharedSteps.addHash(externalPitchDiameterMin, result, 31);
		result = SharedSteps.addHash(internalClass, result, 31);
		result = SharedSteps.addHash(internalMinorDiameterMin, result, 31);
		result = SharedSteps.addHash(internalMinorDiameterMax, result, 31);
		result = SharedSteps.addHash(internalPitchDiameterMin, result, 31);
		return internalPitchDiameterMax.hashCode() + result;
	}

	/**
	 * Wraps the ust_class_item layout, obtained from SharedSteps.inflate for the given container,
	 * in a UstClassViewHolder, whose bind later fills that view from a UstClassItem.
	 */
	@NotNull
	@Override
	public UiViewHolder createViewHolder(@NotNull ViewGroup container) {
		return new UstClassViewHolder(SharedSteps.inflate(
				container,
				R.layout.ust_class_item,
				container,
				false,
				"from(container.context)\n\u2026                   false)")
		);
	}

	/**
	 * Output begins with "UstClass(" and lists each field as name=value in declaration order,
	 * closing with ")". A null field prints as the text null.
	 */
	@Override
	public String toString() {
		return new StringBuilder("UstClass(externalClass=").append(externalClass)
				.append(", externalMajorDiameterMax=").append(externalMajorDiameterMax)
				.append(", externalMajorDiameterMin=").append(externalMajorDiameterMin)
				.append(", externalPitchDiameterMax=").append(externalPitchDiameterMax)
				.append(", externalPitchDiameterMin=").append(externalPitchDiameterMin)
				.append(", internalClass=").append(internalClass)
				.append(", internalMinorDiameterMin=").append(internalMinorDiameterMin)
				.append(", internalMinorDiameterMax=").append(internalMinorDiameterMax)
				.append(", internalPitchDiameterMin=").append(internalPitchDiameterMin)
				.append(", internalPitchDiameterMax=").append(internalPitchDiameterMax).append(")").toString();
	}

	/**
	 * Writes the ten strings in field declaration order. A Parcel keeps no field names, so the
	 * CREATOR must read them back in exactly this order or the values land in the wrong fields.
	 */
	@Override
	public void writeToParcel(@NotNull Parcel out, int flags) {
		out.writeString(externalClass);
		out.writeString(externalMajorDiameterMax);
		out.writeString(externalMajorDiameterMin);
		out.writeString(externalPitchDiameterMax);
		out.writeString(externalPitchDiameterMin);
		out.writeString(internalClass);
		out.writeString(internalMinorDiameterMin);
		out.writeString(internalMinorDiameterMax);
		out.writeString(internalPitchDiameterMin);
		out.writeString(internalPitchDiameterMax);
	}

	/**
	 * Android looks up this static CREATOR field to rebuild instances from a Parcel.
	 */
	public static final Parcelable.Creator<UstClassItem> CREATOR = new ParcelableCreator(23);
}
