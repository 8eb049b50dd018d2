/*
 * Abstract base for the list's view holders; it passes the row view straight to RecyclerView's
 * holder.
 */
package app.presentation.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractViewHolder extends RecyclerView.ViewHolder {
    protected AbstractViewHolder(View itemView) {
        super(itemView);
    }
}
