/*
 * Serialises MomentItem lists, including their nested minimum moments, to JSON and back with one
 * shared Gson instance.
 */
package com.jalmenia.handbooklocksmith.data.metricMomentStandard

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class MomentItemConverter {

    companion object {
        private val gson = Gson()
        private val typeToken = object : TypeToken<ArrayList<MomentItem>>() {}.type

        @JvmStatic
        fun fromJson(data: String): List<MomentItem> = gson.fromJson(data, typeToken)

        @JvmStatic
        fun toJson(data: List<MomentItem>?): String =
            gson.toJson(data ?: arrayListOf<MomentItem>())
    }
}
