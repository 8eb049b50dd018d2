/*
 * Converts Int lists to and from JSON text through a single shared Gson instance.
 */
package com.jalmenia.handbooklocksmith.data.converters

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class IntArrayConverter {
    companion object {
        private val gson = Gson()
        /**
         * The TypeToken keeps the Int element type that generic erasure would otherwise drop.
         */
        private val typeToken = object : TypeToken<ArrayList<Int>>() {}.type

        @JvmStatic
        fun fromJson(data: String): List<Int> = gson.fromJson(data, typeToken)

        @JvmStatic
        fun toJson(data: List<Int>?): String = gson.toJson(data ?: arrayListOf<Int>())
    }
}
