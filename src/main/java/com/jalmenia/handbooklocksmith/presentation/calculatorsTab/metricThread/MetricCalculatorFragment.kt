/*
 * Works out the main dimensions of a metric thread from a nominal diameter and a pitch, and shows
 * them with a unit label in a result card. One text watcher is attached to both fields, so every
 * edit re-runs fieldStateChanges. That method hides the card while either field is empty or starts
 * with a dot, and otherwise recomputes all four values. onViewCreated must inject the toolbar
 * controller and unit provider before initView uses them, and onDestroyView detaches the watcher.
 */
package com.jalmenia.handbooklocksmith.presentation.calculatorsTab.metricThread

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import component.AppComponentImpl
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.jakewharton.rxbinding4.view.clicks
import com.jalmenia.handbooklocksmith.R
import com.jalmenia.handbooklocksmith.presentation.customView.SideGravityTextView
import component.ProviderHolder
import app.presentation.list.ThreadProfileDialog
import app.display.MillimeterUnit
import display.SimpleTextWatcher
import com.jalmenia.handbooklocksmith.formatWithUnit
import com.jalmenia.handbooklocksmith.subscribeThrottled
import holder.ComponentHolder
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import settings.SettingsPreferencesHolder as AppModule
import holder.ComponentPair
import toolbar.ToolbarController

class MetricCalculatorFragment : Fragment(R.layout.fragment_metric_calculator) {

    /**
     * These getters look the view up again on every access through requireView, so they are usable
     * only while the fragment's view exists.
     */
    private val textInputLayoutDiameter get() = run {
        requireView().findViewById<TextInputLayout>(R.id.textInputLayoutDiameter)
    }

    private val textInputLayoutPitch get() = run {
        requireView().findViewById<TextInputLayout>(R.id.textInputLayoutPitch)
    }

    private val imageViewMetricThreadCalculatorMiniProfile get() = run {
        requireView().findViewById<ImageView>(R.id.imageViewMetricThreadCalculatorMiniProfile)
    }

    private val imageViewMetricThreadCalculatorZoom get() = run {
        requireView().findViewById<ImageView>(R.id.imageViewMetricThreadCalculatorZoom)
    }

    private val cardViewMetricThreadCalculatorResult get() = run {
        requireView().findViewById<CardView>(R.id.cardViewMetricThreadCalculatorResult)
    }

    private val sideGravityTextH get() = run {
        requireView().findViewById<SideGravityTextView>(R.id.sideGravityTextH)
    }

    private val sideGravityTextD2d2 get() = run {
        requireView().findViewById<SideGravityTextView>(R.id.sideGravityTextD2d2)
    }

    private val sideGravityTextD1d1 get() = run {
        requireView().findViewById<SideGravityTextView>(R.id.sideGravityTextD1d1)
    }

    private val sideGravityTextD3 get() = run {
        requireView().findViewById<SideGravityTextView>(R.id.sideGravityTextD3)
    }

    @Inject
    lateinit var rootToolbarController: ToolbarController

    @Inject
    lateinit var unitProvider: MillimeterUnit

    override val defaultViewModelCreationExtras: CreationExtras = CreationExtras.Empty

