package language

import android.content.Context

/** Holds the screen that listens for language changes while it is resumed. */
class LanguageManager(val context: Context) {
    var listener: LanguageListener? = null
}
