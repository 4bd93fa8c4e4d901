package com.fenlero.model.data

import androidx.compose.runtime.mutableStateOf

/**
 * A Play Store subscription with its monthly and yearly plans; the prices and offer tokens stay
 * null until the store has answered the details query, and [subscribed] until it has answered the
 * purchases query.
 */
class Subscription(val productId: String) {
    val subscribed = mutableStateOf<Boolean?>(null)
    val monthlyOfferToken = mutableStateOf<String?>(null)
    val monthlyFreeTrialOfferToken = mutableStateOf<String?>(null)
    val yearlyOfferToken = mutableStateOf<String?>(null)
    val yearlyFreeTrialOfferToken = mutableStateOf<String?>(null)
    val monthlyOfferPrice = mutableStateOf<String?>(null)
    val yearlyOfferPrice = mutableStateOf<String?>(null)
    val monthlyPriceAmountMicros = mutableStateOf<Long?>(null)
    val yearlyPriceAmountMicros = mutableStateOf<Long?>(null)
    val currencyCode = mutableStateOf<String?>(null)

    /** What the yearly plan saves against twelve months of the monthly one ("-40%"), or null while a price is unknown. */
    fun savePrice(): String? {
        val monthly = monthlyPriceAmountMicros.value ?: return null
        val yearly = yearlyPriceAmountMicros.value ?: return null
        // A monthly price of zero or less would divide by zero below, so no saving is shown.
        if (monthly <= 0) return null
        // Micros are whole numbers. For example, 9,990,000 monthly and 71,990,000 yearly give
        // 7,199,000,000 / 119,880,000 = 60, so 40 is saved. Integer division rounds the saving up.
        val percent = 100 - yearly * 100 / (monthly * 12)
        // A yearly plan no cheaper than twelve months of the monthly one gives no label.
        return if (percent > 0) "-$percent%" else null
    }
}
