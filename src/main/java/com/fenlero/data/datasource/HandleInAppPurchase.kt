package com.fenlero.data.datasource

import com.android.billingclient.api.Purchase

// Handles a purchase returned by the in-app purchases query.
suspend fun BillingDataSource.handleInAppPurchase(purchase: Purchase) {
    // Same handling as subscription purchases, so both queries behave alike.
    handlePurchase(purchase)
}
