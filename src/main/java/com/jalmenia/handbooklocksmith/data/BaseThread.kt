/*
 * Carries a thread entry's id, display name and search diameter, and moves it between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must use the same field
 * order, and CREATOR rebuilds instances through that constructor.
 */
package com.jalmenia.handbooklocksmith.data

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * Base class for DB entity
 *
 * @property prettyName string representation for UI
 * @property diameter string representation for DB searching
 * @property id id in DB
 */
@Keep
open class BaseThread() : Parcelable {
    var prettyName: String = ""
    var diameter: String = ""
    var id: Long = 0

    /**
     * Reads fields in the order writeToParcel wrote them (id, prettyName, diameter), and a null
     * string becomes empty.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readLong()
        prettyName = parcel.readString().orEmpty()
        diameter = parcel.readString().orEmpty()
    }

    /**
     * Returns diameter unchanged, and is open so subclasses can format it differently.
     */
    open fun getFormatDiameter() = diameter

    override fun toString(): String {
        return "BaseThread(id=$id, prettyName='$prettyName', diameter='$diameter')"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(prettyName)
        parcel.writeString(diameter)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BaseThread> {
        override fun createFromParcel(parcel: Parcel): BaseThread {
            return BaseThread(parcel)
        }

        override fun newArray(size: Int): Array<BaseThread?> {
            return arrayOfNulls(size)
        }
    }

}
