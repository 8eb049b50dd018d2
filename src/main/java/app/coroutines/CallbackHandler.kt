/*
 * Single-argument callback whose behaviour is picked by kind and whose target is cast differently
 * per kind, so kind and target must agree: 3 reloads a fragment's thread, 4 shows pitch pairs on a
 * presenter's view, 5 renders a collection element, 6 slices text and 7 rebuilds an exception,
 * while any other kind returns Unit.
 */
package app.coroutines

import com.jalmenia.handbooklocksmith.data.BaseThread
import app.singlethread.SingleThreadFragment
import app.singlethread.SingleThreadPresenter
import app.singlethread.ThreadView
import kotlin.jvm.internal.Lambda

class CallbackHandler(val kind: Int, val target: Any?) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(argument: Any?): Any? {
        when (kind) {
            3 -> {
                val thread = argument as BaseThread
                val screen = target as SingleThreadFragment
                screen.presenter.loadThread(thread, screen.measurementType)
                return Unit
            }
            4 -> {
                val list = argument as List<*>
                val view = (target as SingleThreadPresenter).view as ThreadView
                view.showUiComponentsByPitch(list as List<Pair<*, *>>)
                return Unit
            }
            // An element that is the collection itself is printed as a placeholder, so that
            // toString does not recurse into its own collection.
            5 -> return if (argument === target) "(this Collection)" else argument.toString()
            6 -> {
                val range = argument as IntRange
                // Example: target "abcdef" with range 1..3 gives "bcd".
                return (target as CharSequence).substring(range)
            }
            7 -> {
                val e = argument as Throwable
                val create = target as Function1<Throwable, Throwable>
                // keep the copy only when it still carries the original message
                return runCatching {
                    val newException = create.invoke(e)
                    if (e.message != newException.message && newException.message != e.toString()) null else newException
                }.getOrNull()
            }
            else -> {
                return Unit
            }
        }
    }
}
