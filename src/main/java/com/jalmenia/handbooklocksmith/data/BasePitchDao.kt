package com.jalmenia.handbooklocksmith.data

import io.reactivex.Single

/**
 * Access to a standard's pitch table; a size's pitches share its diameter string.
 */
interface BasePitchDao<T : BasePitch> {
    fun insert(pitches: List<T>)

    fun getPitches(diameter: String): Single<List<T>>
}
