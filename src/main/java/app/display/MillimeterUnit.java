/*
 * Reads the localized millimetre unit label from the app's string resources once, when constructed
 * from an Application, and keeps it as unitLabel.
 */
package app.display;

import android.app.Application;

import com.jalmenia.handbooklocksmith.R;
import kotlin.jvm.internal.Intrinsics;

public final class MillimeterUnit {

    public final String unitLabel;

    public MillimeterUnit(Application context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String label = context.getString(R.string.mm_unit);
        Intrinsics.checkNotNullExpressionValue(label, "context.getString(R.string.mm_unit)");
        this.unitLabel = label;
    }
}
