/*
 * Fills the thread picker dialog: it sets the title, lays the inherited threads out in a
 * three-column grid whose scroll state is restored from listState, and shows them through a mode 0
 * ThreadAdapter that marks selectedThreadId.
 */
package app.threads;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.singlethread.SelectThreadDialog;

import com.jalmenia.handbooklocksmith.R;

public final class ThreadSelectFragment extends SelectThreadDialog {
	public static final int MODE_BASE = 0;

	@Override
	public void setupRecyclerView(View view) {
		TextView title = view.findViewById(R.id.textViewSelectThreadTitle);
		title.setText(R.string.choose_thread);
		RecyclerView recyclerView = view.findViewById(R.id.recyclerViewBaseThreads);

		LinearLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
		layoutManager.onRestoreInstanceState(listState);
		recyclerView.setLayoutManager(layoutManager);

		ThreadAdapter threadAdapter = new ThreadAdapter(MODE_BASE);
		threadAdapter.setThreads(threads, selectedThreadId);
		// Overwrites the DEFAULT_BASE_THREAD_CLICK the constructor chose for mode 0 with a
		// listener bound to this dialog.
		threadAdapter.clickListener = new ThreadSelectedListener(this);
		recyclerView.setAdapter(threadAdapter);
	}
}
