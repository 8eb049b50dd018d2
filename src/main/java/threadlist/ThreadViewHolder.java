/*
 * RecyclerView holder for one thread item that keeps the view and the one-argument click function
 * passed with it; the holder itself attaches no listener to the view.
 */
package threadlist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ThreadViewHolder
        extends RecyclerView.ViewHolder {
    public final Function1 threadClickListener;

    public ThreadViewHolder(final View view, final Function1 threadClickListener) {
        super(view);
        // A null listener fails here, before the holder is used.
        Intrinsics.checkNotNullParameter(threadClickListener, "threadClickListener");
        this.threadClickListener = threadClickListener;
    }
}
