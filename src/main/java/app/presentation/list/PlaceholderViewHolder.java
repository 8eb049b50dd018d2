/*
 * ViewHolder subclass built without any row view.
 */
package app.presentation.list;

import androidx.recyclerview.widget.RecyclerView;

public final class PlaceholderViewHolder extends RecyclerView.ViewHolder {
    protected PlaceholderViewHolder() {
        super(null);
    }
}
