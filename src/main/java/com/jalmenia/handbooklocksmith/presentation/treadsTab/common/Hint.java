/*
 * Holds a single title string as a list item that inflates its own HintViewHolder, with
 * title-based equality and a Parcel form holding just that string.
 */
package com.jalmenia.handbooklocksmith.presentation.treadsTab.common;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jalmenia.handbooklocksmith.R;

import java.util.Objects;

import app.presentation.threads.tab.component.holder.HintViewHolder;
import app.presentation.threads.tab.component.holder.UiComponentViewHolder;

public final class Hint extends UiComponent implements Parcelable {
    public static final Parcelable.Creator<Hint> CREATOR = new HintCreator();

    public final String title;

    @Override
    public UiComponentViewHolder createViewHolder(ViewGroup container) {
        // The view is inflated unattached (attachToRoot false); container is used only for its
        // context and layout params.
        return new HintViewHolder(LayoutInflater.from(container.getContext())
                .inflate(R.layout.item_ui_component_hint, container, false));
    }

    public Hint(String title) {
        super();
        this.title = title;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Hint)) {
            return false;
        }
        Hint hint = (Hint) o;
        return Objects.equals(title, hint.title);
    }

    @Override
    public int hashCode() {
        // A null title hashes to 0, matching equals, which treats two null titles as equal.
        return title != null ? title.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "Hint(title=" + title + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // This is the only field written; HintCreator reads back one string, so adding a field
        // means changing both sides in the same order.
        parcel.writeString(title);
    }

    public static final class HintCreator implements Parcelable.Creator<Hint> {
        @Override
        public Hint createFromParcel(Parcel parcel) {
            return new Hint(parcel.readString());
        }

        @Override
        public Hint[] newArray(int size) {
            return new Hint[size];
        }
    }
}
