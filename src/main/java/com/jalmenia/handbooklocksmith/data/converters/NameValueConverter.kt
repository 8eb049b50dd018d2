/*
 * Converts NameValuePair lists to and from JSON text; the TypeToken keeps the element type so Gson
 * builds NameValuePair objects.
 */
package com.jalmenia.handbooklocksmith.data.converters

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jalmenia.handbooklocksmith.data.commonModel.NameValuePair

class NameValueConverter {

    companion object {
        private val gson = Gson()
        private val typeToken = object : TypeToken<ArrayList<NameValuePair>>() {}.type

        @JvmStatic
        fun fromJson(data: String): List<NameValuePair> = gson.fromJson(data, typeToken)

        @JvmStatic
        fun toJson(data: List<NameValuePair>?): String = gson.toJson(data ?: arrayListOf<NameValuePair>())
    }
}
