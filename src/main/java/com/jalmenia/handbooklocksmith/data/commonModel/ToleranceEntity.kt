/*
 * Holds one tolerance record of string fields and an integer tolerance, passed between Android
 * components as a Parcelable. CREATOR rebuilds it through the Parcel constructor, which must read
 * the seven fields in exactly the order writeToParcel writes them.
 */
package com.jalmenia.handbooklocksmith.data.commonModel

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class ToleranceEntity(
    val name: String,
    val es: String,
    val ei: String,
    val esName: String,
    val eiName: String,
    val tolerance: Int,
    val accuracyClass: String
) : Parcelable {
    /**
     * Reads six strings and one int in field order, with tolerance as the sixth value, and any
     * null string throws through !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(es)
        parcel.writeString(ei)
        parcel.writeString(esName)
        parcel.writeString(eiName)
        parcel.writeInt(tolerance)
        parcel.writeString(accuracyClass)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ToleranceEntity> {
        override fun createFromParcel(parcel: Parcel): ToleranceEntity {
            return ToleranceEntity(parcel)
        }

        override fun newArray(size: Int): Array<ToleranceEntity?> {
            return arrayOfNulls(size)
        }
    }
}
