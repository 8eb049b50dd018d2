package com.jalmenia.handbooklocksmith.data

import io.reactivex.Single

/**
 * Access to a standard's thread table: every size of the standard.
 */
interface BaseThreadDao<T : BaseThread> {
    fun insert(threads: List<T>)

    fun getThreads(): Single<List<T>>
}