    private fun fieldStateChanges() {
        if (isFieldsNotValid()) {
            cardViewMetricThreadCalculatorResult.isGone = true
            return
        }
        val diameter = textInputLayoutDiameter.editText?.text.toString().toFloat()
        val pitch = textInputLayoutPitch.editText?.text.toString().toFloat()
        // Height of the fundamental triangle: H = P * √3 / 2
        val axisH = pitch * 0.5f * 1.7320508f

        sideGravityTextH.setEndText(axisH.formatWithUnit(unitProvider.unitLabel))
        // Each diameter subtracts a fixed multiple of H from the nominal diameter. For diameter 10
        // and pitch 1.5, H ≈ 1.2990, so this line gives 10 − 0.9743 ≈ 9.0257, the next gives 10 −
        // 1.6238 ≈ 8.3762 and the last gives 10 − 1.8404 ≈ 8.1596.
        sideGravityTextD2d2.setEndText((diameter - 0.75f * axisH).formatWithUnit(unitProvider.unitLabel))
        sideGravityTextD1d1.setEndText((diameter - 1.25f * axisH).formatWithUnit(unitProvider.unitLabel))
        sideGravityTextD3.setEndText((diameter - 1.4167f * axisH).formatWithUnit(unitProvider.unitLabel))

        cardViewMetricThreadCalculatorResult.isVisible = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Dependencies are injected only once the app component exists
        val rootComponent = ComponentHolder.rootComponent
        if (rootComponent != null) {
            val componentPair = ComponentPair(
                rootComponent.appComponentImpl,
                rootComponent
            )
            MetricCalculatorFragment_MembersInjector.injectRootToolbarController(
                this,
                (componentPair.second as ProviderHolder)
                    .toolbarControllerProvider.get()
            )
            // The unit provider is built around the application exposed by the app component's
            // module, so both casts must match the real types or this line throws
            // ClassCastException.
            val appModule = (componentPair.first as AppComponentImpl).module as AppModule
            MetricCalculatorFragment_MembersInjector.injectUnitProvider(this, MillimeterUnit(appModule.application))
        }
        initView()
        logOpen()
    }

    private fun initView() {
        rootToolbarController.setTitle(R.string.metric_thread_calculator_title, true)

        textInputLayoutDiameter.editText?.addTextChangedListener(textWatcher)
        textInputLayoutPitch.editText?.addTextChangedListener(textWatcher)
        // Clicks from both images are merged, so a tap on either opens the same profile dialog.
        // subscribeThrottled receives an interval of 500 and viewLifecycleOwner.
        Observable.merge(
            imageViewMetricThreadCalculatorMiniProfile.clicks(),
            imageViewMetricThreadCalculatorZoom.clicks()
        ).subscribeThrottled(500L, {
            val dialog = ThreadProfileDialog()
            dialog.showImage(childFragmentManager, R.drawable.ic_metric_profile)
        }, viewLifecycleOwner)
    }

    private fun isFieldsNotValid(): Boolean {
        val diameter = textInputLayoutDiameter.editText?.text
        val pitch = textInputLayoutPitch.editText?.text

        // first() is reached only after both isEmpty checks fail, so it never runs on empty text.
        // A value such as ".5" counts as not valid, and the result is hidden instead of parsed.
        return TextUtils.isEmpty(diameter) || TextUtils.isEmpty(pitch) ||
            diameter?.first() == '.' || pitch?.first() == '.'
    }

    private fun logOpen() {
        // An OPEN_METRIC_CALCULATOR event with an empty bundle is logged each time the view is
        // created, not once per fragment instance.
        val firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        firebaseAnalytics.logEvent("OPEN_METRIC_CALCULATOR", Bundle())
    }

    override fun onDestroyView() {
        // The watcher is removed before super.onDestroyView, while requireView still returns the
        // view, and it is the same instance that initView added.
        textInputLayoutDiameter.editText?.removeTextChangedListener(textWatcher)
        textInputLayoutPitch.editText?.removeTextChangedListener(textWatcher)
        super.onDestroyView()
    }

    /**
     * This is initialized when the fragment is constructed, so it already exists when initView
     * attaches it. One object serves both fields, so an edit in either one triggers a full
     * recompute.
     */
    private val textWatcher = object : SimpleTextWatcher {

        override fun afterTextChanged(text: Editable?) {
            this@MetricCalculatorFragment.fieldStateChanges()
        }

    }

    companion object {

        /**
         * Creates the fragment with no arguments, because diameter and pitch are read only from
         * the fields.
         */
        fun createFragment() = MetricCalculatorFragment()

    }

}
