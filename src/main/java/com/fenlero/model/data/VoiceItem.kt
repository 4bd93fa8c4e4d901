package com.fenlero.model.data

/**
 * A voice the user can choose: its engine's name for it, its locale (a language tag such as de-DE)
 * and whether it is one of Google's natural voices rather than the device's.
 */
data class VoiceItem(val name: String, val locale: String, val isNatural: Boolean)
