/*
 * Empty RecyclerView holder type with no fields or binding of its own.
 */
package app.almeza;

import androidx.recyclerview.widget.RecyclerView;

public final class PlaceholderViewHolder extends RecyclerView.ViewHolder {

    protected PlaceholderViewHolder() {
        super(null);
    }
}
