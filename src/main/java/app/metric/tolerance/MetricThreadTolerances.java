/*
 * Holds the eight tolerance lists for one metric thread as a UI component, supplies the view
 * holder that renders them, and writes them into a Parcel. The first four lists carry
 * NameValuePair elements and the last four carry ToleranceEntity elements; writeToParcel and
 * ToleranceViewHolder.bind both depend on that split. Equality, hashing and toString all cover the
 * same eight fields in declaration order, so any new field must also go into each of them, the
 * constructor and the parcel write order.
 */
package app.metric.tolerance;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.ViewGroup;

import app.util.SharedSteps;
import com.jalmenia.handbooklocksmith.R;
import com.jalmenia.handbooklocksmith.data.commonModel.NameValuePair;
import com.jalmenia.handbooklocksmith.data.commonModel.ToleranceEntity;

import java.util.Iterator;
import java.util.List;

import app.parcel.ParcelableCreator;
import app.tolerance.UiComponent;
import app.tolerance.UiViewHolder;
import kotlin.jvm.internal.Intrinsics;

public final class MetricThreadTolerances extends UiComponent {
    
    /**
     * These four lists hold NameValuePair elements; writeToParcel casts each element to that type,
     * so any other element throws ClassCastException while parcelling.
     */
    public final List holeNominal;
    public final List holeLimit;
    public final List pinNominal;
    public final List pinLimit;
    /**
     * The four limit lists from here down hold ToleranceEntity elements, cast as such in
     * writeToParcel; the view holder appends these elements directly to the diameter dialog list.
     */
    public final List externalDLimit;
    public final List internalD1Limit;
    public final List externalD2Limit;
    public final List internalD2Limit;
    
    public MetricThreadTolerances(
            List holeNominal,
            List holeLimit,
            List pinNominal,
            List pinLimit,
            List externalDLimit,
            List internalD1Limit,
            List externalD2Limit,
            List internalD2Limit
    ) {
        super();
        // The lists are stored by reference, not copied, so later changes to a caller's list show
        // up in equals, hashCode and the parcel.
        this.holeNominal = holeNominal;
        this.holeLimit = holeLimit;
        this.pinNominal = pinNominal;
        this.pinLimit = pinLimit;
        this.externalDLimit = externalDLimit;
        this.internalD1Limit = internalD1Limit;
        this.externalD2Limit = externalD2Limit;
        this.internalD2Limit = internalD2Limit;
    }
    
