/*
 * Holds one mode 0 row's view plus the adapter that created it, which binding reads the selection
 * state from.
 */
package app.threads;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ThreadViewHolder extends RecyclerView.ViewHolder {
	public static final int MODE_ALT = 0;

	public final ThreadAdapter adapter;

	public ThreadViewHolder(ThreadAdapter adapter, View view) {
		super(view);
		this.adapter = adapter;
	}
}
