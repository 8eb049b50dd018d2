package display

import android.text.TextWatcher

/** A [TextWatcher] whose implementers write only afterTextChanged. */
interface SimpleTextWatcher : TextWatcher {

	override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
	}

	override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
	}
}
