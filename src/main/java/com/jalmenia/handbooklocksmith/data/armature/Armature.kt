/*
 * Immutable record pairing an integer diameter with its cross area and one-meter mass.
 */
package com.jalmenia.handbooklocksmith.data.armature

data class Armature(
    val diameter : Int,
    val crossArea : Float,
    val oneMeterMass : Float
)
