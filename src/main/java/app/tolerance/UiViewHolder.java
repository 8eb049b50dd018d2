/*
 * Base for the component holders: subclasses fill their views in bind, and getContext gives a
 * context resolved once, on first use, through the lazy delegate.
 */
package app.tolerance;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.coroutines.ContextSupplier;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class UiViewHolder extends RecyclerView.ViewHolder {
    // lazily supplies the context of this holder
    public final Lazy contextDelegate = LazyKt.lazy(new ContextSupplier(8, this));

    public abstract void bind(UiComponent uiComponent);

    public final Context getContext() {
        Object value = this.contextDelegate.getValue();
        // The value is checked for null before the cast, so a missing context fails here rather
        // than at the caller.
        Intrinsics.checkNotNullExpressionValue(value, "<get-context>(...)");
        return (Context) value;
    }

    public UiViewHolder(View view) {
        super(view);
    }
}
