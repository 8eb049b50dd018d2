/*
 * Rotates a point given by X and Y through an angle in degrees and shows the two new coordinates
 * in a result card. fieldStateChanges recomputes from scratch each time: when every input layout
 * passes isValueReadyToUse it reads all three, converts the angle to radians and writes both
 * results, otherwise it hides the card. onViewCreated injects the lateinit toolbar controller
 * before setting the title.
 */
package com.jalmenia.handbooklocksmith.presentation.calculatorsTab.geometry

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.viewmodel.CreationExtras
import com.google.android.material.textfield.TextInputLayout
import com.jalmenia.handbooklocksmith.R
import com.jalmenia.handbooklocksmith.presentation.calculatorsTab.BaseCalculatorFragment
import com.jalmenia.handbooklocksmith.floatFormat
import holder.ComponentHolder
import module.ScreenModule
import module.plus
import textinput.readFloat
import toolbar.ToolbarController
import javax.inject.Inject
import kotlin.math.cos
import kotlin.math.sin

class RotateCoordinateCalculatorFragment :
	BaseCalculatorFragment(R.layout.fragment_rotate_coordinate_calculator) {

	@Inject
	lateinit var toolbarController: ToolbarController

	/**
	 * Looked up through requireView on every access, so valid only while the view exists.
	 */
	private val textInputRotateCoordinateX get() = run {
		requireView().findViewById<TextInputLayout>(R.id.textInputRotateCoordinateX)
	}

	private val textInputRotateCoordinateY get() = run {
		requireView().findViewById<TextInputLayout>(R.id.textInputRotateCoordinateY)
	}

	private val textInputRotateCoordinateAngle get() = run {
		requireView().findViewById<TextInputLayout>(R.id.textInputRotateCoordinateAngle)
	}

	override val defaultViewModelCreationExtras: CreationExtras = CreationExtras.Empty

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		val rootComponent = ComponentHolder.rootComponent
		if (rootComponent != null) {
			RotateCoordinateCalculatorFragment_MembersInjector.injectToolbarController(
				this,
				rootComponent.plus(ScreenModule(0)).appComponent.toolbarControllerProvider.get()
			)
		}
		toolbarController.setTitle(R.string.rotate_coordinate_title, true)
	}

	override fun onAllTextInputLayoutsRequired() = listOf(
		textInputRotateCoordinateX,
		textInputRotateCoordinateY,
		textInputRotateCoordinateAngle
	)

	override fun fieldStateChanges() {
		// readFloat below is called only after every layout in textInputLayouts has passed this
		// check.
		val isAllFieldsFilled = textInputLayouts.all {
			isValueReadyToUse(it)
		}
		if (isAllFieldsFilled) {
			val x = textInputRotateCoordinateX.readFloat()
			val y = textInputRotateCoordinateY.readFloat()
			val angle = Math.toRadians(textInputRotateCoordinateAngle.readFloat().toDouble())

			// These rotate the axes by the angle, which moves the point the other way: x = 1, y =
			// 0 and 90 degrees give cos near 0 and sin 1, so x becomes about 0 and y becomes -1.
			// Both sums are Double and are narrowed to Float before formatting.
			val xResult = (x * cos(angle) + y * sin(angle)).toFloat().floatFormat
			val yResult = (y * cos(angle) - x * sin(angle)).toFloat().floatFormat

			requireView().findViewById<TextView>(R.id.textViewRotateCoordinateResultX).text =
				getString(R.string.rotate_coordinate_x_result_placeholder, xResult).format()
			requireView().findViewById<TextView>(R.id.textViewRotateCoordinateResultY).text =
				getString(R.string.rotate_coordinate_y_result_placeholder, yResult).format()

			// The card stays hidden until all three fields are ready and is hidden again as soon
			// as one is not.
			requireView().findViewById<View>(R.id.cardViewRotateCoordinateResult).isVisible = true
		} else {
			requireActivity().findViewById<View>(R.id.cardViewRotateCoordinateResult).isVisible =
				false
		}
	}

	companion object {
		fun createFragment() = RotateCoordinateCalculatorFragment()
	}
}
