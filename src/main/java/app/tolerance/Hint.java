/*
 * A list component that shows a single title line, used by SizeListBuilder at the head of each
 * size group. It inflates the hint layout into a HintViewHolder, and its equality, hash and parcel
 * form depend only on the title.
 */
package app.tolerance;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.ViewGroup;

import app.parcel.ParcelableCreator;

import app.util.SharedSteps;
import com.jalmenia.handbooklocksmith.R;
import kotlin.jvm.internal.Intrinsics;

public final class Hint extends UiComponent {
    public static final Parcelable.Creator<Hint> CREATOR = new ParcelableCreator(15);
    public final String title;

    /**
     * The title has to be non-null; the check throws before the field is set.
     */
    public Hint(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
    }

    @Override
    public final UiViewHolder createViewHolder(ViewGroup container) {
        Intrinsics.checkNotNullParameter(container, "container");
        return new HintViewHolder(SharedSteps.inflate(container, R.layout.item_ui_component_hint, container, false, "from(container.context)\n\u2026                   false)"));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Hint)) {
            return false;
        }
        return Intrinsics.areEqual(this.title, ((Hint) other).title);
    }

    @Override
    public final int hashCode() {
        return this.title.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("Hint(title=").append(this.title).append(")").toString();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The title string is the whole parcel form, so reading it back needs nothing else.
        out.writeString(this.title);
    }
}
