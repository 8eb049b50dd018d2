package app.coroutines

import choicelist.ChoiceAdapter
import choicelist.ChoiceItem
import com.google.android.gms.internal.ads.u81
import com.jalmenia.handbooklocksmith.data.BaseThread
import completion.CompletionCallback
import thread.ThreadPresenter
import thread.ThreadScreen
import app.singlethread.ThreadView
import threadlist.ThreadListAdapter
import threadlist.ThreadListItem
import kotlin.jvm.internal.Lambda

/**
 * One-argument callback chosen by kind. target is cast to a different type for each kind, so kind
 * and target must match.
 */
class CallbackHandler(val kind: Int, val target: Any?) : Lambda<Any?>(1), Function1<Any?, Any?> {
    fun onFinished(t: Throwable?) {
        when (kind) {
            0 -> {
                // A null cause leaves downstreamFlow untouched, but the file is deregistered
                // either way.
                if (t != null) {
                    (target as FileDataStore).downstreamFlow.value = FinalState(t)
                }
                val lock = FileDataStore.activeFilesLock
                val store = target as FileDataStore
                // activeFiles is shared across instances, so removal happens only while holding
                // activeFilesLock.
                synchronized(lock) {
                    FileDataStore.activeFiles.remove(store.file.absolutePath)
                }
            }
            8 -> {
                (target as CompletionCallback).onComplete()
            }
            else -> {
                u81.u(target)
                throw NullPointerException()
            }
        }
    }

    override fun invoke(o1: Any?): Any? {
        val unit = Unit
        val target = this.target
        when (kind) {
            0 -> {
                onFinished(o1 as Throwable?)
                return unit
            }
            1 -> {
                val item = o1 as ThreadListItem
                (target as ThreadListAdapter).onItemClick.invoke(item)
                return unit
            }
            2 -> {
                val item = o1 as ChoiceItem
                (target as ChoiceAdapter).onItemClick.invoke(item)
                return unit
            }
            3 -> {
                val thread = o1 as BaseThread
                val screen = target as ThreadScreen
                screen.presenter.onThreadSelected(thread, screen.measurementType)
                return unit
            }
            4 -> {
                val list = o1 as List<*>
                val view = (target as ThreadPresenter).viewState as ThreadView
                view.showUiComponentsByPitch(list)
                return unit
            }
            // Printing the collection itself as "(this Collection)" keeps toString from recursing
            // when a collection contains itself.
            5 -> return if (o1 === target) "(this Collection)" else o1.toString()
            6 -> {
                val range = o1 as IntRange
                // The range is inclusive at both ends, so "abcdef" with 1..3 gives "bcd".
                return (target as CharSequence).substring(range)
            }
            7 -> {
                val e = o1 as Throwable
                val create = target as Function1<Throwable, Throwable>
                // keep the copy only when it still carries the original message
                return runCatching {
                    val newException = create.invoke(e)
                    if (e.message != newException.message && newException.message != e.toString()) null else newException
                }.getOrNull()
            }
            else -> {
                onFinished(o1 as Throwable?)
                return unit
            }
        }
    }
}
