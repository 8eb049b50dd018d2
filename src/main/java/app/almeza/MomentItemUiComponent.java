/*
 * Wraps a list of moment items as one list row that inflates its own view holder, compares by
 * content and writes itself to a Parcel. equals and hashCode both defer to the list, so two
 * components holding equal lists are interchangeable.
 */
package app.almeza;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.ViewGroup;

import app.util.SharedSteps;
import com.jalmenia.handbooklocksmith.R;
import com.jalmenia.handbooklocksmith.data.metricMomentStandard.MomentItem;

import java.util.Iterator;
import java.util.List;

import app.parcel.ParcelableCreator;
import app.tolerance.UiComponent;
import app.tolerance.UiViewHolder;
import kotlin.jvm.internal.Intrinsics;

public final class MomentItemUiComponent extends UiComponent {
    /**
     * Parcel reading is delegated to a shared creator selected by its constructor argument, and it
     * must read back exactly what writeToParcel writes.
     */
    public static final Parcelable.Creator<MomentItemUiComponent> CREATOR = new ParcelableCreator(12);
    public final List<MomentItem> momentItems;

    public MomentItemUiComponent(List<MomentItem> momentItems) {
        Intrinsics.checkNotNullParameter(momentItems, "momentItems");

        this.momentItems = momentItems;
    }

    @Override
    public UiViewHolder createViewHolder(ViewGroup container) {
        Intrinsics.checkNotNullParameter(container, "container");

        // The layout is inflated with the container as parent for its layout params but not
        // attached, because RecyclerView attaches item views itself.
        return new MomentItemViewHolder(SharedSteps.inflate(container, R.layout.item_moments,
                container, false, "from(context)\n\t\t.inflate(layoutId, this, false)"));
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MomentItemUiComponent)) return false;
        MomentItemUiComponent component = (MomentItemUiComponent) other;

        if (!Intrinsics.areEqual(momentItems, component.momentItems)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return momentItems.hashCode();
    }

    @Override
    public String toString() {
        return "MomentItemUiComponent(momentItems=" + momentItems + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");

        // The helper is handed the list and the parcel and returns an iterator; each item then
        // writes itself in list order, which the creator must read back in the same order.
        Iterator iterator = SharedSteps.writeSizeAndIterate(momentItems, out);
        while (iterator.hasNext()) {
            ((MomentItem) iterator.next()).writeToParcel(out, flags);
        }
    }
}
