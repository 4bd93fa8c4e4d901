package com.fenlero.common.extension

import java.time.LocalDate

/** Today, as yyyy-MM-dd. */
fun getCurrentDate(): String = LocalDate.now().toString()
