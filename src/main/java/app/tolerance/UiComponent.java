/*
 * Base type of list components; each subclass creates its own view holder and writes its own
 * parcel form.
 */
package app.tolerance;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.ViewGroup;

import app.parcel.ParcelableCreator;
import kotlin.jvm.internal.Intrinsics;

public class UiComponent implements Parcelable {
    public static final Parcelable.Creator<UiComponent> CREATOR = new ParcelableCreator(20);

    public UiViewHolder createViewHolder(ViewGroup container) {
        Intrinsics.checkNotNullParameter(container, "container");
        // Subclasses have to override this to supply a holder.
        throw new RuntimeException("cannot use this class directly");
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The base form is a single int; DataLine, Hint and Tolerances override this without
        // calling it.
        out.writeInt(1);
    }
}
