/*
 * Binds a moment item row by feeding its items into a nested RecyclerView inside the inflated row
 * view.
 */
package app.almeza;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalmenia.handbooklocksmith.R;

import app.presentation.list.MultiTypeAdapter;
import app.tolerance.UiComponent;
import app.tolerance.UiViewHolder;

public final class MomentItemViewHolder extends UiViewHolder {
    public static final int layoutResId;

    static {
        layoutResId = 0;
    }

    @Override
    public void bind(UiComponent component) {
        // Components of any other type are ignored, leaving the nested list as it was.
        MomentItemUiComponent momentItemUiComponent =
                component instanceof MomentItemUiComponent ? (MomentItemUiComponent) component : null;
        if (momentItemUiComponent != null) {
            // A fresh adapter is built on every bind, so reused holders never keep items from a
            // previous row.
            MultiTypeAdapter adapter = new MultiTypeAdapter(3);
            adapter.updateItems(momentItemUiComponent.momentItems);

            View view = itemView.findViewById(R.id.recyclerViewMomentItems);
            ((RecyclerView) view).setAdapter(adapter);
        }
    }

    protected MomentItemViewHolder(View itemView) {
        super(itemView);
    }
}
