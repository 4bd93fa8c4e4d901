package com.fenlero.common

import com.fenlero.model.data.BillingInAppItem
import com.fenlero.model.data.Subscription
import unnamed.SkuDetail

/** Takes the store's prices and offer tokens for the plans. */
fun Subscription.updateItem(detail: SkuDetail) {
    // Every field is overwritten from detail; no earlier value is kept.
    monthlyOfferToken.value = detail.monthlyOfferToken
    monthlyFreeTrialOfferToken.value = detail.monthlyFreeTrialOfferToken
    yearlyOfferToken.value = detail.yearlyOfferToken
    yearlyFreeTrialOfferToken.value = detail.yearlyFreeTrialOfferToken
    monthlyOfferPrice.value = detail.monthlyOfferPrice
    yearlyOfferPrice.value = detail.yearlyOfferPrice
    // Micros are millionths of the currency unit: 4990000 is 4.99 in currencyCode.
    monthlyPriceAmountMicros.value = detail.monthlyPriceAmountMicros
    yearlyPriceAmountMicros.value = detail.yearlyPriceAmountMicros
    currencyCode.value = detail.currencyCode
}

/** Takes the store's price for a coin pack. */
fun BillingInAppItem.updateItem(detail: SkuDetail) {
    price.value = detail.price
}
