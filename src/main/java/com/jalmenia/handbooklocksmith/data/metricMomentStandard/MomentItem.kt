/*
 * Holds a bolt and nut strength pairing with its maximum moments and a list of minimum moment
 * entries, and parcels all of it. Nested items are written inline by MinMomentItem's own
 * writeToParcel and read back by its CREATOR, so both classes must keep matching field orders.
 */
package com.jalmenia.handbooklocksmith.data.metricMomentStandard

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class MomentItem(
    val boltStrengthClass: Float,
    val nutStrengthClass: Float,
    val momentMaxNewton: Float,
    val momentMaxKilo: Float,
    val minMoments: List<MinMomentItem>
) : Parcelable {

    /**
     * The four floats come first, in the order that createFromParcel reads them.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeFloat(boltStrengthClass)
        writeFloat(nutStrengthClass)
        writeFloat(momentMaxNewton)
        writeFloat(momentMaxKilo)
        // Item count first, then each item
        writeInt(minMoments.size)
        for (item in minMoments) item.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int = 0


    companion object CREATOR : Parcelable.Creator<MomentItem> {
        override fun createFromParcel(parcel: Parcel): MomentItem {
            // The count read here sizes the list and bounds the loop; with a count of zero,
            // minMoments comes back empty.
            return MomentItem(
                boltStrengthClass = parcel.readFloat(),
                nutStrengthClass = parcel.readFloat(),
                momentMaxNewton = parcel.readFloat(),
                momentMaxKilo = parcel.readFloat(),
                minMoments = parcel.readInt().let { size ->
                    ArrayList<MinMomentItem>(size).also { list ->
                        for (i in 0 until size) list.add(MinMomentItem.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<MomentItem?> {
            return arrayOfNulls(size)
        }
    }
}
