package com.fenlero.model.data

import java.util.Locale

/** A language of the app: its code, its locale for display names, and its flag. */
data class Lang(val code: String, val locale: Locale, val drawable: Int)
