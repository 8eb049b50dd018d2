/*
 * Holds ten lists of NameValuePair tolerance data for one trapezoidal thread and creates the view
 * holder that displays them, as a UiComponent. It passes between Android components as a
 * Parcelable. writeToParcel writes each list as a count followed by its items, in constructor
 * order from Td to D2Limit. The nested creator reads that same sequence back into new ArrayLists
 * before calling the constructor. The lists are public, non-final fields, so whatever they hold
 * when writeToParcel runs is what gets written.
 */
package com.jalmenia.handbooklocksmith.presentation.treadsTab.trapezoidal;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalmenia.handbooklocksmith.R;
import com.jalmenia.handbooklocksmith.data.commonModel.NameValuePair;
import com.jalmenia.handbooklocksmith.presentation.treadsTab.common.UiComponent;

import app.ui.components.views.holders.common.UiComponentViewHolder;
import app.ui.components.views.holders.trapezoidal.TrapezoidalViewHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * {@link UiComponent} for displaying trapezoidal thread tolerances.
 */
public final class TrapezoidalThreadTolerances extends UiComponent implements Parcelable {

    /**
     * These ten fields are not final, so any holder of the object can replace a list after
     * construction. The constructor stores each list as given, without copying.
     */
    public List<NameValuePair> Td;

    public List<NameValuePair> TD1;

    public List<NameValuePair> T_d2;

    public List<NameValuePair> TD2;

    public List<NameValuePair> Td3;

    public List<NameValuePair> dLimit;

    public List<NameValuePair> d2_Limit;

    public List<NameValuePair> d3Limit;

    public List<NameValuePair> D1Limit;

    public List<NameValuePair> D2Limit;

    /**
     * Initializes a new instance of the {@link TrapezoidalThreadTolerances} class.
     *
     * @param Td The Td values.
     * @param TD1 The TD1 values.
     * @param T_d2 The Td2 values.
     * @param TD2 The TD2 values.
     * @param Td3 The Td3 values.
     * @param dLimit The d limit values.
     * @param d2_Limit The d2 limit values.
     * @param d3Limit The d3 limit values.
     * @param D1Limit The D1 limit values.
     * @param D2Limit The D2 limit values.
     */
    public TrapezoidalThreadTolerances(List<NameValuePair> Td,
                                       List<NameValuePair> TD1,
                                       List<NameValuePair> T_d2,
                                       List<NameValuePair> TD2,
                                       List<NameValuePair> Td3,
                                       List<NameValuePair> dLimit,
                                       List<NameValuePair> d2_Limit,
                                       List<NameValuePair> d3Limit,
                                       List<NameValuePair> D1Limit,
                                       List<NameValuePair> D2Limit) {
        super();
        // No null check is made. A null list survives construction but makes writeToParcel throw
        // NullPointerException when it calls size().
        this.Td = Td;
        this.TD1 = TD1;
        this.T_d2 = T_d2;
        this.TD2 = TD2;
        this.Td3 = Td3;
        this.dLimit = dLimit;
        this.d2_Limit = d2_Limit;
        this.d3Limit = d3Limit;
        this.D1Limit = D1Limit;
        this.D2Limit = D2Limit;
    }

    @Override
    public UiComponentViewHolder createViewHolder(ViewGroup container) {
        // Passing the container lets it supply layout parameters, and attachToRoot false leaves
        // adding the view to the caller of the returned holder.
        View view = LayoutInflater.from(container.getContext())
                .inflate(R.layout.item_ui_trapezoidal_tolerances, container, false);
        // No list data is bound here; the method only wraps the fresh view in a
        // TrapezoidalViewHolder.
        TrapezoidalViewHolder viewHolder = new TrapezoidalViewHolder(view);
        return viewHolder;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each list is written as its size followed by its elements.
        parcel.writeInt(this.Td.size());
        // Every element is a NameValuePair written with flags 0, regardless of the flags passed
        // in. The raw Iterator is why each element is cast.
        Iterator iterator = this.Td.iterator();

        while (iterator.hasNext()) {
            NameValuePair pair = (NameValuePair)iterator.next();
            pair.writeToParcel(parcel, 0);
        }

        parcel.writeInt(this.TD1.size());
        iterator = this.TD1.iterator();

        while (iterator.hasNext()) {
            NameValuePair pair = (NameValuePair)iterator.next();
            pair.writeToParcel(parcel, 0);
        }

        // The sequence of these ten blocks is the parcel format, matched step by step in
        // createFromParcel. Reordering, adding or removing a field requires the same change on
        // both sides.
        parcel.writeInt(this.T_d2.size());
        iterator = this.T_d2.iterator();

        while (iterator.hasNext()) {
            NameValuePair pair = (NameValuePair)iterator.next();
            pair.writeToParcel(parcel, 0);
        }

        parcel.writeInt(this.TD2.size());
        iterator = this.TD2.iterator();

        while (iterator.hasNext()) {
            NameValuePair pair = (NameValuePair)iterator.next();
            pair.writeToParcel(parcel, 0);
        }

        parcel.writeInt(this.Td3.size());
        iterator = this.Td3.iterator();

        while (iterator.hasNext()) {
            NameValuePair pair = (NameValuePair)iterator.next();
            pair.writeToParcel(parcel, 0);
        }

        parcel.writeInt(this.dLimit.size());
        iterator = this.dLimit.iterator();

        while (iterator.hasNext()) {
            NameValuePair pair = (NameValuePair)iterator.next();
            pair.writeToParcel(parcel, 0);
        }

        parcel.writeInt(this.d2_Limit.size());
        iterator = this.d2_Limit.iterator();

        while (iterator.hasNext()) {
            NameValuePair pair = (NameValuePair)iterator.next();
            pair.writeToParcel(parcel, 0);
        }

        parcel.writeInt(this.d3Limit.size());
        iterator = this.d3Limit.iterator();

        while (iterator.hasNext()) {
            NameValuePair pair = (NameValuePair)iterator.next();
            pair.writeToParcel(parcel, 0);
        }

        parcel.writeInt(this.D1Limit.size());
        iterator = this.D1Limit.iterator();

        while (iterator.hasNext()) {
            NameValuePair pair = (NameValuePair)iterator.next();
            pair.writeToParcel(parcel, 0);
        }

        // The last block, so the reader's final loop for D2Limit ends exactly where this writer
        // stops.
        parcel.writeInt(this.D2Limit.size());
        iterator = this.D2Limit.iterator();

        while (iterator.hasNext()) {
            NameValuePair pair = (NameValuePair)iterator.next();
            pair.writeToParcel(parcel, 0);
        }

    }

