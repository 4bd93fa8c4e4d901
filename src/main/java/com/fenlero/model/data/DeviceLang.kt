package com.fenlero.model.data

/** A language the app's own texts can be shown in. */
data class DeviceLang(val code: String)
