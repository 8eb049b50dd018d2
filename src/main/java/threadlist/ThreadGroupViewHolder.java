/*
 * RecyclerView holder that pairs an item view with the UstClassItemBinding it was built with; it
 * only stores the two.
 */
package threadlist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import adapters.UstClassItemBinding;

public final class ThreadGroupViewHolder
        extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE_HEADER = 0;
    public final UstClassItemBinding nestedAdapter;

    public ThreadGroupViewHolder(final UstClassItemBinding nestedAdapter, final View itemView) {
        super(itemView);
        this.nestedAdapter = nestedAdapter;
    }
}
