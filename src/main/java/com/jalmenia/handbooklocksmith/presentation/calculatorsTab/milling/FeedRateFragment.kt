/*
 * Turns three typed numbers (feed per cutter tooth, tooth count and spindle rotation) into a
 * feed-rate result shown in a card. Each input's text watcher parses its text to a Float, or null,
 * and passes it to a view model shared with the activity. The fragment observes that model's
 * result LiveData and redraws the card on each new value. Views come from bindFeedRateView, which
 * throws if any required view is missing. Watchers are added in onViewCreated and removed in
 * onDestroyView, after model.drop() is called.
 */
package com.jalmenia.handbooklocksmith.presentation.calculatorsTab.milling

import android.os.Bundle
import android.text.Editable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.viewbinding.ViewBindings
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.jalmenia.handbooklocksmith.R
import com.jalmenia.handbooklocksmith.presentation.tabCommon.LifecycleViewBindingProperty
import javax.inject.Inject
import holder.ComponentHolder
import binding.FeedRateBinding
import factory.ComponentFactory
import factory.create
import app.display.FormatUtils
import display.SimpleTextWatcher
import toolbar.ToolbarController

class FeedRateFragment : Fragment(R.layout.fragment_feed_rate) {
    /**
     * The binding is built by bindFeedRateView, which calls requireView, so it can only be read
     * while the fragment has a view.
     */
    private val viewBinding by LifecycleViewBindingProperty(::bindFeedRateView)
    /**
     * Scoped to the activity, so the model and its inputs outlive this fragment's view and survive
     * its recreation.
     */
    private val model: FeedRateViewModel by activityViewModels()
    /**
     * Lazy because getString needs an attached context; it is first read in handleResult.
     */
    private val resultPlaceholder by lazy { getString(R.string.feed_rate_result_placeholder) }

    @Inject
    lateinit var toolbarController: ToolbarController

    override val defaultViewModelCreationExtras: CreationExtras = CreationExtras.Empty

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Members injection only happens once the component holder has been set up
        val componentHolder = ComponentHolder.rootComponent
        if (componentHolder != null) {
            FeedRateFragment_MembersInjector.injectToolbarController(
                this,
                componentHolder.create(ComponentFactory(0)).component
                    .toolbarControllerProvider.get(),
            )
        }
        toolbarController.setTitle(titleRes = R.string.feed_rate_title, hasBackButton = true)
        viewBinding.feedPerCutterToothInput.addTextChangedListener(feedPerCutterToothTextWatcher)
        viewBinding.toothCountInput.addTextChangedListener(toothCountTextWatcher)
        viewBinding.spindleRotationInput.addTextChangedListener(spindleRotationTextWatcher)
        // Tied to the view lifecycle, so no callbacks reach a destroyed binding; the current
        // value, if any, is delivered on observe and redraws the card at once.
        model.resultLiveData.observe(viewLifecycleOwner) { handleResult(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The model is dropped before the watchers are detached.
        model.drop()
        viewBinding.apply {
            spindleRotationInput.removeTextChangedListener(spindleRotationTextWatcher)
            toothCountInput.removeTextChangedListener(toothCountTextWatcher)
            feedPerCutterToothInput.removeTextChangedListener(feedPerCutterToothTextWatcher)
        }
    }

    private fun handleResult(result: Float?) {
        viewBinding.apply {
            // Hiding first means a null result leaves the card hidden, and a non-null one is shown
            // only after its text is set.
            cvFeedRateResultCard.visibility = View.GONE
            if (result == null) return
            // The placeholder takes one argument, the result formatted with the
            // millimetres-per-minute unit string.
            val resultLabel = String.format(
                resultPlaceholder,
                FormatUtils.formatWithUnit(result, getString(R.string.mm_by_minute)),
            )
            resultText.text = resultLabel
            cvFeedRateResultCard.visibility = View.VISIBLE
        }
    }

    private val feedPerCutterToothTextWatcher = object : SimpleTextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            // "12.5" gives 12.5f, while an empty or non-numeric text such as "abc" gives null, and
            // the model is told of that null too.
            val feedPerCutterTooth = editable?.toString()?.toFloatOrNull()
            model.onFeedPerCutterToothChanged(feedPerCutterTooth)
        }
    }

    private val toothCountTextWatcher = object : SimpleTextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            // The count is parsed as a Float, so a fractional entry like "3.5" is passed on as is.
            val toothCount = editable?.toString()?.toFloatOrNull()
            model.onToothCountChanged(toothCount)
        }
    }

    private val spindleRotationTextWatcher = object : SimpleTextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            val spindleRotation = editable?.toString()?.toFloatOrNull()
            model.onSpindleRotationChanged(spindleRotation)
        }
    }
}

/**
 * Looks up every child view the layout must contain, keeps the five the fragment uses, and returns
 * them in a FeedRateBinding.
 */
private fun bindFeedRateView(fragment: Fragment): FeedRateBinding {
    val view = fragment.requireView()
    // id always holds the view being looked up, so the error below can name the first missing one.
    var id = R.id.cvFeedRateResultCard
    // Any missing view leaves this block through return@run and falls through to the throw.
    run {
        val cvFeedRateResultCard = ViewBindings.findChildViewById<CardView>(view, id) ?: return@run
        id = R.id.imageViewFeedRateFormula
        // Views not stored are still looked up, so a layout lacking them fails here rather than
        // later.
        ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
        id = R.id.llHintsLayout
        ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
        id = R.id.textInputEditTextFeedPerCutterTooth
        val feedPerCutterToothInput = ViewBindings.findChildViewById<TextInputEditText>(view, id) ?: return@run
        id = R.id.textInputEditTextFeedRateToothCount
        val toothCountInput = ViewBindings.findChildViewById<TextInputEditText>(view, id) ?: return@run
        id = R.id.textInputEditTextSpindleRotation
        val spindleRotationInput = ViewBindings.findChildViewById<TextInputEditText>(view, id) ?: return@run
        id = R.id.textInputFeedPerCutterTooth
        ViewBindings.findChildViewById<TextInputLayout>(view, id) ?: return@run
        id = R.id.textInputFeedRateToothCount
        ViewBindings.findChildViewById<TextInputLayout>(view, id) ?: return@run
        id = R.id.textInputSpindleRotation
        ViewBindings.findChildViewById<TextInputLayout>(view, id) ?: return@run
        id = R.id.textViewInputTitle
        ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
        id = R.id.textViewResultTitle
        ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
        id = R.id.tvFeedRateResult
        val resultText = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
        // The root must be a LinearLayout; any other type throws ClassCastException.
        view as LinearLayout
        return FeedRateBinding(
            cvFeedRateResultCard,
            feedPerCutterToothInput,
            toothCountInput,
            spindleRotationInput,
            resultText,
        )
    }
    // Reached when a required view is missing; id is the first one not found
    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
}
