package com.jalmenia.handbooklocksmith.data

/**
 * Base class for DB entity
 *
 * @property diameter diameter for which applied pitch
 * @property pitch pitch string representation.
 * Possible values can present like 1 or 1,1/1...
 * @property id id in DB
 */
open class BasePitch {
    var id: Long = 0
    var diameter: String = ""
    var pitch: String = ""

    companion object{
        /**
         * Float.MIN_VALUE is the smallest positive float (about 1.4E-45), not the most negative
         * one.
         */
        const val EMPTY_FLOAT = Float.MIN_VALUE
    }
}
