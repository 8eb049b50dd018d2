package com.jalmenia.handbooklocksmith.data

import io.reactivex.Single

/**
 * The sizes of one standard and the pitches of each size.
 */
interface Repository<P : BasePitch> {
    val threads: Single<List<BaseThread>>

    fun getPitches(baseThread: BaseThread): Single<List<P>>
}
