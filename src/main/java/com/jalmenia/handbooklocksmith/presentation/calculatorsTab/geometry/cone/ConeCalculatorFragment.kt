/*
 * Computes one cone dimension (larger diameter, length, smaller diameter or alpha) from three
 * values the user types in. A radio group selects a UIState. Each state supplies the hints for the
 * three fields, the result text and the ConeCalculator function to run. Changing the mode clears
 * and relabels the fields. When every field is ready, fieldStateChanges reads the three numbers,
 * runs the state's function and shows the result card. In alpha mode it also shows a second,
 * geographic-style angle form.
 */
package com.jalmenia.handbooklocksmith.presentation.calculatorsTab.geometry.cone

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.cardview.widget.CardView
import com.google.android.material.textfield.TextInputLayout
import com.jalmenia.handbooklocksmith.R
import com.jalmenia.handbooklocksmith.gone
import com.jalmenia.handbooklocksmith.presentation.calculatorsTab.BaseCalculatorFragment
import com.jalmenia.handbooklocksmith.presentation.calculatorsTab.geometry.DegreeConverter
import com.jalmenia.handbooklocksmith.throttledClicks
import com.jalmenia.handbooklocksmith.visible
import di.ComponentKey
import di.plus
import holder.ComponentHolder
import app.presentation.list.ThreadProfileDialog
import textinput.readFloat
import toolbar.ToolbarController
import com.jalmenia.handbooklocksmith.formatWithUnit
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ConeCalculatorFragment : BaseCalculatorFragment(R.layout.fragment_cone_calculator) {

    @Inject
    lateinit var toolbarController: ToolbarController

    /**
     * Starts in larger-diameter mode, and onViewCreated applies its hints. Afterwards only the
     * radio group listener changes it.
     */
    private var uiState = UIState.LARGER_DIAMETER_STATE

    /**
     * Each of these getters calls findViewById on every access through requireView, so they only
     * work while the fragment's view exists and throw outside that window.
     */
    private val textInputConeCalculatorField1: TextInputLayout get() = run {
        requireView().findViewById(R.id.textInputConeCalculatorField1)
    }
    private val textInputConeCalculatorField2: TextInputLayout get() = run {
        requireView().findViewById(R.id.textInputConeCalculatorField2)
    }
    private val textInputConeCalculatorField3: TextInputLayout get() = run {
        requireView().findViewById(R.id.textInputConeCalculatorField3)
    }
    private val cardViewConeCalculatorResult: CardView get() = run {
        requireView().findViewById(R.id.cardViewConeCalculatorResult)
    }
    private val textViewConeCalculationResult: TextView get() = run {
        requireView().findViewById(R.id.textViewConeCalculationResult)
    }
    private val textViewConeCalculationResultGeoAngleForm: TextView get() = run {
        requireView().findViewById(R.id.textViewConeCalculationResultGeoAngleForm)
    }
    private val textViewConeCalculatorFormDivider: TextView get() = run {
        requireView().findViewById(R.id.textViewConeCalculatorFormDivider)
    }
    private val radioGroupCalculationMode: RadioGroup get() = run {
        requireView().findViewById(R.id.radioGroupCalculationMode)
    }
    private val imageViewConeBlueprint: ImageView get() = run {
        requireView().findViewById(R.id.imageViewConeBlueprint)
    }

    companion object {
        /**
         * Returns a plain instance with no arguments, so the mode always starts at the default.
         */
        fun createFragment(): ConeCalculatorFragment {
            return ConeCalculatorFragment()
        }
    }

    private fun initViews() {
        // Maps the checked button id back to its UIState. An id that no state declares, such as -1
        // after the group is cleared, throws instead of keeping the old mode.
        radioGroupCalculationMode.setOnCheckedChangeListener { group, _ ->
            uiState = UIState.values().firstOrNull { it.radioButtonId == group.checkedRadioButtonId }
                ?: throw RuntimeException("unsupported radiobutton")
            applyUiStateChange()
        }
        // Tapping the blueprint opens the cone drawing in a dialog. Taps go through a 500 ms
        // throttle bound to the view lifecycle.
        imageViewConeBlueprint.throttledClicks(
            viewLifecycleOwner,
            duration = 500,
            timeUnit = TimeUnit.MILLISECONDS
        ) {
            ThreadProfileDialog().showImage(childFragmentManager, R.drawable.cone_calculator_plot)
        }
    }

    override fun fieldStateChanges() {
        // The return exits fieldStateChanges itself, because forEach is inline. If any field is
        // not ready, the card is hidden and nothing is computed.
        textInputLayouts.forEach {
            if (!it.isValueReadyToUse()) {
                cardViewConeCalculatorResult.visibility = View.GONE
                return
            }
        }

        val field1Value = textInputConeCalculatorField1.readFloat()
        val field2Value = textInputConeCalculatorField2.readFloat()
        val field3Value = textInputConeCalculatorField3.readFloat()

        // The three values go to the state's function in field order. The result is suffixed with
        // the degree sign in alpha mode and with the millimetre unit otherwise.
        textViewConeCalculationResult.text = getString(
            uiState.resultPlaceholderId,
            uiState.action(
                field1Value,
                field2Value,
                field3Value
            ).formatWithUnit(if (uiState == UIState.ALPHA_STATE) degreeSign else mmUnit)
        )

        // The alpha value is computed a second time from the same inputs and converted to its
        // geographic-style form, which appears below a divider. In other modes both views are
        // removed from the layout.
        if (uiState == UIState.ALPHA_STATE) {
            textViewConeCalculatorFormDivider.visible()
            textViewConeCalculationResultGeoAngleForm.visible()
            textViewConeCalculationResultGeoAngleForm.text = DegreeConverter.convertAngleToGeoForm(
                uiState.action(
                    field1Value,
                    field2Value,
                    field3Value
                ),
                requireContext()
            )
        } else {
            textViewConeCalculatorFormDivider.gone()
            textViewConeCalculationResultGeoAngleForm.gone()
        }
        cardViewConeCalculatorResult.visible()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection is skipped while the component is not yet created
        ComponentHolder.rootComponent?.plus(ComponentKey(0))?.inject(this)
        // This must follow the injection above, because reading the lateinit toolbarController
        // before it is set throws.
        toolbarController.setTitle(R.string.cone_calculator_title, true)
        initViews()
        // Applies the default state's hints before any radio change happens.
        applyUiStateChange()
    }

    /**
     * Clears every field first, so values typed for the previous mode are never read under the new
     * labels.
     */
    private fun applyUiStateChange() {
        textInputLayouts.forEach {
            it.editText?.text?.clear()
        }
        textInputConeCalculatorField1.hint = getString(uiState.hintField1)
        textInputConeCalculatorField2.hint = getString(uiState.hintField2)
        textInputConeCalculatorField3.hint = getString(uiState.hintField3)
    }

    override fun onAllTextInputLayoutsRequired(): List<TextInputLayout> {
        return listOf(
            textInputConeCalculatorField1,
            textInputConeCalculatorField2,
            textInputConeCalculatorField3
        )
    }

    /**
     * Each state's hints name the three inputs in the order its function receives them. For
     * example, LENGTH_STATE labels the fields larger diameter, smaller diameter and alpha, so
     * calculateLength gets (larger diameter, smaller diameter, alpha).
     */
    enum class UIState(
        @IdRes val radioButtonId: Int,
        @StringRes val hintField1: Int,
        @StringRes val hintField2: Int,
        @StringRes val hintField3: Int,
        @StringRes val resultPlaceholderId: Int,
        val action: (Float, Float, Float) -> Float
    ) {

        LARGER_DIAMETER_STATE(
            R.id.radioButtonLargerDiameter,
            R.string.cone_length_symbol,
            R.string.cone_smaller_diameter_symbol,
            R.string.cone_alpha_symbol,
            R.string.cone_larger_diameter_result,
            ConeCalculator::calculateLargerDiameter
        ),

        LENGTH_STATE(
            R.id.radioButtonLength,
            R.string.cone_larger_diameter_symbol,
            R.string.cone_smaller_diameter_symbol,
            R.string.cone_alpha_symbol,
            R.string.cone_length_result,
            ConeCalculator::calculateLength
        ),

        SMALLER_DIAMETER_STATE(
            R.id.radioButtonSmallerDiameter,
            R.string.cone_larger_diameter_symbol,
            R.string.cone_length_symbol,
            R.string.cone_alpha_symbol,
            R.string.cone_smaller_diameter_result,
            ConeCalculator::calculateSmallerDiameter
        ),

        /**
         * The only state whose result is an angle. It takes both diameters and the length, and its
         * result triggers the degree unit and the extra angle form.
         */
        ALPHA_STATE(
            R.id.radioButtonAlpha,
            R.string.cone_larger_diameter_symbol,
            R.string.cone_smaller_diameter_symbol,
            R.string.cone_length_symbol,
            R.string.cone_alpha_result,
            ConeCalculator::calculateAlpha
        )
    }
}
