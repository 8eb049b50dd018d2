package app.settings.init

import android.content.Context
import androidx.lifecycle.p0_2
import com.jalmenia.handbooklocksmith.data.BaseThread
import fa.n_2
import items.ListItem
import q1.b_2
import q1.i_2
import threadlist.ThreadType
import w0.d_2
import app.coroutines2.k0_2
import app.coroutines2.s

/** Single-argument functions shared across the app; [finderIndex] selects the behaviour. */
class SharedLambdas(val finderIndex: Int) : (Any?) -> Any? {

    // Accepts the thread without acting on it
    fun ignoreThread(thread: BaseThread) = Unit

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Most kinds only cast the argument to check its type; a wrong type throws
        // ClassCastException.
        return when (finderIndex) {
            0 -> {
                p1 as Context
                n_2.a
            }

            1 -> {
                // Formats one entry as an indented "name = value" line from the key's a field and
                // the value.
                val entry = p1 as MutableMap.MutableEntry<d_2<*>, Any>
                "  ${entry.key.a} = ${entry.value}"
            }

            2 -> {
                p1 as b1.c_2
                p0_2()
            }

            3 -> {
                p1 as b_2
                p1.f()
            }

            4 -> {
                p1 as b_2
                p1.q()
            }

            5 -> {
                p1 as b_2
                p1.n()
            }

            // Kind 6 accepts a b_2 but returns null without calling it.
            6 -> {
                p1 as b_2
                null
            }

            7 -> {
                p1 as i_2
                p1.A()
            }

            8 -> {
                p1 as i_2
                p1.h()
            }

            // Kind 9 drops the error silently; kind 17 also calls d6.d_2.m(). The Throwable may be
            // null.
            9,
            17 -> {
                p1 as Throwable?
                when (finderIndex) {
                    9 -> Unit
                    else -> d6.d_2.m()
                }
                Unit
            }

            10, 11 -> {
                p1 as ListItem
                Unit
            }

            12, 13 -> {
                p1 as ThreadType
                Unit
            }

            14, 15, 16 -> {
                ignoreThread(p1 as BaseThread)
                Unit
            }

            // Kind 18 returns its String argument unchanged.
            18 -> p1 as String
            // Kinds 19 and 20 return null, not throw, when the element is not of the target type.
            19 -> {
                p1 as ia.f_2?
                p1 as? s
            }

            20 -> {
                p1 as ia.f_2?
                p1 as? k0_2
            }

            else -> {
                // Every unlisted index casts to Throwable? and returns null.
                p1 as Throwable?
                null
            }
        }
    }

    companion object {
        @JvmField
        val EMPTY_LIST_PROVIDER = SharedLambdas(0)

        @JvmField
        val ENTRY_FORMATTER = SharedLambdas(1)

        @JvmField
        val INITIALIZER = SharedLambdas(2)

        @JvmField
        val IGNORE_ERROR = SharedLambdas(9)

        @JvmField
        val IGNORE_ITEM_FIRST = SharedLambdas(10)

        @JvmField
        val IGNORE_ITEM_SECOND = SharedLambdas(11)

        @JvmField
        val IGNORE_THREAD_TYPE_FIRST = SharedLambdas(12)

        @JvmField
        val IGNORE_THREAD_TYPE_SECOND = SharedLambdas(13)

        @JvmField
        val IGNORE_THREAD_FIRST = SharedLambdas(14)

        @JvmField
        val IGNORE_THREAD_SECOND = SharedLambdas(15)

        @JvmField
        val IGNORE_THREAD_THIRD = SharedLambdas(16)

        @JvmField
        val HANDLE_ERROR = SharedLambdas(17)

        @JvmField
        val LINE_IDENTITY = SharedLambdas(18)

        @JvmField
        val FILTER_ELEMENT_FIRST = SharedLambdas(19)

        @JvmField
        val FILTER_ELEMENT_SECOND = SharedLambdas(20)
    }
}
