package unnamed

import com.android.billingclient.api.ProductDetails

/** The store's answer for one product, read from the billing library's ProductDetails. */
data class SkuDetail(
    val productId: String,
    /** A one-time product's formatted price. */
    val price: String? = null,
    val monthlyOfferPrice: String? = null,
    val yearlyOfferPrice: String? = null,
    val monthlyPriceAmountMicros: Long? = null,
    val yearlyPriceAmountMicros: Long? = null,
    val currencyCode: String? = null,
    val monthlyOfferToken: String? = null,
    val monthlyFreeTrialOfferToken: String? = null,
    val yearlyOfferToken: String? = null,
    val yearlyFreeTrialOfferToken: String? = null,
) {
    companion object {
        /** A subscription's plans are told apart by the billing period of their last phase (P1M, P1Y); an offer whose first phase is free is the trial. */
        fun of(details: ProductDetails): SkuDetail {
            val oneTime = details.oneTimePurchaseOfferDetails
            // The one-time price comes first. A paid subscription offer read later overwrites
            // currencyCode.
            var detail = SkuDetail(details.productId, price = oneTime?.formattedPrice, currencyCode = oneTime?.priceCurrencyCode)
            for (offer in details.subscriptionOfferDetails.orEmpty()) {
                val phases = offer.pricingPhases.pricingPhaseList
                // An offer with no phases is skipped.
                val regular = phases.lastOrNull() ?: continue
                // first() cannot fail here, since lastOrNull found a phase. A single free phase
                // also counts as a trial.
                val trial = phases.first().priceAmountMicros == 0L
                // A later offer of the same period overwrites the earlier one. Periods other than
                // P1M and P1Y leave the detail as it is.
                detail = when (regular.billingPeriod) {
                    "P1M" -> if (trial) detail.copy(monthlyFreeTrialOfferToken = offer.offerToken) else detail.copy(
                        monthlyOfferToken = offer.offerToken, monthlyOfferPrice = regular.formattedPrice,
                        monthlyPriceAmountMicros = regular.priceAmountMicros, currencyCode = regular.priceCurrencyCode,
                    )
                    "P1Y" -> if (trial) detail.copy(yearlyFreeTrialOfferToken = offer.offerToken) else detail.copy(
                        yearlyOfferToken = offer.offerToken, yearlyOfferPrice = regular.formattedPrice,
                        yearlyPriceAmountMicros = regular.priceAmountMicros, currencyCode = regular.priceCurrencyCode,
                    )
                    else -> detail
                }
            }
            return detail
        }
    }
}
