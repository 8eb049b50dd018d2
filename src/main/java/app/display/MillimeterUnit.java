package app.display;

import android.app.Application;

import app.checks.Assertions;

import com.jalmenia.handbooklocksmith.R;

public final class MillimeterUnit {

    public final String unitLabel;

    public MillimeterUnit(Application application) {
        Assertions.checkParameter("context", application);
        // The label is resolved once, so a later locale change does not update it.
        String string = application.getString(R.string.mm_unit);
        Assertions.checkValue("context.getString(R.string.mm_unit)", string);
        this.unitLabel = string;
    }
}
