/*
 * Renders friction coefficient rows in a RecyclerView. showFrictions copies every
 * FrictionCoefficients constant into the backing list and forces a full refresh. The recycler then
 * inflates item_friction_coefficient rows in onCreateViewHolder and fills each one through
 * VH.bind.
 */
package com.jalmenia.handbooklocksmith.presentation.calculatorsTab.frictionCoefficient;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmenia.handbooklocksmith.R;

import java.util.ArrayList;
import java.util.Arrays;

@SuppressLint("NotifyDataSetChanged")
public final class FrictionCoefficientAdapter extends
		RecyclerView.Adapter<FrictionCoefficientAdapter.VH> {

	/**
	 * Starts empty, so the list shows no rows until showFrictions is called.
	 */
	private final ArrayList<FrictionCoefficients> items = new ArrayList<>();

	@Override
	@NonNull
	public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(
				R.layout.item_friction_coefficient, parent, false
		);
		return new VH(view);
	}

	@Override
	public void onBindViewHolder(@NonNull VH holder, int position) {
		FrictionCoefficients frictionCoefficients = items.get(position);
		holder.bind(frictionCoefficients);
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	public void showFrictions() {
		// Appends without clearing, so each call adds another full set of 70 rows in declaration
		// order.
		items.addAll(Arrays.asList(FrictionCoefficients.values()));
		notifyDataSetChanged();
	}

	public final class VH extends RecyclerView.ViewHolder {

		public VH(@NonNull View view) {
			super(view);
		}

		public void bind(@NonNull  FrictionCoefficients frictionCoefficients) {

			View view = itemView;

			TextView textViewFrictionPairName = view.findViewById(R.id.textViewFrictionPairName);
			// getTitleId yields a resource id, which setText(int) resolves to text; the
			// coefficient is set as plain text such as "0.45".
			textViewFrictionPairName.setText(frictionCoefficients.getTitleId());

			TextView textViewFrictionCoefficient = view.findViewById(R.id.textViewFrictionCoefficient);
			textViewFrictionCoefficient.setText(frictionCoefficients.getFrictionCoefficients());
		}
	}
}
