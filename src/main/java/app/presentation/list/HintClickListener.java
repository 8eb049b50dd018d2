package app.presentation.list;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;
import com.jalmenia.handbooklocksmith.R;
import com.jalmenia.handbooklocksmith.presentation.customView.SideGravityTextView;

/**
 * Shows a row's hint text in a snackbar under the row's view; long hints get up to six lines.
 */
public final class HintClickListener implements View.OnClickListener {
    public final SideGravityTextView view;
    public final int hintRes;

    public HintClickListener(SideGravityTextView view, int hintRes) {
        this.view = view;
        this.hintRes = hintRes;
    }

    @Override
    public void onClick(View clicked) {
        Snackbar snackbar = Snackbar.make(view, hintRes, Snackbar.LENGTH_LONG);
        ((TextView) snackbar.getView().findViewById(R.id.snackbar_text)).setMaxLines(6);
        snackbar.show();
    }
}
