/*
 * Builds a no-argument action that, whatever its kind, treats the receiver as the single-thread
 * fragment, fills that fragment's thread selection dialog with the given threads, marks the
 * fragment's current thread as selected and shows the dialog.
 */
package app.settings.init

import app.singlethread.SingleThreadFragment
import com.jalmenia.handbooklocksmith.data.BaseThread

/** Kind 1 shows the thread selection dialog. */
class DataStoreFactory(val receiver: Any, val kind: Int, val args: Any) : () -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        return when (kind) {
            else -> {
                val fragment = receiver as SingleThreadFragment
                val dialog = fragment.selectThreadDialog
                val manager = fragment.requireFragmentManager()
                val threads = args as List<BaseThread>
                val id = fragment.selectedThread?.id
                // Clearing first replaces any threads left from an earlier showing instead of
                // appending to them.
                dialog.threads.clear()
                dialog.threads.addAll(threads)
                dialog.selectedThreadId = id
                dialog.show(manager, "com.jalmenia.common.ui.single.selectThreadDialogTag")
                Unit
            }
        }
    }
}
