/*
 * Reads eight numeric inputs for an eccentric clamp and, once every field is accepted, computes
 * two friction angles, the maximum circular-wedge angle, the contact-spot radius vector, the
 * axle-to-base distance, a self-braking verdict, the clamping force and the force transfer
 * coefficient, then writes each into a result row. Views are never cached: each property runs
 * findViewById through requireView on every read. onViewCreated fills the injected fields before
 * anything uses them. fieldStateChanges, an override of the base class, does all the math in one
 * pass and hides the result card when any input is not ready.
 */
package com.jalmenia.handbooklocksmith.presentation.calculatorsTab.eccentric

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.cardview.widget.CardView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.viewmodel.CreationExtras
import com.google.android.material.textfield.TextInputLayout
import com.jalmenia.handbooklocksmith.R
import com.jalmenia.handbooklocksmith.presentation.calculatorsTab.BaseCalculatorFragment
import com.jalmenia.handbooklocksmith.presentation.calculatorsTab.frictionCoefficient.FrictionCoefficientsDialog
import com.jalmenia.handbooklocksmith.presentation.customView.SideGravityTextView
import holder.ComponentHolder
import app.presentation.list.ThreadProfileDialog
import com.jalmenia.handbooklocksmith.floatFormat
import com.jalmenia.handbooklocksmith.formatWithUnit
import module.FragmentModule
import module.plus
import toolbar.ToolbarController
import javax.inject.Inject
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.cos
import kotlin.math.tan

/**
 * The layout id goes to the base constructor, and instances come from the companion's
 * createFragment.
 */
class EccentricCalculatorFragment : BaseCalculatorFragment(R.layout.fragment_eccentric_calculator) {

	/**
	 * Lateinit, so reading it before it is assigned throws; onViewCreated assigns it only when
	 * ComponentHolder.rootComponent is non-null.
	 */
	@Inject
	lateinit var toolbarController: ToolbarController

	/**
	 * Opened from the friction coefficients button; assigned alongside toolbarController under the
	 * same null check.
	 */
	@Inject
	lateinit var frictionCoefficientsDialog: FrictionCoefficientsDialog

	/**
	 * Each view lookup runs on every access, so it must be read while the fragment has a view;
	 * requireView throws otherwise.
	 */
	private val textInputDetailThickness: TextInputLayout get() = run {
		requireView().findViewById(R.id.textInputDetailThickness)
	}

	private val textInputHandleForce: TextInputLayout get() = run {
		requireView().findViewById(R.id.textInputHandleForce)
	}

	private val textInputHandleLength: TextInputLayout get() = run {
		requireView().findViewById(R.id.textInputHandleLength)
	}

	private val textInputEccentricDiameter: TextInputLayout get() = run {
		requireView().findViewById(R.id.textInputEccentricDiameter)
	}

	private val textInputEccentricity: TextInputLayout get() = run {
		requireView().findViewById(R.id.textInputEccentricity)
	}

	private val textInputAxleDiameter: TextInputLayout get() = run {
		requireView().findViewById(R.id.textInputAxleDiameter)
	}

	private val textInputEccentricDetailFriction: TextInputLayout get() = run {
		requireView().findViewById(R.id.textInputEccentricDetailFriction)
	}

	private val textInputAxleEccentricFriction: TextInputLayout get() = run {
		requireView().findViewById(R.id.textInputAxleEccentricFriction)
	}

	private val cardViewEccentricCalculationResult: CardView get() = run {
		requireView().findViewById(R.id.cardViewEccentricCalculationResult)
	}

	private val sideGravityTextFrictionAngleDetailEccentric: SideGravityTextView get() = run {
		requireView().findViewById(R.id.sideGravityTextFrictionAngleDetailEccentric)
	}

	private val sideGravityTextFrictionAngleAxleEccentric: SideGravityTextView get() = run {
		requireView().findViewById(R.id.sideGravityTextFrictionAngleAxleEccentric)
	}

	private val sideGravityTextMaximumAngleCircularWedge: SideGravityTextView get() = run {
		requireView().findViewById(R.id.sideGravityTextMaximumAngleCircularWedge)
	}

	private val sideGravityTextRadiusVectorContactSpot: SideGravityTextView get() = run {
		requireView().findViewById(R.id.sideGravityTextRadiusVectorContactSpot)
	}

	private val sideGravityTextDistanceBetweenEccentricAxleAndBase: SideGravityTextView get() = run {
		requireView()
			.findViewById(R.id.sideGravityTextDistanceBetweenEccentricAxleAndBase)
	}

