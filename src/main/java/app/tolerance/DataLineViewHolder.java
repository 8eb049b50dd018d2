/*
 * Fills a data-line row from a DataLine: the start label from its resource id, the end text parsed
 * as HTML, and a click hint when one is set. A component of any other type is ignored and leaves
 * the view unchanged.
 */
package app.tolerance;

import android.text.Html;
import android.text.Spanned;
import android.view.View;

import com.jalmenia.handbooklocksmith.R;
import com.jalmenia.handbooklocksmith.presentation.customView.SideGravityTextView;
import kotlin.jvm.internal.Intrinsics;

public final class DataLineViewHolder extends UiViewHolder {
    public static final int viewType = 0;

    @Override
    public final void bind(UiComponent uiComponent) {
        DataLine dataLine;
        if (uiComponent instanceof DataLine) {
            dataLine = (DataLine) uiComponent;
        } else {
            dataLine = null;
        }
        if (dataLine != null) {
            SideGravityTextView sideGravityTextView = (SideGravityTextView) this.itemView.findViewById(R.id.sideGravityTextUiComponent);
            sideGravityTextView.setStartText(dataLine.startTextId);
            String endText = dataLine.endText;
            Intrinsics.checkNotNullParameter(endText, "<this>");
            // Parses markup in the end text into styled spans, so formatting tags in the value
            // render as styling rather than as raw text.
            Spanned styledEndText = Html.fromHtml(endText, Html.FROM_HTML_MODE_LEGACY);
            Intrinsics.checkNotNullExpressionValue(styledEndText, "{\n\t\t\t// FROM_HTML_MODE_L\u2026ROM_HTML_MODE_LEGACY)\n\t\t}");
            sideGravityTextView.setEndText(styledEndText);
            Integer hintId = dataLine.hintId;
            if (hintId != null) {
                sideGravityTextView.setClickHint(hintId.intValue());
            }
        }
    }

    protected DataLineViewHolder(View view) {
        super(view);
    }
}
