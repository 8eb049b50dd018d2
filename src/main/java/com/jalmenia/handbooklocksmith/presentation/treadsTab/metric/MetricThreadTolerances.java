/*
 * Holds eight lists of tolerance data for one metric thread and creates the view holder that shows
 * them, as a UiComponent. The first four lists hold NameValuePair items and the last four hold
 * ToleranceEntity items. The object passes between Android components as a Parcelable.
 * writeToParcel writes each list as a count followed by its items, in a fixed order, and the
 * nested creator reads them back in that same order to rebuild an instance. equals, hashCode and
 * toString each cover all eight lists.
 */
package com.jalmenia.handbooklocksmith.presentation.treadsTab.metric;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalmenia.handbooklocksmith.R;
import com.jalmenia.handbooklocksmith.data.commonModel.NameValuePair;
import com.jalmenia.handbooklocksmith.data.commonModel.ToleranceEntity;
import com.jalmenia.handbooklocksmith.presentation.treadsTab.common.UiComponent;

import app.ui.components.views.holders.metric.MetricViewHolder;
import app.ui.components.views.holders.common.UiComponentViewHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * {@link UiComponent} for displaying metric thread tolerances.
 */
public final class MetricThreadTolerances extends UiComponent implements Parcelable {

    /**
     * The constructor stores each of these eight lists as passed, without copying. The final
     * modifier therefore fixes the references but not the list contents.
     */
    public final List<NameValuePair> holeNominal;

    public final List<NameValuePair> holeLimit;

    public final List<NameValuePair> pinNominal;

    public final List<NameValuePair> pinLimit;

    public final List<ToleranceEntity> externalDLimit;

    public final List<ToleranceEntity> internalD1Limit;

    public final List<ToleranceEntity> externalD2Limit;

    public final List<ToleranceEntity> internalD2Limit;

