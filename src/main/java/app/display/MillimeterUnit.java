package app.display;

import android.app.Application;

import com.jalmenia.handbooklocksmith.R;
import kotlin.jvm.internal.Intrinsics;

public final class MillimeterUnit {

    public final String unitLabel;

    public MillimeterUnit(Application application) {
        Intrinsics.checkNotNullParameter(application, "context");
        // The label is resolved once, so a later locale change does not update it.
        String string = application.getString(R.string.mm_unit);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.mm_unit)");
        this.unitLabel = string;
    }
}
