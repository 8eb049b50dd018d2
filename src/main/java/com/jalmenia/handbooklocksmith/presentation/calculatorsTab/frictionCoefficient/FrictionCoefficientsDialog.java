/*
 * Builds a dialog fragment that shows the friction table. initDialog inflates the dialog layout,
 * connects a vertical RecyclerView to a new adapter, fills the adapter, and wraps the view in a
 * themed AlertDialog.
 */
package com.jalmenia.handbooklocksmith.presentation.calculatorsTab.frictionCoefficient;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.presentation.list.BaseDialogFragment;

import com.jalmenia.handbooklocksmith.R;

public final class FrictionCoefficientsDialog extends BaseDialogFragment {

	@Override
	public CreationExtras getDefaultViewModelCreationExtras() {
		// Returns empty creation extras, so default view model creation receives no arguments from
		// this fragment.
		return CreationExtras.Empty.INSTANCE;
	}

	@NonNull
	@Override
	public Dialog initDialog() {
		// Inflated with no parent because the dialog window does not exist yet; setView on the
		// AlertDialog provides the container.
		View view = LayoutInflater.from(getContext()).inflate(
				R.layout.dialog_friction_coefficients, null, false
		);

		RecyclerView recyclerView = view.findViewById(R.id.recyclerViewFrictionCoefficients);
		FrictionCoefficientAdapter frictionCoefficientAdapter = new FrictionCoefficientAdapter();
		recyclerView.setAdapter(frictionCoefficientAdapter);
		recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));

		frictionCoefficientAdapter.showFrictions();


		return new AlertDialog.Builder(
				view.getContext(), R.style.DialogTheme
		)
				.setView(view)
				.create();
	}

	public void show(@NonNull FragmentManager fragmentManager) {
		// Uses the manager's toString as the fragment tag.
		show(fragmentManager, fragmentManager.toString());
	}
}
