/*
 * Each function passes its nullable language code unchanged to the function of the same name in
 * BillingSubscriptionStringsKt and returns that result, adding no logic of its own.
 */
package com.fenlero.common

// Kotlin names for the plan texts of BillingSubscriptionStringsKt.

fun billedMonthsString(code: String?): String = BillingSubscriptionStringsKt.billedMonthsString(code)

fun billedYearlyString(code: String?): String = BillingSubscriptionStringsKt.billedYearlyString(code)

fun getCancelAnytimeString(code: String?): String = BillingSubscriptionStringsKt.getCancelAnytimeString(code)

fun getDisclaimer(code: String?): String = BillingSubscriptionStringsKt.getDisclaimer(code)

fun getMonthString(code: String?): String = BillingSubscriptionStringsKt.getMonthString(code)

fun getYearString(code: String?): String = BillingSubscriptionStringsKt.getYearString(code)