	private val sideGravityTextSelfBrakingCondition: SideGravityTextView get() = run {
		requireView().findViewById(R.id.sideGravityTextSelfBrakingCondition)
	}

	private val sideGravityTextClampingForce: SideGravityTextView get() = run {
		requireView().findViewById(R.id.sideGravityTextClampingForce)
	}

	private val sideGravityTextCoefForceTransfer: SideGravityTextView get() = run {
		requireView().findViewById(R.id.sideGravityTextCoefForceTransfer)
	}


	/**
	 * Injection has to come before setTitle, because setTitle is the first read of
	 * toolbarController.
	 */
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Dependencies are taken from the app component, when it exists
		val rootComponent = ComponentHolder.rootComponent
		if (rootComponent != null) {
			// The toolbar controller is taken from the parent of a component built with
			// FragmentModule(0), while the dialog is a fresh instance rather than one from the
			// graph.
			EccentricCalculatorFragment_MembersInjector.injectToolbarController(
				this,
				rootComponent.plus(FragmentModule(0)).parent.toolbarControllerProvider.get()
			)
			EccentricCalculatorFragment_MembersInjector.injectFrictionCoefficientsDialog(
				this,
				FrictionCoefficientsDialog()
			)
		}

		toolbarController.setTitle(R.string.eccentric_calculator_title, true)

		// Both dialogs use childFragmentManager, which ties them to this fragment's lifecycle; the
		// scheme button builds a new ThreadProfileDialog on every click.
		requireView().findViewById<Button>(R.id.buttonFrictionCoefficients).setOnClickListener {
			frictionCoefficientsDialog.show(childFragmentManager)
		}

