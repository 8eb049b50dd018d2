/*
 * Computes the shear and crushing stress of a keyed shaft connection from six numeric inputs and
 * shows both in a result card. On view creation it sets the toolbar title through an injected
 * controller and makes the blueprint image open a larger plot in a dialog. The base calculator
 * fragment is handed the six input layouts. Each call to fieldStateChanges hides the card until
 * every layout in textInputLayouts holds a number, then reads the values, computes both stresses
 * and writes them with megaPascalUnit. Views are looked up again on each access, so the class
 * keeps no view references between calls.
 */
package com.jalmenia.handbooklocksmith.presentation.calculatorsTab.keyed

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.lifecycle.viewmodel.CreationExtras
import com.google.android.material.textfield.TextInputLayout
import com.jalmenia.handbooklocksmith.R
import com.jalmenia.handbooklocksmith.throttledClicks
import com.jalmenia.handbooklocksmith.presentation.calculatorsTab.BaseCalculatorFragment
import com.jalmenia.handbooklocksmith.presentation.customView.SideGravityTextView
import app.presentation.list.ThreadProfileDialog
import di.FragmentComponent
import textinput.readFloat
import holder.ComponentHolder
import javax.inject.Inject
import toolbar.ToolbarController
import com.jalmenia.handbooklocksmith.formatWithUnit

class KeyedConnectionCalculatorFragment :
    BaseCalculatorFragment(R.layout.fragment_keyed_calculator) {

    /**
     * Assigned in onViewCreated from the root component; reading it before that assignment throws
     * an uninitialized-property exception.
     */
    @Inject
    lateinit var toolbarController: ToolbarController

    /**
     * Each view is looked up on every access through requireView(), so none may be read while the
     * fragment has no view.
     */
    private val imageViewKeyedConnectionBlueprint get() = run {
        requireView().findViewById<ImageView>(R.id.imageViewKeyedConnectionBlueprint)
    }

    private val textInputKeyWidth get() = run {
        requireView().findViewById<TextInputLayout>(R.id.textInputKeyWidth)
    }

    private val textInputKeyHeight get() = run {
        requireView().findViewById<TextInputLayout>(R.id.textInputKeyHeight)
    }

    private val textInputKeywayDepth get() = run {
        requireView().findViewById<TextInputLayout>(R.id.textInputKeywayDepth)
    }

    private val textInputKeyLength get() = run {
        requireView().findViewById<TextInputLayout>(R.id.textInputKeyLength)
    }

    private val textInputKeyedShaftDiameter get() = run {
        requireView().findViewById<TextInputLayout>(R.id.textInputKeyedShaftDiameter)
    }

    private val textInputKeyShaftTorque get() = run {
        requireView().findViewById<TextInputLayout>(R.id.textInputKeyShaftTorque)
    }

    private val cardViewKeyedConnectionCalculatorResult: CardView get() = run {
        requireView().findViewById(R.id.cardViewKeyedConnectionCalculatorResult)
    }

    private val sideGravityTextKeyedConnectionShearStress: SideGravityTextView get() = run {
        requireView().findViewById(R.id.sideGravityTextKeyedConnectionShearStress)
    }

    private val sideGravityTextKeyedConnectionCrushingStress: SideGravityTextView get() = run {
        requireView().findViewById(R.id.sideGravityTextKeyedConnectionCrushingStress)
    }

    /**
     * Replaces the inherited default, so view models obtained through the default factory get an
     * empty set of creation extras.
     */
    override val defaultViewModelCreationExtras: CreationExtras = CreationExtras.Empty

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Inject the toolbar controller only when the app component is available
        ComponentHolder.rootComponent?.let { rootComponent ->
            KeyedConnectionCalculatorFragment_MembersInjector.injectToolbarController(
                this,
                FragmentComponent(rootComponent.appComponentImpl, rootComponent).component
                    .toolbarControllerProvider.get()
            )
        }
        // toolbarController is lateinit and only set above, so this throws if
        // ComponentHolder.rootComponent is null.
        toolbarController.setTitle(R.string.keyed_connection_title, hasBackButton = true)

        // Tapping the blueprint opens the plot drawable in a dialog under the child fragment
        // manager; the click handling is bound to the view lifecycle owner, not the fragment's own
        // lifecycle.
        imageViewKeyedConnectionBlueprint.throttledClicks(
            viewLifecycleOwner,
            action = {
                ThreadProfileDialog().showImage(childFragmentManager, R.drawable.keyed_connection_plot)
            }
        )
    }

    /**
     * These are the six inputs that fieldStateChanges reads by name to fill the two formulas.
     */
    override fun onAllTextInputLayoutsRequired() = listOf(
        textInputKeyWidth,
        textInputKeyHeight,
        textInputKeywayDepth,
        textInputKeyLength,
        textInputKeyedShaftDiameter,
        textInputKeyShaftTorque
    )

    override fun fieldStateChanges() {
        // Blank text, such as a cleared field, fails to parse and hides the card. A layout without
        // an EditText also fails, because its null text becomes the string "null".
        val hasInvalidField = textInputLayouts.any {
            it.editText?.text.toString().toFloatOrNull() == null
        }

        if (hasInvalidField) {
            cardViewKeyedConnectionCalculatorResult.visibility = View.GONE
            return
        }

        cardViewKeyedConnectionCalculatorResult.visibility = View.VISIBLE

        // These reads run only after the check above has found numeric text in every layout.
        val keyWidth = textInputKeyWidth.readFloat()
        val keyHeight = textInputKeyHeight.readFloat()
        val keywayDepth = textInputKeywayDepth.readFloat()
        val keyLength = textInputKeyLength.readFloat()
        val keyedShaftDiameter = textInputKeyedShaftDiameter.readFloat()
        val keyShaftTorque = textInputKeyShaftTorque.readFloat()


        // Divides the torque by the key's shear area times the lever arm d/2. For example, T=100,
        // b=5, l=20 and d=20 give 100 / (5*20*10) = 0.1. A zero width, length or diameter yields
        // Float Infinity or NaN rather than an exception.
        val shearStress =
            keyShaftTorque / (keyWidth * keyLength * (keyedShaftDiameter / 2))

        // The bearing height is the key height above the keyway, h - t. With h=8, t=5, l=20, d=20
        // and T=100 this gives 100 / (3*20*10) ≈ 0.167. If h equals t the formula divides by zero,
        // and a t greater than h gives a negative result.
        val crushingStress =
            keyShaftTorque / ((keyHeight - keywayDepth) * keyLength * (keyedShaftDiameter / 2))

        sideGravityTextKeyedConnectionShearStress.setEndText(
            shearStress.formatWithUnit(megaPascalUnit)
        )
        sideGravityTextKeyedConnectionCrushingStress.setEndText(
            crushingStress.formatWithUnit(megaPascalUnit)
        )
    }

    companion object {
        /**
         * Plain factory that takes no arguments, so the fragment carries no argument bundle.
         */
        fun createFragment(): KeyedConnectionCalculatorFragment {
            return KeyedConnectionCalculatorFragment()
        }
    }
}
