package app.ui.threads;

import android.view.View;

import androidx.recyclerview.widget.m1_2;

import app.databinding.UstClassItemBinding;

public final class ThreadDataViewHolder extends m1_2 {
    public static final int VIEW_TYPE = 0;

    /**
     * Keeps the generated binding alongside the view it was given.
     */
    public final UstClassItemBinding binding;

    public ThreadDataViewHolder(UstClassItemBinding binding, View view) {
        super(view);
        this.binding = binding;
    }
}
