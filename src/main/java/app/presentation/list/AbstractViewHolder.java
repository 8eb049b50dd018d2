package app.presentation.list;

import android.view.View;

import androidx.recyclerview.widget.m1_2;

/**
 * Base for holders that wrap a real item view, passed up unchanged.
 */
public abstract class AbstractViewHolder extends m1_2 {
    protected AbstractViewHolder(View itemView) {
        super(itemView);
    }
}
