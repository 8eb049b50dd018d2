/*
 * Base class for calculator screens that recompute whenever any input changes. Each subclass
 * supplies its input fields through onAllTextInputLayoutsRequired. In onViewCreated the base adds
 * one shared watcher to each field's EditText, so every edit calls fieldStateChanges. In
 * onDestroyView it removes the watcher and empties the list. Unit labels are read from string
 * resources on first use.
 */
package com.jalmenia.handbooklocksmith.presentation.calculatorsTab

import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import display.SimpleTextWatcher
import com.google.android.material.textfield.TextInputLayout
import com.jalmenia.handbooklocksmith.R

abstract class BaseCalculatorFragment(
	@LayoutRes layoutId: Int
) : Fragment(layoutId) {

	/**
	 * Holds fields only while the view exists: filled in onViewCreated and emptied in
	 * onDestroyView.
	 */
	val textInputLayouts = ArrayList<TextInputLayout>()
	abstract fun onAllTextInputLayoutsRequired(): List<TextInputLayout>
	abstract fun fieldStateChanges()


	/**
	 * getString needs the fragment to be attached, so the first read must happen while it is
	 * attached; after that the cached string is reused.
	 */
	val mmUnit by lazy {
		getString(R.string.mm_unit)
	}

	val newtonUnit by lazy {
		getString(R.string.newton_unit)
	}

	val megaPascalUnit by lazy {
		getString(R.string.mega_pascal_unit)
	}

	val degreeSign by lazy {
		getString(R.string.degree_sign)
	}

	val mByMinuteUnit by lazy {
		getString(R.string.m_by_minute)
	}


	private val textWatcher = object : SimpleTextWatcher {
		override fun afterTextChanged(editable: Editable?) {
			fieldStateChanges()
		}
	}

	/**
	 * True only when the text parses as a Float. Empty text gives false, and so does "1,5". A
	 * missing EditText turns into the text "null", which also fails.
	 */
	fun TextInputLayout.isValueReadyToUse(): Boolean {
		return editText?.text
			.toString()
			.toFloatOrNull() != null
	}

	/**
	 * The JVM name is needed because this method and the extension above both compile to the same
	 * signature.
	 */
	@JvmName("isFieldReadyToUse")
	fun isValueReadyToUse(textInputLayout: TextInputLayout): Boolean = textInputLayout.isValueReadyToUse()


	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		textInputLayouts.addAll(onAllTextInputLayoutsRequired())
		textInputLayouts.forEach { textInputLayout: TextInputLayout ->
			textInputLayout.editText?.addTextChangedListener(textWatcher)
		}
	}

	override fun onDestroyView() {
		textInputLayouts.forEach {
			it.editText?.removeTextChangedListener(textWatcher)
		}
		// Without clearing, a recreated view would add the fields again and attach the watcher
		// twice.
		textInputLayouts.clear()
		super.onDestroyView()
	}
}
