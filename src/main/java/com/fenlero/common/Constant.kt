package com.fenlero.common

/** The app's flavour: this one teaches every language, chosen by the user. */
val FLAVOUR_TYPE_ALL = "lng"

/** The languages a user without a choice yet learns (English) and speaks (shown with the US flag). */
val DEFAULT_SEL_LANG = "en"
val DEFAULT_OWN_LANG = "us"
