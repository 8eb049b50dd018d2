/*
 * Binds a TrapezoidalToleranceData to a layout with one button. bind turns each non-empty list
 * into a title-and-hint header followed by that list's rows, collects them all into one list, and
 * attaches a SwitchingClickListener to the button. That listener is given the activity's support
 * fragment manager and the collected list. When bind receives anything other than
 * TrapezoidalToleranceData, it does nothing, and any listener set by an earlier bind stays on the
 * button.
 */
package app.trapezoidal.tolerances;

import android.view.View;
import android.widget.Button;

import androidx.fragment.app.FragmentManager;

import com.jalmenia.handbooklocksmith.R;
import com.jalmenia.handbooklocksmith.data.commonModel.NameValuePair;
import com.jalmenia.handbooklocksmith.presentation.calculatorsTab.SwitchingClickListener;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

import app.presentation.list.TitleAndHintPair;
import app.tolerance.NameValueItem;
import app.tolerance.UiComponent;
import app.tolerance.UiViewHolder;

public final class TrapezoidalToleranceViewHolder extends UiViewHolder {
	
	/**
	 * Set to 0 in the static block.
	 */
	public static final int viewType;
	
	// Builds a titled table for every non-empty tolerance or limit list and opens it from the button.
	@Override
	public final void bind(UiComponent componentData) {
		
		// The instanceof test is also false for a null componentData, so a null argument and a
		// component of another type both end in data being null and the whole body being skipped.
		TrapezoidalToleranceData data;
		
		if (componentData instanceof TrapezoidalToleranceData) {
			data = (TrapezoidalToleranceData) componentData;
		} else {
			data = null;
		}
		
		if (data != null) {
			// Entries alternate: a TitleAndHintPair header, then the list of its rows. The display
			// order differs from field order. It is d tolerances, d limits, D1 tolerances, D1
			// limits, d2 tolerances, d2 limits, D2 tolerances, D2 limits, d3 tolerances, d3 limits.
			ArrayList tableData = new ArrayList();
			
			if (data.Td != null && !data.Td.isEmpty()) {
				String title = this.getContext().getString(R.string.d_tolerances);
				String hint = this.getContext().getString(R.string.d_tolerances_hint);
				tableData.add(new TitleAndHintPair(title, hint, 2));
				// collectionSizeOrDefault returns the real size for any Collection, and a List
				// always is one, so the capacity equals the list size. For example, three pairs in
				// Td give capacity 3; the default of 10 never applies here.
				ArrayList items = new ArrayList(CollectionsKt.collectionSizeOrDefault(data.Td, 10));
				
				// Each element is cast to NameValuePair, and any other type throws
				// ClassCastException. Only its name and value are copied into a display
				// NameValueItem.
				for (Object item : data.Td) {
					NameValuePair pair = (NameValuePair) item;
					items.add(new NameValueItem(pair.getName(), pair.getValue()));
				}
				
				// The whole rows list is added as a single entry, not flattened. Two non-empty
				// lists therefore give tableData four entries: header, rows, header, rows.
				tableData.add(items);
			}
			
			if (data.dLimit != null && !data.dLimit.isEmpty()) {
				String title = this.getContext().getString(R.string.d_limits);
				String hint = this.getContext().getString(R.string.d_limit_hint);
				tableData.add(new TitleAndHintPair(title, hint, 2));
				ArrayList items = new ArrayList(CollectionsKt.collectionSizeOrDefault(data.dLimit, 10));
				
				for (Object item : data.dLimit) {
					NameValuePair pair = (NameValuePair) item;
					items.add(new NameValueItem(pair.getName(), pair.getValue()));
				}
				
				tableData.add(items);
			}
			
			if (data.TD1 != null && !data.TD1.isEmpty()) {
				String title = this.getContext().getString(R.string.D1_tolerances);
				String hint = this.getContext().getString(R.string.D1_tolerances_hint);
				tableData.add(new TitleAndHintPair(title, hint, 2));
				ArrayList items = new ArrayList(CollectionsKt.collectionSizeOrDefault(data.TD1, 10));
				
				for (Object item : data.TD1) {
					NameValuePair pair = (NameValuePair) item;
					items.add(new NameValueItem(pair.getName(), pair.getValue()));
				}
				
				tableData.add(items);
			}
			
			// Example: if only TD1 and D1Limit hold rows, tableData ends as D1 tolerances header,
			// TD1 rows, D1 limits header, D1Limit rows. The other eight blocks are skipped because
			// their lists are null or empty.
			if (data.D1Limit != null && !data.D1Limit.isEmpty()) {
				String title = this.getContext().getString(R.string.D1_limits);
				String hint = this.getContext().getString(R.string.D1_limits_hint);
				tableData.add(new TitleAndHintPair(title, hint, 2));
				ArrayList items = new ArrayList(CollectionsKt.collectionSizeOrDefault(data.D1Limit, 10));
				
				for (Object item : data.D1Limit) {
					NameValuePair pair = (NameValuePair) item;
					items.add(new NameValueItem(pair.getName(), pair.getValue()));
				}
				
				tableData.add(items);
			}
			
			if (data.T_d2 != null && !data.T_d2.isEmpty()) {
				String title = this.getContext().getString(R.string.d2_tolerances);
				String hint = this.getContext().getString(R.string.d2_tolerances_hint);
				tableData.add(new TitleAndHintPair(title, hint, 2));
				ArrayList items = new ArrayList(CollectionsKt.collectionSizeOrDefault(data.T_d2, 10));
				
				for (Object item : data.T_d2) {
					NameValuePair pair = (NameValuePair) item;
					items.add(new NameValueItem(pair.getName(), pair.getValue()));
				}
				
				tableData.add(items);
			}
			
			if (data.d2_Limit != null && !data.d2_Limit.isEmpty()) {
				String title = this.getContext().getString(R.string.d2_limits);
				String hint = this.getContext().getString(R.string.d2_limits_hint);
				tableData.add(new TitleAndHintPair(title, hint, 2));
				ArrayList items = new ArrayList(CollectionsKt.collectionSizeOrDefault(data.d2_Limit, 10));
				
				for (Object item : data.d2_Limit) {
					NameValuePair pair = (NameValuePair) item;
					items.add(new NameValueItem(pair.getName(), pair.getValue()));
				}
				
				tableData.add(items);
			}
			
			if (data.TD2 != null && !data.TD2.isEmpty()) {
				String title = this.getContext().getString(R.string.D2_tolerances);
				String hint = this.getContext().getString(R.string.D2_tolerances_hint);
				tableData.add(new TitleAndHintPair(title, hint, 2));
				ArrayList items = new ArrayList(CollectionsKt.collectionSizeOrDefault(data.TD2, 10));
				
				for (Object item : data.TD2) {
					NameValuePair pair = (NameValuePair) item;
					items.add(new NameValueItem(pair.getName(), pair.getValue()));
				}
				
				tableData.add(items);
			}
			
			if (data.D2Limit != null && !data.D2Limit.isEmpty()) {
				String title = this.getContext().getString(R.string.D2_limits);
				String hint = this.getContext().getString(R.string.D2_limits_hint);
				tableData.add(new TitleAndHintPair(title, hint, 2));
				ArrayList items = new ArrayList(CollectionsKt.collectionSizeOrDefault(data.D2Limit, 10));
				
				for (Object item : data.D2Limit) {
					NameValuePair pair = (NameValuePair) item;
					items.add(new NameValueItem(pair.getName(), pair.getValue()));
				}
				
				tableData.add(items);
			}
			
			if (data.Td3 != null && !data.Td3.isEmpty()) {
				String title = this.getContext().getString(R.string.d3_tolerances);
				String hint = this.getContext().getString(R.string.d3_tolerances_hint);
				tableData.add(new TitleAndHintPair(title, hint, 2));
				ArrayList items = new ArrayList(CollectionsKt.collectionSizeOrDefault(data.Td3, 10));
				
				for (Object item : data.Td3) {
					NameValuePair pair = (NameValuePair) item;
					items.add(new NameValueItem(pair.getName(), pair.getValue()));
				}
				
				tableData.add(items);
			}
			
			if (data.d3Limit != null && !data.d3Limit.isEmpty()) {
				String title = this.getContext().getString(R.string.d3_limits);
				String hint = this.getContext().getString(R.string.d3_limits_hint);
				tableData.add(new TitleAndHintPair(title, hint, 2));
				ArrayList items = new ArrayList(CollectionsKt.collectionSizeOrDefault(data.d3Limit, 10));
				
				for (Object item : data.d3Limit) {
					NameValuePair pair = (NameValuePair) item;
					items.add(new NameValueItem(pair.getName(), pair.getValue()));
				}
				
				tableData.add(items);
			}
			
			// The holder's context must be an AppCompatActivity, or this cast throws ClassCastException.
			FragmentManager toleranceFragmentManager = ((AppCompatActivity) this.getContext()).getSupportFragmentManager();
			// The button is looked up again on every bind. The inflated layout must contain this
			// id, or findViewById returns null and the next call throws NullPointerException.
			Button tolerancesButton = this.itemView.findViewById(R.id.buttonTrapezoidalDiameterTolerances);
			
			// The listener is set even when all ten lists are null or empty, in which case it
			// receives an empty tableData. Each bind replaces the listener left by the previous
			// bind.
			tolerancesButton.setOnClickListener(new SwitchingClickListener(toleranceFragmentManager, 8, tableData));
		}
	}
	
	/**
	 * The constructor is protected; within this package, TrapezoidalToleranceData.createViewHolder
	 * creates holders through it with the inflated layout.
	 */
	protected TrapezoidalToleranceViewHolder(View itemView) {
		
		super(itemView);
	}
	
	static {
		viewType = 0;
	}
}
