package com.jalmenia.handbooklocksmith.data

import io.reactivex.functions.Consumer

/**
 * Hands an Rx success or error callback on to a Kotlin function; [id] tells the call sites apart.
 */
class CallbackConsumer(val id: Int, private val fn: Any) : Consumer<Any> {
    @Suppress("UNCHECKED_CAST")
    override fun accept(t: Any) {
        (fn as (Any?) -> Any?).invoke(t)
    }
}
