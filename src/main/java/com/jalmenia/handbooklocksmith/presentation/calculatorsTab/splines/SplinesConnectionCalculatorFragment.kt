/*
 * Shows a spline connection calculator: six numeric fields feed two stress results, and an image
 * opens an enlarged blueprint dialog. Whenever fieldStateChanges runs, it either hides the result
 * card or recomputes both stresses from the current field values. In onViewCreated, injection must
 * come before the toolbar call. The click subscription is tied to the view lifecycle, so each
 * recreated view gets its own subscription, and the old one is cleared.
 */
package com.jalmenia.handbooklocksmith.presentation.calculatorsTab.splines

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding3.view.clicks
import com.jalmenia.handbooklocksmith.R
import com.jalmenia.handbooklocksmith.presentation.calculatorsTab.BaseCalculatorFragment
import com.jalmenia.handbooklocksmith.presentation.customView.SideGravityTextView
import di.ComponentKey
import di.plus
import holder.ComponentHolder
import app.presentation.list.ThreadProfileDialog
import app.display.FormatUtils
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import textinput.readFloat
import toolbar.ToolbarController

class SplinesConnectionCalculatorFragment :
    BaseCalculatorFragment(R.layout.fragment_splines_connection_calculator) {

    /**
     * Set only by the inject call in onViewCreated. Reading it before that call, or when the root
     * component is null, throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var toolbarController: ToolbarController

    /**
     * Each view is looked up on every use, so a recreated view is the one used. requireView throws
     * if this happens while there is no view.
     */
    private val imageViewSplinesConnectionBlueprint get() = run {
        requireView().findViewById<ImageView>(R.id.imageViewSplinesConnectionBlueprint)
    }
    private val textInputSplineWidth get() = run {
        requireView().findViewById<TextInputLayout>(R.id.textInputSplineWidth)
    }
    private val textInputSplineHeight get() = run {
        requireView().findViewById<TextInputLayout>(R.id.textInputSplineHeight)
    }
    private val textInputSplineLength get() = run {
        requireView().findViewById<TextInputLayout>(R.id.textInputSplineLength)
    }
    private val textInputSplineNumber get() = run {
        requireView().findViewById<TextInputLayout>(R.id.textInputSplineNumber)
    }
    private val textInputSplineShaftDiameter get() = run {
        requireView().findViewById<TextInputLayout>(R.id.textInputSplineShaftDiameter)
    }
    private val textInputSplineTorque get() = run {
        requireView().findViewById<TextInputLayout>(R.id.textInputSplineTorque)
    }

    private val cardViewSplinesConnectionCalculatorResult get() = run {
        requireView().findViewById<CardView>(R.id.cardViewSplinesConnectionCalculatorResult)
    }
    private val sideGravityTextSplinesConnectionShearStress get() = run {
        requireView().findViewById<SideGravityTextView>(R.id.sideGravityTextSplinesConnectionShearStress)
    }
    private val sideGravityTextSplinesConnectionCrushingStress get() = run {
        requireView().findViewById<SideGravityTextView>(R.id.sideGravityTextSplinesConnectionCrushingStress)
    }

    override fun fieldStateChanges() {
        // Hides the card if any field's text fails to parse as a float, including empty text. A
        // layout with no EditText becomes the text "null", which also fails to parse. So the
        // values are read below only when every field holds a number.
        if (textInputLayouts.any {
                if (it.editText?.text.toString().toFloatOrNull() == null) return@any true
                false
            }) {
            cardViewSplinesConnectionCalculatorResult.setVisibility(View.GONE)
        } else {
            cardViewSplinesConnectionCalculatorResult.setVisibility(View.VISIBLE)
            // Data
            val splineWidth = textInputSplineWidth.readFloat()
            val splineHeight = textInputSplineHeight.readFloat()
            val splineLength = textInputSplineLength.readFloat()
            val splineNumber = textInputSplineNumber.readFloat()
            val shaftDiameter = textInputSplineShaftDiameter.readFloat()
            val torque = textInputSplineTorque.readFloat()

            // Shear stress
            sideGravityTextSplinesConnectionShearStress.setEndText(
                FormatUtils.formatWithUnit(
                    torque / (shaftDiameter / 2 * (splineWidth * 0.7f * splineNumber * splineLength)),
                    megaPascalUnit
                )
            )

            // Crushing stress
            sideGravityTextSplinesConnectionCrushingStress.setEndText(
                FormatUtils.formatWithUnit(
                    torque / (shaftDiameter / 2 * (splineHeight * 0.7f * splineNumber * splineLength)),
                    megaPascalUnit
                )
            )
        }
    }

    /**
     * View models created through this fragment's default factory receive no creation extras.
     */
    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before toolbarController is read on the next line.
        ComponentHolder.rootComponent?.plus(ComponentKey(0))?.inject(this)
        toolbarController.setTitle(R.string.splined_calculator_title, true)

        // Click subscriptions live as long as the view lifecycle
        val lifecycleOwner = viewLifecycleOwner
        val disposables = CompositeDisposable()
        // Clears the subscriptions when the view, not the fragment, is destroyed, then removes the
        // observer.
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                disposables.clear()
                lifecycleOwner.lifecycle.removeObserver(this)
            }
        })
        FormatUtils.addToComposite(
            imageViewSplinesConnectionBlueprint.clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS, Schedulers.computation())
                .subscribe { ThreadProfileDialog().showImage(childFragmentManager, R.drawable.splines_connection_plot) },
            disposables
        )
    }

    /**
     * Lists all six inputs, in the order they are read in fieldStateChanges.
     */
    override fun onAllTextInputLayoutsRequired() = listOf(
        textInputSplineWidth,
        textInputSplineHeight,
        textInputSplineLength,
        textInputSplineNumber,
        textInputSplineShaftDiameter,
        textInputSplineTorque
    )

    companion object {
        fun createFragment() = SplinesConnectionCalculatorFragment()
    }
}
