/*
 * Binds a Tolerances component to a row with one button. It flattens the tolerances into an
 * alternating list of title entries and lists of NameValueItem, and hands that list to a
 * SwitchingClickListener set on the button.
 */
package app.tolerance;

import android.view.View;
import android.widget.Button;

import com.jalmenia.handbooklocksmith.R;
import com.jalmenia.handbooklocksmith.data.commonModel.NameValuePair;
import com.jalmenia.handbooklocksmith.presentation.calculatorsTab.SwitchingClickListener;

import java.util.ArrayList;
import java.util.Iterator;

import app.presentation.list.TitleAndHintPair;
import kotlin.jvm.internal.Intrinsics;

public final class TolerancesViewHolder extends UiViewHolder {
    public static final int viewType = 0;

    @Override
    public final void bind(UiComponent uiComponent) {
        Tolerances tolerances;
        if (uiComponent instanceof Tolerances) {
            tolerances = (Tolerances) uiComponent;
        } else {
            tolerances = null;
        }
        if (tolerances != null) {
            // each tolerance adds a title entry followed by the list of its name/value items
            ArrayList entries = new ArrayList();
            // Example: two tolerances with three and two pairs give four entries: title, list of
            // three, title, list of two. A tolerance with no pairs still adds its title and an
            // empty list, so entries is empty only when data is.
            Iterator iterator = tolerances.data.iterator();
            while (iterator.hasNext()) {
                Tolerance tolerance = (Tolerance) iterator.next();
                entries.add(new TitleAndHintPair(tolerance.title, null, 6));
                Iterable pairs = tolerance.nameValuePairs;
                ArrayList valueItems = new ArrayList();
                Iterator pairIterator = pairs.iterator();
                while (pairIterator.hasNext()) {
                    NameValuePair nameValuePair = (NameValuePair) pairIterator.next();
                    valueItems.add(new NameValueItem(nameValuePair.getName(), nameValuePair.getValue()));
                }
                entries.add(valueItems);
            }
            Button button = (Button) this.itemView.findViewById(R.id.buttonToleranceDiameters);
            // With no tolerances the button is hidden instead of getting a listener.
            if (!entries.isEmpty()) {
                // Visibility is set back explicitly because a recycled holder may carry a button
                // hidden by an earlier bind.
                button.setVisibility(View.VISIBLE);
                button.setOnClickListener(new SwitchingClickListener(this, 6, entries));
            } else {
                Intrinsics.checkNotNullExpressionValue(button, "buttonToleranceDiameters");
                button.setVisibility(View.GONE);
            }
        }
    }

    protected TolerancesViewHolder(View view) {
        super(view);
    }
}
