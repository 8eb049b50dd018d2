/*
 * Holds a named minimum moment in Newton and kilo units, and passes it through a Parcel using the
 * CREATOR companion.
 */
package com.jalmenia.handbooklocksmith.data.metricMomentStandard

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class MinMomentItem(
    val name: String,
    val momentMinNewton: Float,
    val momentMinKilo: Float
) : Parcelable {

    /**
     * Fields are written in the same order that createFromParcel reads them; changing the order on
     * one side only corrupts every value read back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(name)
        writeFloat(momentMinNewton)
        writeFloat(momentMinKilo)
    }

    override fun describeContents(): Int = 0


    companion object CREATOR : Parcelable.Creator<MinMomentItem> {
        override fun createFromParcel(parcel: Parcel): MinMomentItem {
            // The !! on readString throws if the parcel holds a null name.
            return MinMomentItem(
                name = parcel.readString()!!,
                momentMinNewton = parcel.readFloat(),
                momentMinKilo = parcel.readFloat()
            )
        }

        override fun newArray(size: Int): Array<MinMomentItem?> {
            return arrayOfNulls(size)
        }
    }
}
