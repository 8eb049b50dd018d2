/*
 * Lists the two units sizes can be shown in, each with the string resource used as its unit label.
 */
package app.tolerance;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelableCreator;

import com.jalmenia.handbooklocksmith.R;
import kotlin.jvm.internal.Intrinsics;

public enum MeasurementType implements Parcelable {
    METRIC(R.string.mm_unit),
    INCH(R.string.inch_unit);

    public static final Parcelable.Creator<MeasurementType> CREATOR = new ParcelableCreator(16);

    public final int titleId;

    MeasurementType(int titleId) {
        this.titleId = titleId;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Written as the constant name, not its ordinal, so the parcelled value depends on the
        // names and not on their order.
        out.writeString(name());
    }
}
