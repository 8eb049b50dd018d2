package app.presentation.list

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment

/** A dialog fragment whose dialog each subclass builds in [initDialog]. */
abstract class BaseDialogFragment : DialogFragment() {

	abstract fun initDialog(): Dialog

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = initDialog()
}
