/*
 * Computes lathe cutting depth from the workpiece diameter before and after a cut and shows it in
 * a result card. The two diameter inputs are handed over through onAllTextInputLayoutsRequired.
 * fieldStateChanges either hides the card when any input is not ready, or parses both values and
 * shows the formatted depth. onViewCreated injects the toolbar controller before setting the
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

class LatheCuttingDepthFragment : BaseCalculatorFragment(R.layout.fragment_lathe_cutting_depth) {

    companion object {
        /**
         * Returns a new fragment with no arguments set.
         */
        fun createFragment(): LatheCuttingDepthFragment {
            return LatheCuttingDepthFragment()
        }
    }

    @Inject
    lateinit var toolbarController: ToolbarController

    /**
     * Each access looks the view up in the current view, so a recreated view is the one used.
     */
    private val textInputLatheCuttingDepthDiameterBeforeCut get() = run {
        requireView().findViewById<TextInputLayout>(R.id.textInputLatheCuttingDepthDiameterBeforeCut)
    }

    private val textInputLatheCuttingDepthDiameterAfterCut get() = run {
        requireView().findViewById<TextInputLayout>(R.id.textInputLatheCuttingDepthDiameterAfterCut)
    }

    private val cardViewLatheCuttingDepthResult get() = run {
        requireView().findViewById<CardView>(R.id.cardViewLatheCuttingDepthResult)
    }

    private val textViewLatheCuttingDepthResult get() = run {
        requireView().findViewById<TextView>(R.id.textViewLatheCuttingDepthResult)
    }

    override fun onAllTextInputLayoutsRequired(): List<TextInputLayout> = listOf(
        textInputLatheCuttingDepthDiameterBeforeCut,
        textInputLatheCuttingDepthDiameterAfterCut
    )

    /**
     * One input that is not ready hides the card and returns. The parsing below therefore runs
     * only once every layout in textInputLayouts passes isValueReadyToUse.
     */
    override fun fieldStateChanges() {
        for (textInputLayout in textInputLayouts) {
            if (!isValueReadyToUse(textInputLayout)) {
                cardViewLatheCuttingDepthResult.visibility = View.GONE
                return
            }
        }

        // toFloat throws on text that is not a number, so this relies on isValueReadyToUse having
        // accepted both fields.
        val diameterBeforeCut = textInputLatheCuttingDepthDiameterBeforeCut.editText?.text.toString().toFloat()
        val diameterAfterCut = textInputLatheCuttingDepthDiameterAfterCut.editText?.text.toString().toFloat()

        // The diameter shrinks by twice the depth, because material comes off both sides of the
        // axis. For example, 50 before and 46 after gives (50 - 46) / 2 = 2.
        val cuttingDepth = (diameterBeforeCut - diameterAfterCut) / 2

        // The depth is formatted with mmUnit and substituted into the placeholder string.
        textViewLatheCuttingDepthResult.text = getString(R.string.lathe_calculator_depth_cut_result_placeholder).format(cuttingDepth.formatWithUnit(mmUnit))

        cardViewLatheCuttingDepthResult.visibility = View.VISIBLE
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Injection is skipped while the application component is not yet created
        ComponentHolder.rootComponent?.let { rootComponent ->
            LatheCuttingDepthFragment_MembersInjector.injectToolbarController(
                this,
                rootComponent.createCalculatorsComponent(CalculatorsModule(0)).parent.toolbarControllerProvider.get()
            )
        }
        // toolbarController is lateinit, so this needs the injection above or an earlier
        // assignment; otherwise the access throws.
        toolbarController.setTitle(R.string.lathe_cutting_depth, true)
    }

    /**
     * Replaces the inherited default extras with an empty set, so view models built from this
     * fragment's defaults get no creation extras.
     */
    override val defaultViewModelCreationExtras: CreationExtras = CreationExtras.Empty
}
