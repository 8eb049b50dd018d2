/*
 * Handles clicks for several lists and views through one listener that branches on an integer
 * action code and casts target and payload to the types that code expects. Some codes call back
 * into an adapter or binding, some show a long snackbar, and some open a NameAndValueGroupDialog.
 * If the code does not match the objects passed in, the error appears only at click time, as a
 * ClassCastException.
 */
package com.jalmenia.handbooklocksmith.presentation.calculatorsTab

import android.content.ContextWrapper
import android.text.Spanned
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.google.android.material.snackbar.Snackbar
import com.jalmenia.handbooklocksmith.R
import com.jalmenia.handbooklocksmith.data.BaseThread
import com.jalmenia.handbooklocksmith.presentation.customView.SideGravityTextView
import app.presentation.list.NameAndValueGroupDialog
import standards.StandardItem
import adapters.UstClassItemBinding
import threadlist.ThreadType
import app.threads.ThreadAdapter
import app.tolerance.TolerancesViewHolder
import java.util.ArrayList

// Click listener whose behaviour is selected by [action]
class SwitchingClickListener(
    @JvmField val target: Any,
    @JvmField val action: Int,
    @JvmField val payload: Any
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> (target as CalculatorsAdapter).onCalculatorClick(
                payload as Calculator
            )
            // Codes 1 and 2 both attach the snackbar to the tapped text view and raise its text
            // view's maxLines to 6 so longer messages can show more lines; they differ only in the
            // payload cast, Spanned or CharSequence.
            1 -> {
                val snackbar = Snackbar.make(target as SideGravityTextView, payload as Spanned, Snackbar.LENGTH_LONG)
                (snackbar.view.findViewById<View>(R.id.snackbar_text) as TextView).maxLines = 6
                snackbar.show()
            }
            2 -> {
                val snackbar = Snackbar.make(target as SideGravityTextView, payload as CharSequence, Snackbar.LENGTH_LONG)
                (snackbar.view.findViewById<View>(R.id.snackbar_text) as TextView).maxLines = 6
                snackbar.show()
            }
            // Codes 3 and 4 call the same binding callback and differ only in the payload type
            // passed to it.
            3 -> (target as UstClassItemBinding).callback.invoke(payload as StandardItem)
            4 -> (target as UstClassItemBinding).callback.invoke(payload as ThreadType)
            5 -> (target as ThreadAdapter).clickListener(payload as BaseThread)
            6 -> {
                // The holder's view context is unwrapped down to the activity that owns the fragment manager.
                var context = (target as TolerancesViewHolder).getContext()
                // Walks down the baseContext chain until it reaches an AppCompatActivity; any
                // context along the way that is neither an activity nor a ContextWrapper makes the
                // cast throw.
                while (context !is AppCompatActivity) context = (context as ContextWrapper).baseContext
                NameAndValueGroupDialog().show(context.supportFragmentManager, payload as ArrayList<*>)
            }
            7 -> (target as ThreadAdapter).clickListener(payload as BaseThread)
            // Code 8 receives the FragmentManager directly as its target, so no context unwrapping
            // is needed.
            8 -> NameAndValueGroupDialog().show(target as FragmentManager, payload as ArrayList<*>)
            else -> (target as UstClassItemBinding).callback.invoke(payload as BaseThread)
        }
    }

}
