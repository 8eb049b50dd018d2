package threadlist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import functions.Function1;

public final class ThreadViewHolder
        extends RecyclerView.ViewHolder {
    public final Function1 threadClickListener;

    public ThreadViewHolder(final View view, final Function1 threadClickListener) {
        // A null listener fails here, before the holder is constructed.
        checks.Assertions.checkNotNull("threadClickListener", threadClickListener);
        super(view);
        this.threadClickListener = threadClickListener;
    }
}
