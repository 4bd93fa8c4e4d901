package com.fenlero.data.datasource

import com.android.billingclient.api.Purchase

// Handles a purchase returned by the subscriptions purchases query.
suspend fun BillingDataSource.handleSubscriptionPurchase(purchase: Purchase) {
    // Same handling as in-app purchases, so both queries behave alike.
    handlePurchase(purchase)
}
