package app.almeza;

import androidx.recyclerview.widget.m1_2;

/**
 * Holds no item view, because the superclass receives null.
 */
public final class SkeletonViewHolder extends m1_2 {

    protected SkeletonViewHolder() {
        super(null);
    }
}
