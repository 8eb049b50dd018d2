/*
 * Computes lathe spindle speed from a workpiece diameter and a cutting speed typed into two
 * fields, and shows the formatted value in a result card. The two fields are handed to the base
 * calculator class through onAllTextInputLayoutsRequired. fieldStateChanges keeps the card hidden
 * until every one of them reports a usable value. The toolbar controller is injected by hand in
 * onViewCreated before the title is set.
 */
package com.jalmenia.handbooklocksmith.presentation.calculatorsTab.lathe

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.viewmodel.CreationExtras
import com.google.android.material.textfield.TextInputLayout
import com.jalmenia.handbooklocksmith.R
import com.jalmenia.handbooklocksmith.presentation.calculatorsTab.BaseCalculatorFragment
import com.jalmenia.handbooklocksmith.floatFormat
import holder.ComponentHolder
import javax.inject.Inject
import key.ProviderKey
import key.subcomponent
import kotlin.math.PI
import toolbar.ToolbarController

class LatheRotationCountFragment : BaseCalculatorFragment(R.layout.fragment_lathe_rotation_count) {

    /**
     * Each view getter calls requireView and findViewById again on every access, so it keeps no
     * reference and works only while the fragment's view exists.
     */
    private val textInputLatheRotationDiameter get() = run {
        requireView().findViewById<TextInputLayout>(R.id.textInputLatheRotationDiameter)
    }

    private val textInputLatheRotationCutSpeed get() = run {
        requireView().findViewById<TextInputLayout>(R.id.textInputLatheRotationCutSpeed)
    }

    private val cardViewLatheRotationCountCalculatorResult get() = run {
        requireView().findViewById<CardView>(R.id.cardViewLatheRotationCountCalculatorResult)
    }

    private val textViewLatheRotationCountCalculatorResult get() = run {
        requireView().findViewById<TextView>(R.id.textViewLatheRotationCountCalculatorResult)
    }

    @Inject
    lateinit var toolbarController: ToolbarController

    override val defaultViewModelCreationExtras: CreationExtras = CreationExtras.Empty

    override fun fieldStateChanges() {
        // If any field is not ready, the card is hidden, so an earlier result disappears as soon
        // as an input stops being usable.
        if (textInputLayouts.any { !it.isValueReadyToUse() }) {
            cardViewLatheRotationCountCalculatorResult.isGone = true
            return
        }
        val diameter = textInputLatheRotationDiameter.editText?.text.toString().toFloat()
        val cuttingSpeed = textInputLatheRotationCutSpeed.editText?.text.toString().toFloat()
        // Spindle speed: n = 1000 * v / (π * D)
        val rotationCount = (1000f * cuttingSpeed) / (diameter * PI.toFloat())
        textViewLatheRotationCountCalculatorResult.text = String.format(
            getString(R.string.lathe_calculator_n_result_placeholder),
            rotationCount.floatFormat
        )
        cardViewLatheRotationCountCalculatorResult.isVisible = true
    }

    override fun onAllTextInputLayoutsRequired() = listOf(
        textInputLatheRotationDiameter,
        textInputLatheRotationCutSpeed
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Dependencies are injected only once the app component exists
        val rootComponent = ComponentHolder.rootComponent
        // When rootComponent is null nothing is injected, and reading the unset lateinit
        // toolbarController on the title line then throws UninitializedPropertyAccessException.
        if (rootComponent != null) {
            LatheRotationCountFragment_MembersInjector.injectToolbarController(
                this,
                rootComponent.subcomponent(ProviderKey(0)).component
                    .toolbarControllerProvider.get()
            )
        }
        toolbarController.setTitle(R.string.lathe_rotation_count, true)
    }

    companion object {
        /**
         * Builds the fragment with no arguments, because both inputs are read only from the layout
         * fields.
         */
        fun createFragment() = LatheRotationCountFragment()
    }
}