    @Override
    public final UiViewHolder createViewHolder(ViewGroup container) {
        // The inflated row view goes into a new ToleranceViewHolder, whose bind fills in the two
        // buttons for this component.
        return new ToleranceViewHolder(SharedSteps.inflate(container, R.layout.item_ui_component_metric_thread_tolerances, container, false,
                "from(context)\n\t\t.inflate(layoutId, this, false)"));
    }
    
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Lists are written in a fixed order, each as whatever writeSizeAndIterate puts into dest
        // followed by every element's own writeToParcel; whatever reads the parcel back must
        // consume them in this same order and with the same element types.
        Iterator holeNominalDestIterator = SharedSteps.writeSizeAndIterate(holeNominal, dest);
        while (holeNominalDestIterator.hasNext()) {
            ((NameValuePair) holeNominalDestIterator.next()).writeToParcel(dest, flags);
        }
        Iterator holeLimitDestIterator = SharedSteps.writeSizeAndIterate(holeLimit, dest);
        while (holeLimitDestIterator.hasNext()) {
            ((NameValuePair) holeLimitDestIterator.next()).writeToParcel(dest, flags);
        }
        Iterator pinNominalDestIterator = SharedSteps.writeSizeAndIterate(pinNominal, dest);
        while (pinNominalDestIterator.hasNext()) {
            ((NameValuePair) pinNominalDestIterator.next()).writeToParcel(dest, flags);
        }
        Iterator pinLimitDestIterator = SharedSteps.writeSizeAndIterate(pinLimit, dest);
        while (pinLimitDestIterator.hasNext()) {
            ((NameValuePair) pinLimitDestIterator.next()).writeToParcel(dest, flags);
        }
        // From here on the element type switches to ToleranceEntity.
        Iterator externalDLimitDestIterator = SharedSteps.writeSizeAndIterate(externalDLimit, dest);
        while (externalDLimitDestIterator.hasNext()) {
            ((ToleranceEntity) externalDLimitDestIterator.next()).writeToParcel(dest, flags);
        }
        Iterator internalD1LimitDestIterator = SharedSteps.writeSizeAndIterate(internalD1Limit, dest);
        while (internalD1LimitDestIterator.hasNext()) {
            ((ToleranceEntity) internalD1LimitDestIterator.next()).writeToParcel(dest, flags);
        }
        Iterator externalD2LimitDestIterator = SharedSteps.writeSizeAndIterate(externalD2Limit, dest);
        while (externalD2LimitDestIterator.hasNext()) {
            ((ToleranceEntity) externalD2LimitDestIterator.next()).writeToParcel(dest, flags);
        }
        Iterator internalD2LimitDestIterator = SharedSteps.writeSizeAndIterate(internalD2Limit, dest);
        while (internalD2LimitDestIterator.hasNext()) {
            ((ToleranceEntity) internalD2LimitDestIterator.next()).writeToParcel(dest, flags);
        }
    }
    
    /**
     * Two instances are equal only when all eight lists compare equal through Intrinsics.areEqual; list order
     * inside each field matters as much as content.
     */
    @Override public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MetricThreadTolerances)) return false;
        MetricThreadTolerances typedOther = (MetricThreadTolerances)other;
        if (!Intrinsics.areEqual(holeNominal, typedOther.holeNominal)) return false;
        if (!Intrinsics.areEqual(holeLimit, typedOther.holeLimit)) return false;
        if (!Intrinsics.areEqual(pinNominal, typedOther.pinNominal)) return false;
        if (!Intrinsics.areEqual(pinLimit, typedOther.pinLimit)) return false;
        if (!Intrinsics.areEqual(externalDLimit, typedOther.externalDLimit)) return false;
        if (!Intrinsics.areEqual(internalD1Limit, typedOther.internalD1Limit)) return false;
        if (!Intrinsics.areEqual(externalD2Limit, typedOther.externalD2Limit)) return false;
        if (!Intrinsics.areEqual(internalD2Limit, typedOther.internalD2Limit)) return false;
        return true;
    }
    
    @Override public final int hashCode() {
        // hashCode dereferences every list, so it needs all eight to be non-null.
        int result = holeNominal.hashCode();
        // Each step multiplies the running result by 31 and adds the next list's hash, with int
        // overflow wrapping; for example, list hashes 1 and 2 give 2 + 1 * 31 = 33 after this
        // line.
        result = holeLimit.hashCode() + result * 31;
        result = pinNominal.hashCode() + result * 31;
        result = pinLimit.hashCode() + result * 31;
        result = externalDLimit.hashCode() + result * 31;
        result = internalD1Limit.hashCode() + result * 31;
        result = externalD2Limit.hashCode() + result * 31;
        result = internalD2Limit.hashCode() + result * 31;
        return result;
    }
    
    @Override public final String toString() {
        return "MetricThreadTolerances(holeNominal=" + holeNominal + ", holeLimit=" + holeLimit + ", pinNominal=" + pinNominal + ", pinLimit=" + pinLimit + ", externalDLimit=" + externalDLimit + ", internalD1Limit=" + internalD1Limit + ", externalD2Limit=" + externalD2Limit + ", internalD2Limit=" + internalD2Limit + ')';
    }
    
    /**
     * Android looks up this public static CREATOR field by name when unparcelling this type.
     */
    public static final Parcelable.Creator<MetricThreadTolerances> CREATOR = new ParcelableCreator(21);
}
