/*
 * Shows a list of BaseThread items as selectable cards, with the mode fixed at construction
 * choosing both the view holder type and how each row is filled. setThreads replaces the list and
 * the selected id and redraws every row. onBindViewHolder highlights the card whose id matches
 * selectedThreadId and attaches a SwitchingClickListener built from the adapter, a mode-specific
 * integer and the thread. onCreateViewHolder and onBindViewHolder must keep the same mode split,
 * because binding casts the holder to the type created for that mode.
 */
package app.threads;

import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.settings.init.SharedLambdas;
import app.singlethread.DiameterViewHolder;

import app.util.SharedSteps;
import com.jalmenia.handbooklocksmith.R;
import com.jalmenia.handbooklocksmith.data.BaseThread;
import com.jalmenia.handbooklocksmith.presentation.calculatorsTab.SwitchingClickListener;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

// Mode 0 shows the thread id, any other mode the formatted diameter.
public final class ThreadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	public final int mode;

	public ThreadAdapter(int mode) {
		super();
		this.mode = mode;
		// Field initializers run before this body, so mode 1 keeps DEFAULT_DIAMETER_CLICK and
		// every other mode switches to DEFAULT_BASE_THREAD_CLICK; callers can still overwrite it
		// afterwards.
		if (mode != 1) {
			clickListener = SharedLambdas.DEFAULT_BASE_THREAD_CLICK;
		}
	}

	public void setThreads(ArrayList threads, Long selectedThreadId) {
		switch (mode) {
			case 0:
			default:
				// The adapter keeps its own list, so later edits to the caller's list are not seen
				// until the next call; notifyDataSetChanged rebinds every row, which moves the
				// highlight.
				this.threads.clear();
				this.threads.addAll(threads);
				this.selectedThreadId = selectedThreadId;
				notifyDataSetChanged();
				break;
		}
	}

	public final ArrayList threads = new ArrayList();
	public Long selectedThreadId;
	public Function1 clickListener = SharedLambdas.DEFAULT_DIAMETER_CLICK;

	@Override
	public int getItemCount() {
		switch (mode) {
			case 0:
			default:
				return threads.size();
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Both holders inflate the same row layout; only the holder class differs.
		switch (mode) {
			case 0:
				return new ThreadViewHolder(this,
					SharedSteps.inflate(
						parent,
						R.layout.item_simple_thread,
						parent,
						false,
						"from(parent.context)\n\t\t \u2026                   false)"
					)
				);
			default:
				return new DiameterViewHolder(this,
					SharedSteps.inflate(
						parent,
						R.layout.item_simple_thread,
						parent,
						false,
						"from(parent.context)\n\t\t \u2026                   false)"
					)
				);
		}
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		switch (mode) {
			case 0:
				// The casts assume the list holds BaseThread items and that the holder came from
				// the mode 0 branch.
				BaseThread thread = (BaseThread) threads.get(position);
				ThreadViewHolder threadViewHolder = (ThreadViewHolder) holder;
				View itemView = holder.itemView;
				ThreadAdapter adapter = threadViewHolder.adapter;

				// A null selectedThreadId highlights no card, and the null test comes first so the
				// id comparison is skipped.
				boolean isSelected = adapter.selectedThreadId != null
					&& thread.getId() == adapter.selectedThreadId;
				((CardView) threadViewHolder
					.itemView
					.findViewById(R.id.cardViewSimpleThreadRoot))
					.setCardBackgroundColor(ContextCompat.getColor(itemView.getContext(),
						isSelected ? R.color.primary : R.color.white));

				((TextView) threadViewHolder
					.itemView
					.findViewById(R.id.textViewContent))
					.setText(
						String.valueOf(thread.getId())
					);

				((TextView) threadViewHolder
					.itemView
					.findViewById(R.id.textViewContent))
					.setTextColor(
						ContextCompat.getColor(
							itemView.getContext(),
							isSelected ? R.color.white : R.color.colorText
						)
					);

				// The listener is rebuilt on every bind, so a recycled view refers to the thread
				// now at this position.
				itemView.setOnClickListener(
					new SwitchingClickListener(
						adapter,
						5,
						thread
					)
				);
				break;
			default:
				BaseThread diameterThread = (BaseThread) threads.get(position);
				DiameterViewHolder diameterViewHolder = (DiameterViewHolder) holder;
				View diameterItemView = holder.itemView;
				ThreadAdapter diameterAdapter = diameterViewHolder.adapter;

				boolean isDiameterSelected = diameterAdapter.selectedThreadId != null
					&& diameterThread.getId() == diameterAdapter.selectedThreadId;
				((CardView) diameterViewHolder
					.itemView
					.findViewById(R.id.cardViewSimpleThreadRoot))
					.setCardBackgroundColor(ContextCompat.getColor(diameterItemView.getContext(),
						isDiameterSelected ? R.color.primary : R.color.white));

				// The diameter text is parsed as HTML, so markup in getFormatDiameter shows as
				// styled text.
				Spanned diameterText = Html.fromHtml(diameterThread.getFormatDiameter(), Html.FROM_HTML_MODE_LEGACY);
				((TextView) diameterViewHolder
					.itemView
					.findViewById(R.id.textViewContent))
					.setText(
						diameterText
					);

				((TextView) diameterViewHolder
					.itemView
					.findViewById(R.id.textViewContent))
					.setTextColor(
						ContextCompat.getColor(
							diameterItemView.getContext(),
							isDiameterSelected ? R.color.white : R.color.colorText
						)
					);

				diameterItemView.setOnClickListener(
					new SwitchingClickListener(
						diameterAdapter,
						7,
						diameterThread
					)
				);
				break;
		}
	}
}
