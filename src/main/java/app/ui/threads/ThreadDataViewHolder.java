/*
 * RecyclerView holder that keeps a UstClassItemBinding next to the row view it wraps; VIEW_TYPE
 * gives its row type as 0.
 */
package app.ui.threads;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import adapters.UstClassItemBinding;

public final class ThreadDataViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;

    public final UstClassItemBinding binding;

    public ThreadDataViewHolder(UstClassItemBinding binding, View view) {
        super(view);
        this.binding = binding;
    }
}
