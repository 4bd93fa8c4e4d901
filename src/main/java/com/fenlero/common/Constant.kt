package com.fenlero.common

/** The app's flavour: this one teaches every language, chosen by the user. */
val FLAVOUR_TYPE_ALL = "lng"