		requireView().findViewById<Button>(R.id.buttonScheme).setOnClickListener {
			ThreadProfileDialog().showImage(childFragmentManager, R.drawable.eccentric_calculator_plot)
		}
	}

	/**
	 * Lists the eight inputs that every calculation needs.
	 */
	override fun onAllTextInputLayoutsRequired(): List<TextInputLayout> = listOf(
		textInputDetailThickness,
		textInputHandleForce,
		textInputHandleLength,
		textInputEccentricDiameter,
		textInputEccentricity,
		textInputAxleDiameter,
		textInputEccentricDetailFriction,
		textInputAxleEccentricFriction
	)

	/**
	 * A single unready field hides the card and stops the pass, so the toFloat calls below only
	 * run on text that isValueReadyToUse accepted.
	 */
	override fun fieldStateChanges() {
		for (textInputLayout in textInputLayouts) {
			if (!isValueReadyToUse(textInputLayout)) {
				cardViewEccentricCalculationResult.isGone = true
				return
			}
		}
		cardViewEccentricCalculationResult.isVisible = true

		val detailThickness = textInputDetailThickness.editText?.text.toString()
		val handleForce = textInputHandleForce.editText?.text.toString()
		val handleLength = textInputHandleLength.editText?.text.toString()
		val eccentricDiameter = textInputEccentricDiameter.editText?.text.toString()
		val eccentricity = textInputEccentricity.editText?.text.toString()
		val axleDiameter = textInputAxleDiameter.editText?.text.toString()
		val eccentricDetailFriction = textInputEccentricDetailFriction.editText?.text.toString()
		val axleEccentricFriction = textInputAxleEccentricFriction.editText?.text.toString()

		// friction angle to contact spot
		val frictionAngleDetailEccentric =
			(180f / PI.toFloat()) *
					atan(eccentricDetailFriction.toFloat())
		// Each friction angle is atan of its coefficient, converted to degrees: μ = 0.1 gives
		// 0.0997 rad, which is 5.71°.
		val frictionAngleAxleEccentric =
			(180f / PI.toFloat()) *
					atan(axleEccentricFriction.toFloat())

		// The wedge angle is atan(2e/D) in degrees. With eccentricity e = 5 and diameter D = 50,
		// atan(0.2) is 11.31°.
		val maxAngleBetEccentricAxleHandle =
			(180f / PI.toFloat()) *
					atan(
						(2 * eccentricity.toFloat()) /
								eccentricDiameter.toFloat()
					)

		// The angle goes back to radians for cos: cos 11.31° = 0.9806.
		val cosMaxAngleOfEccentric = cos(
			Math.toRadians(maxAngleBetEccentricAxleHandle.toDouble())
		).toFloat()

		// r = D / (2 cos α), so 50 / 1.9612 = 25.495 mm.
		val radiusVectorContactSpot = eccentricDiameter.toFloat() / (2 * cosMaxAngleOfEccentric)
		// r·cos α cancels back to D/2, so a thickness of 10 gives 10 + 25 = 35 mm.
		val distanceBetAxleAndSide = (
				detailThickness.toFloat() +
						radiusVectorContactSpot *
						cosMaxAngleOfEccentric
				)

		// With the example, 11.31° + 5.71° = 17.02°, and its tangent is 0.306. tan works on
		// Double, so everything after this point is Double until the toFloat below.
		val tanWedgeAndDetailFrictionAngle = tan(Math.toRadians(maxAngleBetEccentricAxleHandle.toDouble() + frictionAngleDetailEccentric))
		// Because φ2 = atan(μ2), this comes back to about μ2 itself.
		val tanAxleFrictionAngle = tan(Math.toRadians(frictionAngleAxleEccentric.toDouble()))

		// self-braking holds while the eccentricity does not exceed the friction terms
		val eccentricityValue = eccentricity.toFloat()
		val eccentricDetailFrictionValue = eccentricDetailFriction.toFloat()
		val radiusVectorForFrictionOfEccentric = radiusVectorContactSpot * eccentricDetailFrictionValue
		val radiusVectorForFrictionOfAxle = axleDiameter.toFloat() / 2f
		val axleEccentricFrictionValue = axleEccentricFriction.toFloat()
		val radiusVectorFrictionMultAxleFrictionForce = radiusVectorForFrictionOfAxle * axleEccentricFrictionValue
		val otherTermsOfConditionOfSelfBraking =
			radiusVectorForFrictionOfEccentric + radiusVectorFrictionMultAxleFrictionForce

		// The condition is e ≤ r·μ1 + (d/2)·μ2. With the example and d = 20: 25.495·0.1 + 10·0.1 =
		// 3.55, and 5 > 3.55, so it is not met.
		val isConditionOfSelfBrakingMet =
			eccentricityValue <= otherTermsOfConditionOfSelfBraking

		// F_clamp = L·F·cos α / ((d/2)·tan φ2 + r·tan(α+φ1)). With L = 150 and F = 100, 14709 /
		// (1.0 + 7.80) ≈ 1671 N. A zero denominator gives Infinity or NaN, not an exception.
		val clampingForce = (
				(handleLength.toFloat() * handleForce.toFloat() * cosMaxAngleOfEccentric) /
						((axleDiameter.toFloat() / 2f) * tanAxleFrictionAngle + radiusVectorContactSpot * tanWedgeAndDetailFrictionAngle)
				).toFloat()

		// 1671 / 100 ≈ 16.7. A handle force of 0 gives Infinity or NaN.
		val coefForceTransfer = clampingForce / handleForce.toFloat()

		// degreeSign, mmUnit and newtonUnit are not declared in this class; each angle and length
		// is shown with its unit.
		sideGravityTextFrictionAngleDetailEccentric.setEndText(frictionAngleDetailEccentric.formatWithUnit(degreeSign))
		sideGravityTextFrictionAngleAxleEccentric.setEndText(frictionAngleAxleEccentric.formatWithUnit(degreeSign))
		sideGravityTextMaximumAngleCircularWedge.setEndText(maxAngleBetEccentricAxleHandle.formatWithUnit(degreeSign))
		sideGravityTextRadiusVectorContactSpot.setEndText(radiusVectorContactSpot.formatWithUnit(mmUnit))
		sideGravityTextDistanceBetweenEccentricAxleAndBase.setEndText(distanceBetAxleAndSide.formatWithUnit(mmUnit))

		// Only the verdict is shown, not the two sides of the inequality.
		sideGravityTextSelfBrakingCondition.setEndText(
			if (isConditionOfSelfBrakingMet)
				getString(R.string.calculator_condition_met)
			else getString(R.string.calculator_condition_isnt_met))

		sideGravityTextClampingForce.setEndText(clampingForce.formatWithUnit(newtonUnit))

		// The ratio has no unit, so it uses floatFormat instead of formatWithUnit.
		sideGravityTextCoefForceTransfer.setEndText(coefForceTransfer.floatFormat)
	}

	/**
	 * Returning Empty means a ViewModel built through the default factory gets none of the
	 * fragment's extras, such as its arguments.
	 */
	override val defaultViewModelCreationExtras: CreationExtras get() {
		return CreationExtras.Empty
	}

	companion object {
		/**
		 * Takes no arguments, so every instance starts from the same state.
		 */
		fun createFragment() = EccentricCalculatorFragment()
	}
}
