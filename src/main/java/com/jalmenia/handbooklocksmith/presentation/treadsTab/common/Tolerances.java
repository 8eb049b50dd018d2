/*
 * Wraps a list of Tolerance groups as a list component that inflates a TolerancesViewHolder, with
 * equality over the whole list. Its Parcel form is a count followed by each Tolerance inline. The
 * creator reads them back through Tolerance.CREATOR, so the nesting runs Tolerances, then
 * Tolerance, then NameValuePair.
 */
package com.jalmenia.handbooklocksmith.presentation.treadsTab.common;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalmenia.handbooklocksmith.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.presentation.threads.tab.component.holder.TolerancesViewHolder;
import app.presentation.threads.tab.component.holder.UiComponentViewHolder;

public final class Tolerances extends UiComponent implements Parcelable {
    public static final Parcelable.Creator<Tolerances> CREATOR = new TolerancesCreator();

    public final List<Tolerance> data;

    @Override
    public UiComponentViewHolder createViewHolder(ViewGroup container) {
        // The layout is inflated without attaching to container, leaving attachment to whoever
        // receives the holder.
        View view = LayoutInflater.from(container.getContext())
                .inflate(R.layout.item_ui_component_tolreances, container, false);
        return new TolerancesViewHolder(view);
    }

    public Tolerances(List<Tolerance> data) {
        super();
        this.data = data;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Tolerances)) {
            return false;
        }
        Tolerances tolerances = (Tolerances) o;
        return Objects.equals(data, tolerances.data);
    }

    @Override
    public int hashCode() {
        return data != null ? data.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "Tolerances(data=" + data + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // size, then each tolerance written in place
        parcel.writeInt(data.size());
        // Each tolerance writes its title, pair count and pairs in place, so the stream is flat;
        // for example one tolerance with two pairs gives 1, title, 2, pair, pair.
        for (Tolerance tolerance : data) {
            tolerance.writeToParcel(parcel, 0);
        }
    }

    public static final class TolerancesCreator implements Parcelable.Creator<Tolerances> {
        @Override
        public Tolerances createFromParcel(Parcel parcel) {
            int size = parcel.readInt();
            ArrayList<Tolerance> list = new ArrayList<>(size);
            // Reads exactly size tolerances in order; each call consumes one full tolerance,
            // including its pairs, before the next begins.
            for (; size != 0; size--) {
                list.add(Tolerance.CREATOR.createFromParcel(parcel));
            }
            return new Tolerances(list);
        }

        @Override
        public Tolerances[] newArray(int size) {
            return new Tolerances[size];
        }
    }
}
