/*
 * Shows one button per Calculator, labelled from its title resource. Tapping a button passes that
 * Calculator to onCalculatorClick, which the owner assigns. setItems replaces the whole list and
 * redraws every row.
 */
package com.jalmenia.handbooklocksmith.presentation.calculatorsTab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.jalmenia.handbooklocksmith.R

internal class CalculatorsAdapter : RecyclerView.Adapter<CalculatorsAdapter.CalculatorVH>() {

	private val items = mutableListOf<Calculator>()

	/**
	 * The click listener reads this property when the tap happens, not when the row is bound, so a
	 * later reassignment also reaches buttons that are already bound.
	 */
	var onCalculatorClick: (calculator: Calculator) -> Unit = { }


	inner class CalculatorVH(
		view: View
	) : RecyclerView.ViewHolder(view) {

		fun bind(calculator: Calculator) {
			with(itemView) {
				val btnCalculator =
					findViewById<Button>(R.id.buttonCalculator)

				// The listener is set again on every bind, so a recycled holder reports the
				// calculator it now shows.
				btnCalculator.setOnClickListener {
					onCalculatorClick(calculator)
				}

				btnCalculator.setText(calculator.titleId)
			}
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalculatorVH =
		CalculatorVH(
			LayoutInflater.from(parent.context)
				.inflate(R.layout.item_navigation_tab_content_calculator, parent, false)
		)

	override fun onBindViewHolder(holder: CalculatorVH, position: Int) {
		holder.bind(items[position])
	}

	override fun getItemCount(): Int = items.size

	fun setItems(itemsToShow: List<Calculator>) {
		items.clear()
		items.addAll(itemsToShow)
		notifyDataSetChanged()
	}
}
