/*
 * Shows a Hint's title in the row's text view; a component of any other type leaves the row
 * untouched.
 */
package app.tolerance;

import android.view.View;
import android.widget.TextView;

import com.jalmenia.handbooklocksmith.R;

public final class HintViewHolder extends UiViewHolder {
    public static final int viewType = 0;

    @Override
    public final void bind(UiComponent uiComponent) {
        Hint hint;
        if (uiComponent instanceof Hint) {
            hint = (Hint) uiComponent;
        } else {
            hint = null;
        }
        // The text is set on every bind so a recycled row does not keep an earlier title.
        if (hint != null) {
            ((TextView) this.itemView.findViewById(R.id.textViewUiComponentHintText)).setText(hint.title);
        }
    }

    protected HintViewHolder(View view) {
        super(view);
    }
}
