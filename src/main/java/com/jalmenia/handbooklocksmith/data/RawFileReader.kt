package com.jalmenia.handbooklocksmith.data

import android.content.Context
import androidx.annotation.RawRes
import com.google.gson.Gson
import java.lang.reflect.Type

/**
 * Reads a JSON file of res/raw and parses it into the given type.
 */
class RawFileReader(private val context: Context) {

    fun <T> read(@RawRes id: Int, type: Type): T =
        context.resources.openRawResource(id).bufferedReader().use { Gson().fromJson(it, type) }
}
