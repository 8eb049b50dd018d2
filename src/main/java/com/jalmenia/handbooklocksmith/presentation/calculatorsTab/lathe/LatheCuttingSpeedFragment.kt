/*
 * Computes lathe cutting speed from the workpiece diameter and the rotation count and shows it in
 * a result card. The two inputs are handed over through onAllTextInputLayoutsRequired.
 * fieldStateChanges either hides the card when any input is not ready, or parses both values and
 * shows the formatted speed. onViewCreated injects the toolbar controller before setting the
 * title, and the title call depends on that step.
 */
package com.jalmenia.handbooklocksmith.presentation.calculatorsTab.lathe

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.lifecycle.viewmodel.CreationExtras
import com.google.android.material.textfield.TextInputLayout
import com.jalmenia.handbooklocksmith.R
import com.jalmenia.handbooklocksmith.presentation.calculatorsTab.BaseCalculatorFragment
import holder.ComponentHolder
import com.jalmenia.handbooklocksmith.formatWithUnit
import javax.inject.Inject
import modules.CalculatorsModule
import modules.createCalculatorsComponent
import toolbar.ToolbarController

class LatheCuttingSpeedFragment : BaseCalculatorFragment(R.layout.fragment_lathe_cutting_speed) {

    companion object {
        /**
         * Returns a new fragment with no arguments set.
         */
        fun createFragment(): LatheCuttingSpeedFragment {
            return LatheCuttingSpeedFragment()
        }
    }

    @Inject
    lateinit var toolbarController: ToolbarController

    /**
     * Each access looks the view up in the current view, so a recreated view is the one used.
     */
    private val textInputLatheCuttingSpeedDiameter get() = run {
        requireView().findViewById<TextInputLayout>(R.id.textInputLatheCuttingSpeedDiameter)
    }

    private val textInputLatheCuttingSpeedRotationCount get() = run {
        requireView().findViewById<TextInputLayout>(R.id.textInputLatheCuttingSpeedRotationCount)
    }

    private val cardViewLatheCuttingSpeedCalculatorResult get() = run {
        requireView().findViewById<CardView>(R.id.cardViewLatheCuttingSpeedCalculatorResult)
    }

    private val textViewLatheCuttingSpeedCalculatorResult get() = run {
        requireView().findViewById<TextView>(R.id.textViewLatheCuttingSpeedCalculatorResult)
    }

    override fun onAllTextInputLayoutsRequired(): List<TextInputLayout> = listOf(
        textInputLatheCuttingSpeedDiameter,
        textInputLatheCuttingSpeedRotationCount
    )

    /**
     * One input that is not ready hides the card and returns. The parsing below therefore runs
     * only once every layout in textInputLayouts passes isValueReadyToUse.
     */
    override fun fieldStateChanges() {
        for (textInputLayout in textInputLayouts) {
            if (!isValueReadyToUse(textInputLayout)) {
                cardViewLatheCuttingSpeedCalculatorResult.visibility = View.GONE
                return
            }
        }

        // toFloat throws on text that is not a number, so this relies on isValueReadyToUse having
        // accepted both fields.
        val diameter = textInputLatheCuttingSpeedDiameter.editText?.text.toString().toFloat()
        val rotationCount = textInputLatheCuttingSpeedRotationCount.editText?.text.toString().toFloat()
        // Speed is pi times diameter times rotations, divided by 1000 to turn a millimetre
        // diameter into metres. For example, 100 and 500 give 3.14159 × 100 × 500 / 1000 ≈ 157.08.
        // Math.PI is narrowed to Float so the whole product stays in Float.
        val cuttingSpeed = (diameter * Math.PI.toFloat() * rotationCount) / 1000

        // The speed is formatted with mByMinuteUnit and substituted into the placeholder string.
        textViewLatheCuttingSpeedCalculatorResult.text = getString(R.string.lathe_calculator_v_result_placeholder).format(
            cuttingSpeed.formatWithUnit(mByMinuteUnit))

        cardViewLatheCuttingSpeedCalculatorResult.visibility = View.VISIBLE
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Injection is skipped while the application component is not yet created
        ComponentHolder.rootComponent?.let { rootComponent ->
            LatheCuttingSpeedFragment_MembersInjector.injectToolbarController(
                this,
                rootComponent.createCalculatorsComponent(CalculatorsModule(0)).parent.toolbarControllerProvider.get()
            )
        }
        // toolbarController is lateinit, so this needs the injection above or an earlier
        // assignment; otherwise the access throws.
        toolbarController.setTitle(R.string.lathe_cutting_speed, true)
    }

    /**
     * Replaces the inherited default extras with an empty set, so view models built from this
     * fragment's defaults get no creation extras.
     */
    override val defaultViewModelCreationExtras: CreationExtras = CreationExtras.Empty
}
