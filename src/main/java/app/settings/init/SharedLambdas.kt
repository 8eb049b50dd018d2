/*
 * Supplies one-argument functions whose behaviour depends on a numeric kind, shared as preset
 * instances in the companion object. Kinds 9 to 17 check their argument's type by casting and
 * return Unit. Only kind 17 acts on the argument, by printing its stack trace. Every other kind
 * casts its argument to a nullable Throwable and returns null.
 */
package app.settings.init

import com.jalmenia.handbooklocksmith.data.BaseThread
import threadlist.ThreadType

/** Single-argument functions shared across the app; [kind] selects the behaviour. */
class SharedLambdas(val kind: Int) : (Any?) -> Any? {

    // Accepts the thread without acting on it
    fun ignoreThread(thread: BaseThread) = Unit

    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any?): Any? {
        return when (kind) {
            // Both kinds cast before branching, so a non-Throwable argument fails with
            // ClassCastException even for kind 9, while null passes.
            9,
            17 -> {
                argument as Throwable?
                when (kind) {
                    9 -> Unit
                    else -> (argument as Throwable?)?.printStackTrace()
                }
                Unit
            }

            // Kinds 10 and 11 accept any argument, null included.
            10, 11 -> {
                Unit
            }

            // The cast is to a non-null type, so null is rejected here.
            12, 13 -> {
                argument as ThreadType
                Unit
            }

            // The cast rejects null and other types before ignoreThread is reached.
            14, 15, 16 -> {
                ignoreThread(argument as BaseThread)
                Unit
            }

            else -> {
                // Kinds 0, 1, 2, 18, 19 and 20 end up here.
                argument as Throwable?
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
        val PRINT_ERROR = SharedLambdas(17)

        /**
         * These aliases reuse existing instances, so DEFAULT_DIAMETER_CLICK is the same object as
         * IGNORE_THREAD_FIRST.
         */
        @JvmField
        val DEFAULT_DIAMETER_CLICK = IGNORE_THREAD_FIRST

        @JvmField
        val DEFAULT_BASE_THREAD_CLICK = IGNORE_THREAD_SECOND

        @JvmField
        val PRINT_SELECTION_ERROR = PRINT_ERROR

        @JvmField
        val LINE_IDENTITY = SharedLambdas(18)

        @JvmField
        val FILTER_ELEMENT_FIRST = SharedLambdas(19)

        @JvmField
        val FILTER_ELEMENT_SECOND = SharedLambdas(20)
    }
}
