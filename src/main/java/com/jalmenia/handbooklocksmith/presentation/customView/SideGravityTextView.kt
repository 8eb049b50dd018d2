/*
 * Compound view that inflates a two-text layout into itself, shows a start label and an end value,
 * and can make its root row clickable to show a hint. The init block reads the startText and
 * hintText XML attributes, inflates the layout and caches both TextViews, and the public setters
 * write into those cached views. A hint from XML and one set later through setClickHint replace
 * the same click listener on the row, so the last one set wins.
 */
package com.jalmenia.handbooklocksmith.presentation.customView

import android.content.Context
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import com.jalmenia.handbooklocksmith.R
import com.jalmenia.handbooklocksmith.presentation.calculatorsTab.SwitchingClickListener
import app.presentation.list.HintClickListener

class SideGravityTextView(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs, 0) {


    init {
        context.obtainStyledAttributes(attrs, R.styleable.SideGravityTextView, 0, 0).apply {
            // Missing attributes fall back to an empty string, so an unset hintText leaves the row
            // non-clickable below.
            val startText = getText(R.styleable.SideGravityTextView_startText) ?: ""
            val hint = getText(R.styleable.SideGravityTextView_hintText) ?: ""
            // The typed array is recycled once both values are read, so no later line may read
            // attributes from it.
            recycle()

            val inflater = context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE
            ) as LayoutInflater

            // Attaching to this view is what lets the findViewById calls below find the child
            // views.
            inflater.inflate(
                R.layout.view_edges_text, this@SideGravityTextView, true
            )

            startTextView = findViewById(R.id.textViewStart)
            endTextView = findViewById(R.id.textViewEnd)

            startTextView.text = startText

            if (hint.isNotEmpty()) {
                findViewById<View>(R.id.linearLayoutRootView).apply {
                    isClickable = true
                    isFocusable = true
                    setOnClickListener(SwitchingClickListener(this@SideGravityTextView, 2, hint))
                }
            }
        }
    }

    /**
     * Both are assigned in the init block above, so neither may get an initializer: initializers
     * run in declaration order and would overwrite those assignments.
     */
    private lateinit var startTextView : TextView
    private lateinit var endTextView : TextView

    fun setStartText(@StringRes stringResId : Int){
        startTextView.setText(stringResId)
    }

    fun setStartText(text : Spanned){
        startTextView.setText(text, TextView.BufferType.SPANNABLE);
    }

    fun setEndText(text : Spanned){
        endTextView.setText(text, TextView.BufferType.SPANNABLE)
    }

    fun setEndText(text : String){
        endTextView.text = text
    }

    fun setClickHint(@StringRes hintRes : Int){
        val rootView: View = findViewById(R.id.linearLayoutRootView)
        rootView.isClickable = true
        rootView.isFocusable = true
        rootView.setOnClickListener(
                HintClickListener(
                        this,
                        hintRes
                )
        )
    }

    fun setClickHint(spanned: Spanned){
        // An empty hint leaves any existing listener and clickable state unchanged, while the
        // resource overload always installs its listener.
        if (spanned.isEmpty())
            return

        val rootView: View = findViewById(R.id.linearLayoutRootView)
        rootView.isClickable = true
        rootView.isFocusable = true
        rootView.setOnClickListener(
            SwitchingClickListener(
                this,
                1,
                spanned
            )
        )
    }

    companion object {
        const val DEFAULT_FLAGS: Int = 0
    }
}
