/*
 * Builds and fills one row of the torque table. The constructor inflates item_moment; bind writes
 * four fixed lines through showValue, then rebuilds the minimum-torque list with two new
 * SideGravityTextView rows for each MinMomentItem, one in N·m and one in kgf·m. Both helpers
 * format their number with FormatUtils.formatFloat.
 */
package app.almeza;

import android.content.Context;
import android.text.SpannedString;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.jalmenia.handbooklocksmith.R;
import com.jalmenia.handbooklocksmith.data.metricMomentStandard.MinMomentItem;
import com.jalmenia.handbooklocksmith.data.metricMomentStandard.MomentItem;
import com.jalmenia.handbooklocksmith.presentation.customView.SideGravityTextView;

import app.display.FormatUtils;

/**
 * A row of the moment table (MultiTypeAdapter variant 3): the bolt and nut strength classes, the
 * maximum torque in N·m and kgf·m, and each minimum torque in both units.
 */
public final class MomentRowViewHolder extends RecyclerView.ViewHolder {

    public MomentRowViewHolder(ViewGroup parent) {
        // Inflated against parent without attaching, as RecyclerView expects of holder views.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_moment, parent, false));
    }

    public void bind(MomentItem item) {
        showValue(itemView.findViewById(R.id.sgtBoltStrengthClass), R.string.bolt_strength_class, item.getBoltStrengthClass());
        showValue(itemView.findViewById(R.id.sgtNutStrengthClass), R.string.nut_strength_class, item.getNutStrengthClass());
        showValue(itemView.findViewById(R.id.sgtMomentMaxNewton), R.string.moment_max_newton, item.getMomentMaxNewton());
        showValue(itemView.findViewById(R.id.sgtMomentMaxKilo), R.string.moment_max_kilo, item.getMomentMaxKilo());

        LinearLayout minMoments = itemView.findViewById(R.id.linearLayoutMinMoments);
        // Cleared first because holders are recycled; otherwise a rebound row would keep the last
        // item's minimum rows and add its own. An item with three minimums yields six rows.
        minMoments.removeAllViews();
        Context context = itemView.getContext();
        for (MinMomentItem minMoment : item.getMinMoments()) {
            // Each title is a format string with the minimum's name as its argument, so every name
            // gets its own label in each unit.
            minMoments.addView(minMomentRow(context, context.getString(R.string.moment_min_newton, minMoment.getName()),
                    minMoment.getMomentMinNewton()));
            minMoments.addView(minMomentRow(context, context.getString(R.string.moment_min_kilo, minMoment.getName()),
                    minMoment.getMomentMinKilo()));
        }
    }

    private static void showValue(SideGravityTextView view, int titleRes, float value) {
        // Takes a string resource for the title, while minMomentRow takes text that has already
        // been formatted.
        view.setStartText(titleRes);
        view.setEndText(FormatUtils.formatFloat(value));
    }

    private static SideGravityTextView minMomentRow(Context context, String title, float value) {
        // Created in code with a null attribute set, so it gets the view's default styling rather
        // than any styling from item_moment.
        SideGravityTextView view = new SideGravityTextView(context, null);
        view.setStartText(new SpannedString(title));
        view.setEndText(FormatUtils.formatFloat(value));
        return view;
    }
}
