package com.fenlero.common.ui

import androidx.compose.ui.unit.TextUnit

/** The font sizes AutoResizeText tries, from [max] down by [step] to [min]. */
data class FontSizeRange(val min: TextUnit, val max: TextUnit, val step: TextUnit) {
    /**
     * Java callers reach the TextUnit values by these names; keep them when renaming.
     */
    @JvmName("getMin_XSAIIZE")
    fun minPacked(): TextUnit = min

    @JvmName("getMax_XSAIIZE")
    fun maxPacked(): TextUnit = max

    @JvmName("getStep_XSAIIZE")
    fun stepPacked(): TextUnit = step
}
