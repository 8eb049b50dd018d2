/*
 * Shows a list of cards, each with a title and a nested two-column grid of calculator buttons. For
 * each card a new CalculatorsAdapter is filled with the card's items. Clicks travel from the inner
 * adapter through the holder's calculatorClick to the callback that was current when the holder
 * was created.
 */
package com.jalmenia.handbooklocksmith.presentation.calculatorsTab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalmenia.handbooklocksmith.R
import com.jalmenia.handbooklocksmith.presentation.tabCommon.ContentCard

class CalculatorsTabAdapter : RecyclerView.Adapter<CalculatorsTabAdapter.TabContentVH>() {

	private val items = mutableListOf<ContentCard>()
	var onCalculatorClick: (calculator: Calculator) -> Unit = { }

	fun setItems(newItems: List<ContentCard>) {
		items.clear()
		items.addAll(newItems)
		notifyDataSetChanged()
	}


	class TabContentVH(
		view: View,
		private val calculatorClick: (Calculator) -> Unit = { }
	) : RecyclerView.ViewHolder(view) {

		fun bind(contentCard: ContentCard) {
			with(itemView) {
				findViewById<TextView>(R.id.textViewThreadsCardTitle)
					.setText(contentCard.titleId)

				val gridLayoutManager = GridLayoutManager(context, 2)
				// A lone item, or the last item of an odd-sized list, spans both columns
				val spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
					// With 3 items, positions 0 and 1 take one column each, and position 2 is last
					// and even, so it takes 2. With 4 items, position 3 is odd and takes 1.
					override fun getSpanSize(position: Int): Int = when {
						contentCard.items.size == 1 -> 2
						position == contentCard.items.size - 1 && position % 2 == 0 -> 2
						else -> 1
					}
				}
				gridLayoutManager.spanSizeLookup = spanSizeLookup

				val rvThreadsCardItems =
					findViewById<RecyclerView>(R.id.recyclerViewThreadsCardItems)
				rvThreadsCardItems.layoutManager = gridLayoutManager

				// A fresh inner adapter is built on every bind, so a recycled card shows only its
				// new items.
				val tabContentRvAdapter = CalculatorsAdapter()
				// The cast assumes every item of a card on this tab is a Calculator.
				tabContentRvAdapter.setItems(contentCard.items as List<Calculator>)
				tabContentRvAdapter.onCalculatorClick = {
					calculatorClick(it)
				}
				rvThreadsCardItems.adapter = tabContentRvAdapter
			}
		}
	}

	/**
	 * The callback's current value is copied into the holder. Assigning onCalculatorClick after
	 * holders exist does not reach them, so it must be set before the list is first laid out.
	 */
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabContentVH =
		TabContentVH(
			LayoutInflater.from(parent.context)
				.inflate(R.layout.item_tab_content_card, parent, false),
			onCalculatorClick
		)

	override fun onBindViewHolder(holder: TabContentVH, position: Int) {
		holder.bind(items[position])
	}

	override fun getItemCount(): Int = items.size
}