    /**
     * Initializes a new instance of the {@link MetricThreadTolerances} class.
     *
     *  @param holeNominal The list of nominal hole dimensions.
     *  @param holeLimit The list of limit hole tolerances.
     *  @param pinNominal The list of nominal pin dimensions.
     *  @param pinLimit The list of limit pin tolerances.
     *  @param externalDLimit The list of external D limit tolerances.
     *  @param internalD1Limit The list of internal D1 limit tolerances.
     *  @param externalD2Limit The list of external D2 limit tolerances.
     *  @param internalD2Limit The list of internal D2 limit tolerances.
     */
    public MetricThreadTolerances(List<NameValuePair> holeNominal,
                                  List<NameValuePair> holeLimit,
                                  List<NameValuePair> pinNominal,
                                  List<NameValuePair> pinLimit,
                                  List<ToleranceEntity> externalDLimit,
                                  List<ToleranceEntity> internalD1Limit,
                                  List<ToleranceEntity> externalD2Limit,
                                  List<ToleranceEntity> internalD2Limit) {
        super();
        // No null check is made. A null list works with equals, hashCode and toString, but makes
        // writeToParcel throw NullPointerException when it calls size().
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
    public UiComponentViewHolder createViewHolder(ViewGroup container) {
        // Passing the container supplies layout parameters for the root view. attachToRoot false
        // leaves adding the view to whoever uses the returned holder.
        View view = LayoutInflater.from(container.getContext())
                .inflate(R.layout.item_ui_component_metric_thread_tolerances, container, false);
        // No list data is bound here; the method only wraps the fresh view in a MetricViewHolder.
        MetricViewHolder viewHolder = new MetricViewHolder(view);
        return viewHolder;
    }

    @Override
    public boolean equals(Object o) {
        // The same reference short-circuits to true. Any other type, including null, fails the
        // instanceof check.
        if (this == o) return true;
        if (!(o instanceof MetricThreadTolerances)) return false;
        MetricThreadTolerances that = (MetricThreadTolerances) o;
        // Intrinsics.areEqual is Kotlin's null-safe equality: two nulls match, and otherwise the
        // left list's equals decides. Lists with equal elements in equal order therefore compare
        // equal whatever their implementation.
        return Intrinsics.areEqual(holeNominal, that.holeNominal) &&
                Intrinsics.areEqual(holeLimit, that.holeLimit) &&
                Intrinsics.areEqual(pinNominal, that.pinNominal) &&
                Intrinsics.areEqual(pinLimit, that.pinLimit) &&
                Intrinsics.areEqual(externalDLimit, that.externalDLimit) &&
                Intrinsics.areEqual(internalD1Limit, that.internalD1Limit) &&
                Intrinsics.areEqual(externalD2Limit, that.externalD2Limit) &&
                Intrinsics.areEqual(internalD2Limit, that.internalD2Limit);
    }

    @Override
    public int hashCode() {
        // Combines the lists in field order by multiplying by 31 at each step, with a null list
        // counting as 0, which keeps the result consistent with equals. Example: if only
        // holeNominal is non-null, with hash h, the seven later steps give h times 31 to the
        // seventh power, wrapped by int overflow.
        int result = holeNominal != null ? holeNominal.hashCode() : 0;
        result = 31 * result + (holeLimit != null ? holeLimit.hashCode() : 0);
        result = 31 * result + (pinNominal != null ? pinNominal.hashCode() : 0);
        result = 31 * result + (pinLimit != null ? pinLimit.hashCode() : 0);
        result = 31 * result + (externalDLimit != null ? externalDLimit.hashCode() : 0);
        result = 31 * result + (internalD1Limit != null ? internalD1Limit.hashCode() : 0);
        result = 31 * result + (externalD2Limit != null ? externalD2Limit.hashCode() : 0);
        result = 31 * result + (internalD2Limit != null ? internalD2Limit.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // String concatenation renders each list through String.valueOf, so a null list prints as
        // null rather than throwing.
        String text = "MetricThreadTolerances(" + "holeNominal=" + holeNominal +
                ", holeLimit=" + holeLimit +
                ", pinNominal=" + pinNominal +
                ", pinLimit=" + pinLimit +
                ", externalDLimit=" + externalDLimit +
                ", internalD1Limit=" + internalD1Limit +
                ", externalD2Limit=" + externalD2Limit +
                ", internalD2Limit=" + internalD2Limit +
                ')';
        return text;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each list is written as its size followed by its elements.
        parcel.writeInt(this.holeNominal.size());
        // The raw Iterator is why each element needs a cast. Every element writes itself with
        // flags 0, whatever flags were passed in.
        Iterator iterator = this.holeNominal.iterator();

        while (iterator.hasNext()) {
            NameValuePair pair = (NameValuePair)iterator.next();
            pair.writeToParcel(parcel, 0);
        }

        // The order of these eight blocks is the parcel format, and createFromParcel reads them in
        // exactly this order. Reordering, adding or removing a field must change both methods
        // together.
        parcel.writeInt(this.holeLimit.size());
        iterator = this.holeLimit.iterator();

        while (iterator.hasNext()) {
            NameValuePair pair = (NameValuePair)iterator.next();
            pair.writeToParcel(parcel, 0);
        }

        parcel.writeInt(this.pinNominal.size());
        iterator = this.pinNominal.iterator();

        while (iterator.hasNext()) {
            NameValuePair pair = (NameValuePair)iterator.next();
            pair.writeToParcel(parcel, 0);
        }

        parcel.writeInt(this.pinLimit.size());
        iterator = this.pinLimit.iterator();

        while (iterator.hasNext()) {
            NameValuePair pair = (NameValuePair)iterator.next();
            pair.writeToParcel(parcel, 0);
        }

        // From here on the elements are ToleranceEntity. The reader uses ToleranceEntity.CREATOR
        // for these four blocks, so a type mismatch would misread everything after it.
        parcel.writeInt(this.externalDLimit.size());
        iterator = this.externalDLimit.iterator();

        while (iterator.hasNext()) {
            ToleranceEntity tolerance = (ToleranceEntity)iterator.next();
            tolerance.writeToParcel(parcel, 0);
        }

        parcel.writeInt(this.internalD1Limit.size());
        iterator = this.internalD1Limit.iterator();

        while (iterator.hasNext()) {
            ToleranceEntity tolerance = (ToleranceEntity)iterator.next();
            tolerance.writeToParcel(parcel, 0);
        }

        parcel.writeInt(this.externalD2Limit.size());
        iterator = this.externalD2Limit.iterator();

        while (iterator.hasNext()) {
            ToleranceEntity tolerance = (ToleranceEntity)iterator.next();
            tolerance.writeToParcel(parcel, 0);
        }

        parcel.writeInt(this.internalD2Limit.size());
        iterator = this.internalD2Limit.iterator();

        while (iterator.hasNext()) {
            ToleranceEntity tolerance = (ToleranceEntity)iterator.next();
            tolerance.writeToParcel(parcel, 0);
        }

    }

    /**
     * Rebuilds an instance by reading eight count-prefixed blocks in the order writeToParcel wrote
     * them. The raw types match the non-generic Parcelable.Creator it implements.
     */
    public static final class MetricThreadTolerancesCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel in) {
            // The count comes first. A count of 0 skips the loop and yields an empty list. A
            // negative count makes new ArrayList throw IllegalArgumentException.
            int size = in.readInt();
            List holeNominal = new ArrayList(size);

            int index;
            // Each createFromParcel call consumes exactly one element's data, so the next readInt
            // lands on the following block's count.
            for(index = 0; index != size; ++index) {
                holeNominal.add(NameValuePair.CREATOR.createFromParcel(in));
            }

            size = in.readInt();
            List holeLimit = new ArrayList(size);

            for(index = 0; index != size; ++index) {
                holeLimit.add(NameValuePair.CREATOR.createFromParcel(in));
            }

            size = in.readInt();
            List pinNominal = new ArrayList(size);

            for(index = 0; index != size; ++index) {
                pinNominal.add(NameValuePair.CREATOR.createFromParcel(in));
            }

            size = in.readInt();
            List pinLimit = new ArrayList(size);

            for(index = 0; index != size; ++index) {
                pinLimit.add(NameValuePair.CREATOR.createFromParcel(in));
            }

            size = in.readInt();
            List externalDLimit = new ArrayList(size);

            for(index = 0; index != size; ++index) {
                externalDLimit.add(ToleranceEntity.CREATOR.createFromParcel(in));
            }

            size = in.readInt();
            List internalD1Limit = new ArrayList(size);

            for(index = 0; index != size; ++index) {
                internalD1Limit.add(ToleranceEntity.CREATOR.createFromParcel(in));
            }

            size = in.readInt();
            List externalD2Limit = new ArrayList(size);

            for(index = 0; index != size; ++index) {
                externalD2Limit.add(ToleranceEntity.CREATOR.createFromParcel(in));
            }

            size = in.readInt();
            List internalD2Limit = new ArrayList(size);

            for(index = 0; index != size; ++index) {
                internalD2Limit.add(ToleranceEntity.CREATOR.createFromParcel(in));
            }

            // The new ArrayLists go to the constructor in write order, so the rebuilt object holds
            // lists that nothing else references.
            return new MetricThreadTolerances(holeNominal, holeLimit, pinNominal, pinLimit,
                    externalDLimit, internalD1Limit, externalD2Limit, internalD2Limit);
        }

        @Override
        public Object[] newArray(int size) {
            // Gives Parcel a correctly typed array when it unparcels arrays of this class; every
            // slot starts null.
            return new MetricThreadTolerances[size];
        }
    }

    /**
     * Android finds this public static CREATOR field by name when unparceling, so its name and
     * modifiers must stay as they are.
     */
    public static final Parcelable.Creator<MetricThreadTolerances> CREATOR = new MetricThreadTolerances.MetricThreadTolerancesCreator();
}
