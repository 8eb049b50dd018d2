/*
 * Holds one row of thread allowance and limit data, with each property filled by Gson from the
 * snake_case JSON key named on it.
 */
package com.jalmenia.handbooklocksmith.data.ustThread.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UstAllowance(
    @SerializedName("ext_class") val externalClass: String,
    @SerializedName("allowance") val allowance: String,
    @SerializedName("ext_major_diam_max") val externalMajorDiameterMax: Float,
    @SerializedName("ext_major_diam_min") val externalMajorDiameterMin: Float,
    @SerializedName("ext_pitch_diam_max") val externalPitchDiameterMax: Float,
    @SerializedName("ext_pitch_diam_min") val externalPitchDiameterMin: Float,
    @SerializedName("unr_minor_diam_max") val unrMinorDiameterMax: Float,
    @SerializedName("int_class") val internalClass: String,
    @SerializedName("int_minor_diam_min") val internalMinorDiameterMin: Float,
    @SerializedName("int_minor_diam_max") val internalMinorDiameterMax : Float,
    @SerializedName("int_pitch_diam_min") val internalPitchDiameterMin: Float,
    @SerializedName("int_pitch_diam_max") val internalPitchDiameterMax: Float
)