    /**
     * Reads back ten count-prefixed NameValuePair blocks in write order and passes the lists to
     * the constructor. The raw types match the non-generic Parcelable.Creator it implements.
     */
    public static final class TrapezoidalThreadTolerancesCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel in) {
            // A count of 0 leaves Td empty. A negative count makes new ArrayList throw
            // IllegalArgumentException before any element is read. Example: a count of 3 reads
            // three NameValuePair records, and the next int is then TD1's count.
            int size = in.readInt();
            List Td = new ArrayList(size);

            int index;
            // The loop tests index != size. It ends because the ArrayList constructor above has
            // already rejected a negative count.
            for(index = 0; index != size; ++index) {
                Td.add(NameValuePair.CREATOR.createFromParcel(in));
            }

            size = in.readInt();
            List TD1 = new ArrayList(size);

            for(index = 0; index != size; ++index) {
                TD1.add(NameValuePair.CREATOR.createFromParcel(in));
            }

            size = in.readInt();
            List T_d2 = new ArrayList(size);

            for(index = 0; index != size; ++index) {
                T_d2.add(NameValuePair.CREATOR.createFromParcel(in));
            }

            size = in.readInt();
            List TD2 = new ArrayList(size);

            for(index = 0; index != size; ++index) {
                TD2.add(NameValuePair.CREATOR.createFromParcel(in));
            }

            size = in.readInt();
            List Td3 = new ArrayList(size);

            for(index = 0; index != size; ++index) {
                Td3.add(NameValuePair.CREATOR.createFromParcel(in));
            }

            size = in.readInt();
            List dLimit = new ArrayList(size);

            for(index = 0; index != size; ++index) {
                dLimit.add(NameValuePair.CREATOR.createFromParcel(in));
            }

            size = in.readInt();
            List d2_Limit = new ArrayList(size);

            for(index = 0; index != size; ++index) {
                d2_Limit.add(NameValuePair.CREATOR.createFromParcel(in));
            }

            size = in.readInt();
            List d3Limit = new ArrayList(size);

            for(index = 0; index != size; ++index) {
                d3Limit.add(NameValuePair.CREATOR.createFromParcel(in));
            }

            size = in.readInt();
            List D1Limit = new ArrayList(size);

            for(index = 0; index != size; ++index) {
                D1Limit.add(NameValuePair.CREATOR.createFromParcel(in));
            }

            size = in.readInt();
            List D2Limit = new ArrayList(size);

            for(index = 0; index != size; ++index) {
                D2Limit.add(NameValuePair.CREATOR.createFromParcel(in));
            }

            // The arguments follow constructor order, which is also the read order, so each list
            // lands in the field it was written from.
            return new TrapezoidalThreadTolerances(Td, TD1, T_d2, TD2, Td3, dLimit, d2_Limit, d3Limit, D1Limit, D2Limit);
        }

        @Override
        public Object[] newArray(int size) {
            // Lets Parcel allocate a typed array of this class; every slot starts null.
            return new TrapezoidalThreadTolerances[size];
        }
    }

    /**
     * Android finds this public static CREATOR field by name when unparceling, so its name and
     * modifiers must stay as they are.
     */
    public static final Parcelable.Creator<TrapezoidalThreadTolerances> CREATOR = new TrapezoidalThreadTolerances.TrapezoidalThreadTolerancesCreator();
}
