/*
 * Shows a calculator that takes an angle in degrees and displays its sine, cosine or tangent,
 * chosen by a radio group. The base class supplies the layout, the input validation and the
 * textInputLayouts list. fieldStateChanges is the single refresh path: it swaps the illustration
 * and format string for the chosen mode, then either fills and shows the result card or hides it.
 * It runs whenever the mode changes; onViewCreated must inject the toolbar controller before it is
 * used.
 */
package com.jalmenia.handbooklocksmith.presentation.calculatorsTab.geometry

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.display.FormatUtils
import com.google.android.material.textfield.TextInputLayout
import com.jalmenia.handbooklocksmith.R
import com.jalmenia.handbooklocksmith.presentation.calculatorsTab.BaseCalculatorFragment
import holder.ComponentHolder
import javax.inject.Inject
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.tan
import di.ComponentKey
import di.plus
import toolbar.ToolbarController

class TrigonometryCalculatorFragment : BaseCalculatorFragment(
    R.layout.fragment_trigonometry_calculator
) {

    @Inject
    lateinit var toolbarController: ToolbarController
    /**
     * Each of these getters looks the view up again through requireView on every access, so it
     * throws if used before the view exists or after it is destroyed.
     */
    private val radioGroupCalculationMode get() = run {
        requireView().findViewById<RadioGroup>(R.id.radioGroupCalculationMode)
    }
    private val textInputTrigonometryAngle get() = run {
        requireView().findViewById<TextInputLayout>(R.id.textInputTrigonometryAngle)
    }
    private val imageViewTrigonometryCalculator get() = run {
        requireView().findViewById<ImageView>(R.id.imageViewTrigonometryCalculator)
    }
    private val cardViewTrigonometryResult get() = run {
        requireView().findViewById<CardView>(R.id.cardViewTrigonometryResult)
    }

    companion object {
        fun createFragment(): TrigonometryCalculatorFragment {
            return TrigonometryCalculatorFragment()
        }
    }

    override fun onAllTextInputLayoutsRequired(): List<TextInputLayout> {
        return listOf(textInputTrigonometryAngle)
    }

    override fun fieldStateChanges() {
        val formatString: String
        // Any checked id other than sine or cosine, including -1 for no selection, falls through
        // to tangent.
        when (radioGroupCalculationMode.checkedRadioButtonId) {
            R.id.radioButtonTrigonometrySin -> {
                formatString = getString(R.string.trigonometry_sin_result_placeholder)
                imageViewTrigonometryCalculator.setImageResource(R.drawable.ic_sine)
            }
            R.id.radioButtonTrigonometryCos -> {
                formatString = getString(R.string.trigonometry_cos_result_placeholder)
                imageViewTrigonometryCalculator.setImageResource(R.drawable.ic_cosine)
            }
            else -> {
                formatString = getString(R.string.trigonometry_tan_result_placeholder)
                imageViewTrigonometryCalculator.setImageResource(R.drawable.ic_tangent)
            }
        }
        if (textInputLayouts.all { isValueReadyToUse(it) }) {
            // The text is parsed as Float, which throws NumberFormatException on non-numeric text,
            // then converted to radians; 30 becomes about 0.5236, so sine gives 0.5.
            val angle = Math.toRadians(textInputTrigonometryAngle.editText?.text.toString().toFloat().toDouble())
            val result = when (radioGroupCalculationMode.checkedRadioButtonId) {
                R.id.radioButtonTrigonometrySin -> {
                    String.format(formatString, FormatUtils.formatFloat(sin(angle).toFloat()))
                }
                R.id.radioButtonTrigonometryCos -> {
                    String.format(formatString, FormatUtils.formatFloat(cos(angle).toFloat()))
                }
                else -> {
                    // Math.toRadians(90.0) is not exactly pi/2, so 90 yields a huge finite value,
                    // about 1.633E16, rather than an error.
                    String.format(formatString, FormatUtils.formatFloat(tan(angle).toFloat()))
                }
            }
            requireView().findViewById<TextView>(R.id.textViewTrigonometryResult).text = result
            cardViewTrigonometryResult.visibility = View.VISIBLE
        } else {
            cardViewTrigonometryResult.visibility = View.GONE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection only happens once the application component exists
        ComponentHolder.rootComponent?.plus(ComponentKey(0))?.inject(this)
        toolbarController.setTitle(R.string.trigonometry_title, true)
        // The lambda ignores its arguments because fieldStateChanges reads the checked id from the
        // group itself.
        radioGroupCalculationMode.setOnCheckedChangeListener { _, _ -> fieldStateChanges() }
    }
}
