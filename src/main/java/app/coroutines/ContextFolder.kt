/*
 * Holds several two-argument folding callbacks in one class, selected by kind, and the companion
 * exposes one shared instance for each kind from 0 to 8. Kinds 2 and 3 fold coroutine context
 * elements through combine. Kind 1 joins values into a comma-separated string, and kind 0 fails a
 * pending message's deferred. The remaining kinds return or transform the accumulator.
 */
package app.coroutines

import com.google.android.gms.internal.ads.u81
import java.util.concurrent.CancellationException
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Lambda

class ContextFolder(val kind: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * Only kind 2 does the interceptor-aware merge; any other kind, including 3, returns
     * acc.plus(element).
     */
    fun combine(element: CoroutineContext.Element, acc: CoroutineContext): CoroutineContext {
        var result: CoroutineContext = element
        when (this.kind) {
            2 -> {
                val minusKey = acc.minusKey(element.key)
                val empty = EmptyCoroutineContext
                // If acc held nothing but an element with the same key, the element alone is the
                // result.
                if (minusKey !== empty) {
                    // keep the interceptor last so it is found quickly
                    val interceptorKey = ContinuationInterceptor
                    val interceptor = minusKey[interceptorKey]
                    if (interceptor == null) {
                        result = CombinedContext(minusKey, element)
                    } else {
                        val minusKey2 = minusKey.minusKey(interceptorKey)
                        result = if (minusKey2 === empty) {
                            CombinedContext(element, interceptor)
                        } else {
                            CombinedContext(CombinedContext(minusKey2, element), interceptor)
                        }
                    }
                }
                return result
            }
            else -> return acc.plus(element)
        }
    }

    override fun invoke(acc: Any?, element: Any?): Any? {
        when (kind) {
            0 -> {
                val msg = acc as ActorMessage
                val e = element as Throwable?
                if (msg is JobExpectedHolder) {
                    // Only JobExpectedHolder messages carry a deferred. A null cause is replaced
                    // by a CancellationException so the waiting caller still fails.
                    val error = e ?: CancellationException("DataStore scope was cancelled before updateData could complete")
                    msg.deferred.completeExceptionally(error)
                }
                return Unit
            }
            1 -> {
                val acc2 = acc as String
                // Example: folding a and then b over "" gives "a" and then "a, b".
                return if (acc2.length == 0) element.toString() else acc2 + ", " + element
            }
            2 -> {
                val acc3 = acc as CoroutineContext
                return combine(element as CoroutineContext.Element, acc3)
            }
            3 -> {
                val acc3 = acc as CoroutineContext
                return combine(element as CoroutineContext.Element, acc3)
            }
            4 -> {
                // Returns the accumulator cast to Boolean and ignores element, as kinds 6 and 8 do
                // with the plain accumulator.
                return acc as Boolean
            }
            5 -> {
                // Counts elements: starting from 0, three calls give 3.
                return (acc as Number).toInt() + 1
            }
            6 -> {
                return acc
            }
            7 -> {
                // Hands acc to u and always returns null.
                u81.u(acc)
                return null
            }
            else -> return acc
        }
    }

    companion object {
        @JvmField
        val CANCEL_HANDLER: ContextFolder = ContextFolder(0)
        @JvmField
        val STRING_JOIN: ContextFolder = ContextFolder(1)
        @JvmField
        val MERGE_ELEMENT: ContextFolder = ContextFolder(2)
        @JvmField
        val KEEP_FIRST: ContextFolder = ContextFolder(3)
        @JvmField
        val RETURN_BOOLEAN: ContextFolder = ContextFolder(4)
        @JvmField
        val INCREMENT_INT: ContextFolder = ContextFolder(5)
        @JvmField
        val RETURN_ELEMENT: ContextFolder = ContextFolder(6)
        @JvmField
        val ASSERT_UNIT: ContextFolder = ContextFolder(7)
        @JvmField
        val CAST_CONTEXT: ContextFolder = ContextFolder(8)
    }
}
