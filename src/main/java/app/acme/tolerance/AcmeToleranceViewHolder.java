/*
 * Binds an AcmeToleranceData into item_acme_tolerance by position: values()[0] goes to the title
 * view and each later value goes to the end text of the row at the matching ROW_IDS index.
 */
package app.acme.tolerance;

import android.view.View;
import android.widget.TextView;

import com.jalmenia.handbooklocksmith.R;
import com.jalmenia.handbooklocksmith.presentation.customView.SideGravityTextView;

import app.tolerance.UiComponent;
import app.tolerance.UiViewHolder;

/**
 * Shows an [AcmeToleranceData]: its class as the title, then one row per limit.
 */
public final class AcmeToleranceViewHolder extends UiViewHolder {
	/** The rows of item_acme_tolerance, in the order of AcmeToleranceData.values() after the class. */
	private static final int[] ROW_IDS = {
			R.id.sgtAcmeExternalMajorDiameterMax, R.id.sgtAcmeExternalMajorDiameterMin,
			R.id.sgtAcmeInternalMajorDiameterMax, R.id.sgtAcmeInternalMajorDiameterMin,
			R.id.sgtAcmeExternalPitchDiameterMax, R.id.sgtAcmeExternalPitchDiameterMin,
			R.id.sgtAcmeExternalPitchDiameterTolerance, R.id.sgtAcmeInternalPitchDiameterMax,
			R.id.sgtAcmeInternalPitchDiameterMin, R.id.sgtAcmeInternalPitchDiameterTolerance,
			R.id.sgtAcmeExternalMinorDiameterMax, R.id.sgtAcmeExternalMinorDiameterMin,
			R.id.sgtAcmeInternalMinorDiameterMax, R.id.sgtAcmeInternalMinorDiameterMin};

	public AcmeToleranceViewHolder(View view) {
		super(view);
	}

	@Override
	public void bind(UiComponent model) {
		// Any other model type leaves the views as they are, so they keep showing whatever was
		// bound before.
		if (model instanceof AcmeToleranceData) {
			String[] values = ((AcmeToleranceData) model).values();
			((TextView) itemView.findViewById(R.id.textViewAcmeToleranceClass)).setText(values[0]);
			// Offset by one because index 0 is the class: ROW_IDS[0] gets values[1] and
			// ROW_IDS[13] gets values[14]; the loop runs over ROW_IDS' 14 entries.
			for (int i = 0; i < ROW_IDS.length; i++) {
				((SideGravityTextView) itemView.findViewById(ROW_IDS[i])).setEndText(values[i + 1]);
			}
		}
	}
}
