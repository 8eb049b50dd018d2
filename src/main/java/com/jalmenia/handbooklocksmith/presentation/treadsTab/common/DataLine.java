/*
 * Describes one data row: a string resource id for the start text, an end text and an optional
 * hint id. It has value equality and a Parcel form so rows can pass through Android state.
 * createViewHolder inflates the row layout into a DataLineViewHolder. The nested creator rebuilds
 * a row by reading the fields in the exact order writeToParcel writes them.
 */
package com.jalmenia.handbooklocksmith.presentation.treadsTab.common;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.StringRes;

import com.jalmenia.handbooklocksmith.R;

import java.util.Objects;

import app.presentation.threads.tab.component.holder.DataLineViewHolder;
import app.presentation.threads.tab.component.holder.UiComponentViewHolder;

public final class DataLine extends UiComponent implements Parcelable {
    public static final Parcelable.Creator<DataLine> CREATOR = new DataLineCreator();

    @StringRes
    public final int startTextId;
    public final String endText;
    /**
     * Null means no hint; the shorter constructors set it to null, and the parcel marks its
     * absence with a 0 flag.
     */
    public final Integer hintId;

    @Override
    public UiComponentViewHolder createViewHolder(ViewGroup container) {
        // Inflates with attachToRoot false, so container only supplies the context and layout
        // params, and the view reaches the holder unattached.
        return new DataLineViewHolder(LayoutInflater.from(container.getContext())
                .inflate(R.layout.item_ui_component_data_line, container, false));
    }

    public DataLine(
            @StringRes int startTextId,
            String endText,
            Integer hintId
    ) {
        super();
        this.startTextId = startTextId;
        this.endText = endText;
        this.hintId = hintId;
    }

    public DataLine(@StringRes int startTextId, String endText) {
        this(startTextId, endText, null);
    }

    public DataLine(@StringRes int startTextId) {
        // Uses an empty end text rather than null, so equals and toString see "" for rows built
        // this way.
        this(startTextId, "", null);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DataLine)) {
            return false;
        }
        DataLine line = (DataLine) o;
        return startTextId == line.startTextId
                && Objects.equals(endText, line.endText)
                && Objects.equals(hintId, line.hintId);
    }

    @Override
    public int hashCode() {
        // Combines the fields as (startTextId*31 + hash(endText))*31 + hash(hintId), with null
        // hashing to 0; for example (5, "a", null) gives (155+97)*31 = 7812.
        int result = startTextId * 31;
        result = (result + (endText != null ? endText.hashCode() : 0)) * 31;
        return result + (hintId != null ? hintId.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "DataLine(startTextId=" + startTextId + ", endText=" + endText + ", hintId=" + hintId + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(startTextId);
        parcel.writeString(endText);
        // presence flag, followed by the value when present
        if (hintId != null) {
            parcel.writeInt(1);
            parcel.writeInt(hintId);
        } else {
            parcel.writeInt(0);
        }
    }

    public static final class DataLineCreator implements Parcelable.Creator<DataLine> {
        @Override
        public DataLine createFromParcel(Parcel parcel) {
            // Arguments are evaluated left to right, so the reads follow the write order: id, end
            // text, flag, then the hint value only when the flag is nonzero.
            return new DataLine(parcel.readInt(), parcel.readString(),
                    parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null);
        }

        @Override
        public DataLine[] newArray(int size) {
            return new DataLine[size];
        }
    }
}
