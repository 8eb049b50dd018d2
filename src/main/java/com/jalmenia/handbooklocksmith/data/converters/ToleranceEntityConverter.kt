/*
 * Maps ToleranceEntity lists to JSON and back, with one Gson instance shared by both directions.
 */
package com.jalmenia.handbooklocksmith.data.converters

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jalmenia.handbooklocksmith.data.commonModel.ToleranceEntity

class ToleranceEntityConverter {

    companion object {
        private val gson = Gson()
        /**
         * The anonymous subclass records ArrayList<ToleranceEntity>, so fromJson yields typed
         * items.
         */
        private val typeToken = object : TypeToken<ArrayList<ToleranceEntity>>() {}.type

        @JvmStatic
        fun fromJson(data: String): List<ToleranceEntity> = gson.fromJson(data, typeToken)

        @JvmStatic
        fun toJson(data: List<ToleranceEntity>?): String = gson.toJson(data ?: arrayListOf<ToleranceEntity>())
    }
}
