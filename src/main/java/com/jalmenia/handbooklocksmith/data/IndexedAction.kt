package com.jalmenia.handbooklocksmith.data

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

/**
 * Hands an Rx mapping or callback on to a Kotlin function; [id] tells the call sites apart.
 */
class IndexedAction(val id: Int, private val fn: Any) : Function<Any, Any?>, Consumer<Any> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(t: Any): Any? = (fn as (Any?) -> Any?).invoke(t)

    override fun accept(t: Any) {
        apply(t)
    }
}
