/*
 * Holds a row view together with the view type it was built for, so binding code can pick how to
 * fill that row.
 */
package app.presentation.list;

import android.view.View;

import androidx.annotation.NonNull;

public final class ItemViewHolder extends AbstractViewHolder {
    public final View itemView;
    public final int viewType;

    public ItemViewHolder(@NonNull View itemView, int viewType) {
        super(itemView);
        this.viewType = viewType;
        this.itemView = itemView;
    }
}
