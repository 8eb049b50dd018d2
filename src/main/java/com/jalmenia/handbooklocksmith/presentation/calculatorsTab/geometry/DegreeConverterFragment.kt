/*
 * Converts an angle both ways between decimal degrees in one field and whole degrees, minutes and
 * seconds in three others. Each call of fieldStateChanges picks the direction by which field has
 * focus, so the field being typed in is the source and the others are overwritten. The
 * ignoreNextTextWatcher flag is state shared across those calls: it is set before each
 * programmatic write and cleared by the next call, which then converts nothing.
 */
package com.jalmenia.handbooklocksmith.presentation.calculatorsTab.geometry

import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewmodel.CreationExtras
import com.google.android.material.textfield.TextInputLayout
import com.jalmenia.handbooklocksmith.R
import com.jalmenia.handbooklocksmith.presentation.calculatorsTab.BaseCalculatorFragment
import com.jalmenia.handbooklocksmith.floatFormat
import holder.ComponentHolder
import module.ScreenModule
import module.plus
import textinput.isInputFocused
import textinput.parseFloatOrNull
import toolbar.ToolbarController
import javax.inject.Inject
import kotlin.math.roundToLong

class DegreeConverterFragment : BaseCalculatorFragment(R.layout.fragment_degree_converter) {

	@Inject
	lateinit var toolbarController: ToolbarController

	/**
	 * Each access looks the layout up again through requireView, so these getters throw whenever
	 * the fragment has no view, such as before onViewCreated.
	 */
	private val textInputDecimalDegree get() = run {
		requireView().findViewById<TextInputLayout>(R.id.textInputDecimalDegree)
	}
	private val textInputMinutesToDecimalDegree get() = run {
		requireView().findViewById<TextInputLayout>(R.id.textInputMinutesToDecimalDegree)
	}
	private val textInputMinutesToDecimalMinutes get() = run {
		requireView().findViewById<TextInputLayout>(R.id.textInputMinutesToDecimalMinutes)
	}
	private val textInputMinutesToDecimalSeconds get() = run {
		requireView().findViewById<TextInputLayout>(R.id.textInputMinutesToDecimalSeconds)
	}

	// Skips the change caused by our own setText calls
	private var ignoreNextTextWatcher = false

	/**
	 * Empty extras mean ViewModel factories get no arguments, application or saved-state owner
	 * from this fragment.
	 */
	override val defaultViewModelCreationExtras: CreationExtras = CreationExtras.Empty

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		val rootComponent = ComponentHolder.rootComponent
		if (rootComponent != null) {
			// toolbarController is lateinit, so it has to be set here before setTitle reads it on
			// the next statement.
			DegreeConverterFragment_MembersInjector.injectToolbarController(
				this,
				rootComponent.plus(ScreenModule(0)).appComponent.toolbarControllerProvider.get()
			)
		}
		toolbarController.setTitle(R.string.degrees_converter_title, true)
	}

	override fun onAllTextInputLayoutsRequired() = listOf(
		textInputDecimalDegree,
		textInputMinutesToDecimalDegree,
		textInputMinutesToDecimalMinutes, textInputMinutesToDecimalSeconds
	)

	override fun fieldStateChanges() {
		// A call that finds the flag set only clears it, so one programmatic write suppresses
		// exactly one call.
		if (ignoreNextTextWatcher) {
			ignoreNextTextWatcher = false
		} else {
			val decimalDegreeValue = textInputDecimalDegree.parseFloatOrNull()
			// The focus check keeps the decimal field from acting as the source when the other
			// branch has just rewritten it; when it is unfocused or does not parse, the
			// three-field branch runs instead.
			if (decimalDegreeValue != null && textInputDecimalDegree.isInputFocused()) {
				// Decimal degrees were edited: split them into degrees, minutes and seconds
				val totalSeconds = (decimalDegreeValue * 3600).roundToLong()
				val degree = totalSeconds / 3600
				// Example: 30.125 gives 108450 seconds: 30 degrees, 7 minutes and 30 seconds. The
				// angle is rounded to the whole second first, so 30.3, stored a little below itself,
				// still gives 18 minutes and 0 seconds. A negative angle gives every part negative.
				val minute = totalSeconds % 3600 / 60
				val second = totalSeconds % 60

				// The flag is set again before each of the three writes because every call that
				// sees it clears it.
				ignoreNextTextWatcher = true
				textInputMinutesToDecimalDegree.editText?.setText(degree.toString())
				ignoreNextTextWatcher = true
				textInputMinutesToDecimalMinutes.editText?.setText(minute.toString())
				ignoreNextTextWatcher = true
				textInputMinutesToDecimalSeconds.editText?.setText(second.toString())
			} else {
				val degree = textInputMinutesToDecimalDegree.parseFloatOrNull()
				val minute = textInputMinutesToDecimalMinutes.parseFloatOrNull()
				val second = textInputMinutesToDecimalSeconds.parseFloatOrNull()

				val allValuesReady = degree != null && minute != null && second != null
				val oneOfValuesIsFocused = textInputMinutesToDecimalDegree.isInputFocused()
						|| textInputMinutesToDecimalMinutes.isInputFocused()
						|| textInputMinutesToDecimalSeconds.isInputFocused()

				// If any of the three fields is empty or does not parse, or none of them has
				// focus, the decimal field keeps its old text.
				if (allValuesReady && oneOfValuesIsFocused) {
					// Example: 30, 7 and 30 give 30 / 60 = 0.5, then (7 + 0.5) / 60 = 0.125, so
					// 30.125. Seconds of 60 or more count their whole minutes too.
					val outstandingSecond = second!! / 60F
					val outstandingMinute = (minute!! + outstandingSecond) / 60F
					val decimalDegreeValueResult = degree!! + outstandingMinute
					ignoreNextTextWatcher = true
					textInputDecimalDegree.editText?.setText(decimalDegreeValueResult.floatFormat)
				}
			}
		}
	}

	companion object {
		fun createFragment() = DegreeConverterFragment()
	}
}
