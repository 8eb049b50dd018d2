/*
 * One-argument callback forwarding its argument to the receiver: kind 0 selects a thread in the
 * dialog, kind 1 updates the view's threads, and any other kind prints the error.
 */
package app.singlethread

import com.jalmenia.handbooklocksmith.data.BaseThread

/** Bound callback; [kind] selects the target method on [receiver]. */
class ThreadCallback(val kind: Int, val receiver: Any) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any?) {
        when (kind) {
            0 -> (receiver as SelectThreadDialog).selectThread(argument as BaseThread)
            1 -> (receiver as ThreadView).handleThreadsUpdate(argument as List<BaseThread>)
            else -> onError(argument as Throwable)
        }
    }

    fun onError(error: Throwable) {
        error.printStackTrace()
    }
}
