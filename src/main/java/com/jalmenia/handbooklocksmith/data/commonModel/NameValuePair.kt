/*
 * Holds a named string value that Gson maps from the name and value keys, and that passes between
 * components as a Parcelable, written and read back in the same two-string order.
 */
package com.jalmenia.handbooklocksmith.data.commonModel

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class NameValuePair(
    @SerializedName("name")
    val name : String,
    @SerializedName("value")
    val value : String,
) : Parcelable {
    /**
     * Reads name then value to match writeToParcel, and the !! makes a null string throw instead
     * of producing a pair.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NameValuePair> {
        override fun createFromParcel(parcel: Parcel): NameValuePair {
            return NameValuePair(parcel)
        }

        override fun newArray(size: Int): Array<NameValuePair?> {
            return arrayOfNulls(size)
        }
    }
}
