/*
 * Pairs a name string with a value string as an immutable parcelable value with field-wise
 * equality.
 */
package com.jalmenia.handbooklocksmith.presentation.treadsTab.common;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class NameValueItem implements Parcelable {
    public static final Parcelable.Creator<NameValueItem> CREATOR = new NameValueItemCreator();

    public final String name;
    public final String value;

    public NameValueItem(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NameValueItem)) {
            return false;
        }
        NameValueItem item = (NameValueItem) o;
        return Objects.equals(name, item.name) && Objects.equals(value, item.value);
    }

    @Override
    public int hashCode() {
        // Computes hash(name)*31 + hash(value), with nulls counting as 0; for example name "a" and
        // value "b" give 97*31 + 98 = 3105.
        int result = (name != null ? name.hashCode() : 0) * 31;
        return result + (value != null ? value.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "NameValueItem(name=" + name + ", value=" + value + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Name is written before value, and the creator reads them in that order. Both are
        // strings, so changing the order on one side only would silently swap the fields rather
        // than fail.
        parcel.writeString(name);
        parcel.writeString(value);
    }

    public static final class NameValueItemCreator implements Parcelable.Creator<NameValueItem> {
        @Override
        public NameValueItem createFromParcel(Parcel parcel) {
            // Java evaluates these two readString calls left to right, so the first string read
            // becomes name.
            return new NameValueItem(parcel.readString(), parcel.readString());
        }

        @Override
        public NameValueItem[] newArray(int size) {
            return new NameValueItem[size];
        }
    }
}
