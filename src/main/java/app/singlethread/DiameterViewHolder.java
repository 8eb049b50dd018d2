/*
 * RecyclerView holder that wraps one item view and keeps a reference to the ThreadAdapter passed
 * in with it.
 */
package app.singlethread;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.threads.ThreadAdapter;

public final class DiameterViewHolder extends RecyclerView.ViewHolder {
  public final ThreadAdapter adapter;

  public DiameterViewHolder(final ThreadAdapter adapter, final View view) {
    super(view);
    this.adapter = adapter;

  }
}
