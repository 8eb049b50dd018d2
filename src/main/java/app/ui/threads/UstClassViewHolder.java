/*
 * Fills one row of the UST class list. bind finds the ten SideGravityTextView fields in the row
 * view and sets each one's end text to the matching value of a UstClassItem.
 */
package app.ui.threads;

import android.view.View;

import com.jalmenia.handbooklocksmith.R;
import com.jalmenia.handbooklocksmith.presentation.customView.SideGravityTextView;

import org.jetbrains.annotations.NotNull;

import app.tolerance.UiComponent;
import app.tolerance.UiViewHolder;

/**
 * A view holder that shows the limits of a [UstClassItem].
 */
public final class UstClassViewHolder extends UiViewHolder {
	/**
	 * Row type id 0, the same value that ThreadDataViewHolder uses.
	 */
	public static final int VIEW_TYPE = 0;

	/**
	 * Built by UstClassItem.createViewHolder, which passes the inflated ust_class_item view.
	 */
	protected UstClassViewHolder(@NotNull View view) {
		super(view);
	}

	@Override
	public final void bind(@NotNull UiComponent model) {
		// Any other UiComponent is ignored, and the row keeps the text from its previous bind.
		UstClassItem item = model instanceof UstClassItem ? (UstClassItem) model : null;
		if (item != null) {
			// The views are looked up again on every bind rather than cached. Each id must exist
			// in the row layout and be a SideGravityTextView, or the cast or the setEndText call
			// below fails.
			SideGravityTextView externalClassField = (SideGravityTextView) this.itemView.findViewById(R.id.sgtExternalThreadClass);
			SideGravityTextView externalMajorDiameterMaxField = (SideGravityTextView) this.itemView.findViewById(R.id.sgtExternalMajorDiameterMax);
			SideGravityTextView externalMajorDiameterMinField = (SideGravityTextView) this.itemView.findViewById(R.id.sgtExternalMajorDiameterMin);
			SideGravityTextView externalPitchDiameterMaxField = (SideGravityTextView) this.itemView.findViewById(R.id.sgtExternalPitchDiameterMax);
			SideGravityTextView externalPitchDiameterMinField = (SideGravityTextView) this.itemView.findViewById(R.id.sgtExternalPitchDiameterMin);
			SideGravityTextView internalClassField = (SideGravityTextView) this.itemView.findViewById(R.id.sgtInternalThreadClass);
			SideGravityTextView internalMinorDiameterMinField = (SideGravityTextView) this.itemView.findViewById(R.id.sgtInternalMinorDiameterMin);
			SideGravityTextView internalMinorDiameterMaxField = (SideGravityTextView) this.itemView.findViewById(R.id.sgtInternalMinorDiameterMax);
			SideGravityTextView internalPitchDiameterMaxField = (SideGravityTextView) this.itemView.findViewById(R.id.sgtInternalPitchDiameterMax);
			SideGravityTextView internalPitchDiameterMinField = (SideGravityTextView) this.itemView.findViewById(R.id.sgtInternalPitchDiameterMin);

			externalClassField.setEndText(item.externalClass);
			externalMajorDiameterMaxField.setEndText(item.externalMajorDiameterMax);
			externalMajorDiameterMinField.setEndText(item.externalMajorDiameterMin);
			externalPitchDiameterMaxField.setEndText(item.externalPitchDiameterMax);
			externalPitchDiameterMinField.setEndText(item.externalPitchDiameterMin);
			internalClassField.setEndText(item.internalClass);
			internalMinorDiameterMinField.setEndText(item.internalMinorDiameterMin);
			internalMinorDiameterMaxField.setEndText(item.internalMinorDiameterMax);
			internalPitchDiameterMaxField.setEndText(item.internalPitchDiameterMax);
			internalPitchDiameterMinField.setEndText(item.internalPitchDiameterMin);
		}
	}
}
