/*
 * Turns a thread's pitches into grouped list components in a requested unit. A subclass names the
 * unit its data is stored in and supplies computeSizes. buildSizes sets scale and title from the
 * requested unit, then calls computeSizes, then puts a Hint at the front of each group. Because
 * scale and title are shared fields, formatValue reflects a request only once buildSizes has set
 * them for it.
 */
package app.tolerance;

import android.content.Context;

import app.display.FormatUtils;

import com.jalmenia.handbooklocksmith.R;
import com.jalmenia.handbooklocksmith.data.BasePitch;
import com.jalmenia.handbooklocksmith.data.BaseThread;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public abstract class SizeListBuilder {
    public final Context context;
    /**
     * Factor applied by formatValue; 1 until buildSizes sets it.
     */
    public float scale;
    public String title;

    public abstract MeasurementType getCurrentUnit();

    public SizeListBuilder(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.scale = 1.0f;
        this.title = "";
    }

    public final String formatValue(float value) {
        return FormatUtils.formatWithUnit(value * this.scale, this.title);
    }

    public final String getString(int id) {
        String text = this.context.getString(id);
        Intrinsics.checkNotNullExpressionValue(text, "context.getString(id)");
        return text;
    }

    public abstract ArrayList<Pair<BasePitch, List<UiComponent>>> computeSizes(BaseThread baseThread, List<BasePitch> list);

    public final ArrayList buildSizes(BaseThread baseThread, List<BasePitch> basePitches, MeasurementType measurementType) {
        Intrinsics.checkNotNullParameter(baseThread, "baseThread");
        Intrinsics.checkNotNullParameter(basePitches, "basePitches");
        Intrinsics.checkNotNullParameter(measurementType, "measurementType");
        MeasurementType currentUnit = getCurrentUnit();
        MeasurementType metric = MeasurementType.METRIC;
        // converts values between inches and millimetres when the requested unit differs
        this.scale = measurementType == currentUnit ? 1.0f : (measurementType == metric && getCurrentUnit() == MeasurementType.INCH) ? 25.4f : 0.03937008f;
        String label = this.context.getString(measurementType.titleId);
        Intrinsics.checkNotNullExpressionValue(label, "context.getString(measurementType.titleId)");
        this.title = label;
        int hintTitleId = measurementType == metric
                ? R.string.millimeter_sizes_title : R.string.inches_sizes_title;
        Iterable<Pair<BasePitch, List<UiComponent>>> sizeGroups = computeSizes(baseThread, basePitches);
        ArrayList result = new ArrayList();
        // An empty result from computeSizes gives an empty list; otherwise each pitch keeps its
        // place, paired with the Hint followed by its own components.
        for (Pair<BasePitch, List<UiComponent>> sizeGroup : sizeGroups) {
            ArrayList items = new ArrayList();
            items.add(new Hint(getString(hintTitleId)));
            items.addAll((Collection) sizeGroup.getSecond());
            result.add(new Pair(sizeGroup.getFirst(), items));
        }
        return result;
    }
}
