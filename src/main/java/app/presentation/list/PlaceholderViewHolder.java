package app.presentation.list;

import androidx.recyclerview.widget.m1_2;

/**
 * Holder with no item view; its superclass is given null.
 */
public final class PlaceholderViewHolder extends m1_2 {
    protected PlaceholderViewHolder() {
        super(null);
    }
}
