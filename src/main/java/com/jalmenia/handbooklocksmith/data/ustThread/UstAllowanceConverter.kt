/*
 * Converts JSON text to and from lists of UstAllowance, sharing one Gson instance and one list
 * type across static calls.
 */
package com.jalmenia.handbooklocksmith.data.ustThread

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jalmenia.handbooklocksmith.data.ustThread.model.UstAllowance

class UstAllowanceConverter {

    companion object {
        private val gson = Gson()
        private val typeToken = object : TypeToken<ArrayList<UstAllowance>>() {}.type

        @JvmStatic
        fun fromJson(data: String): ArrayList<UstAllowance> = gson.fromJson(data, typeToken)

        @JvmStatic
        fun toJson(data: ArrayList<UstAllowance>?): String = gson.toJson(data ?: ArrayList<UstAllowance>())
    }
}
