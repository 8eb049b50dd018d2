package textinput

import com.google.android.material.textfield.TextInputLayout

/** The field's number, or null while it is empty or not a number. */
fun TextInputLayout.parseFloatOrNull(): Float? = editText?.text?.toString()?.toFloatOrNull()

/** The field's number; call it only once the field is known to hold one. */
fun TextInputLayout.readFloat(): Float = editText!!.text.toString().toFloat()

fun TextInputLayout.isInputFocused(): Boolean = editText?.isFocused == true
