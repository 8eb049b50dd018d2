package app.tolerance;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.coroutines.ContextSupplier;
import checks.Assertions;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Base holder for list rows. bind receives the row's UiComponent, and each subclass ignores types
 * it does not handle.
 */
public abstract class UiViewHolder extends RecyclerView.ViewHolder {
    // lazily supplies the context of this holder
    public final Lazy context = LazyKt.lazy(new ContextSupplier(8, this));

    public abstract void bind(UiComponent uiComponent);

    public final Context getContext() {
        Object value = this.context.getValue();
        Assertions.checkNotNullExpressionValue("<get-context>(...)", value);
        return (Context) value;
    }

    public UiViewHolder(View view) {
        super(view);
    }
}
