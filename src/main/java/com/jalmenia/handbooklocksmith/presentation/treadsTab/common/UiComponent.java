/*
 * Serves as the base type for list components that each create their own view holder. The base
 * createViewHolder throws a RuntimeException, so a component can only be shown if its class
 * overrides that method.
 */
package com.jalmenia.handbooklocksmith.presentation.treadsTab.common;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.ViewGroup;

import app.presentation.threads.tab.component.holder.UiComponentViewHolder;

public class UiComponent implements Parcelable {
    public static final Parcelable.Creator<UiComponent> CREATOR = new UiComponentCreator();

    public UiComponentViewHolder createViewHolder(ViewGroup container) {
        throw new RuntimeException("cannot use this class directly");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes a marker of 1, which UiComponentCreator turns into a new base instance; a 0 would
        // read back as null.
        parcel.writeInt(1);
    }

    public static final class UiComponentCreator implements Parcelable.Creator<UiComponent> {
        @Override
        public UiComponent createFromParcel(Parcel parcel) {
            if (parcel.readInt() != 0) {
                return new UiComponent();
            } else {
                return null;
            }
        }

        @Override
        public UiComponent[] newArray(int size) {
            return new UiComponent[size];
        }
    }
}
