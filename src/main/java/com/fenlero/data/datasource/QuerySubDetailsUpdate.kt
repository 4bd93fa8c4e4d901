package com.fenlero.data.datasource

import com.fenlero.common.updateItem
import com.fenlero.model.data.Subscription
import unnamed.SkuDetail

// Applies the queried details to the subscription.
fun updateSubDetail(subscription: Subscription, skd: SkuDetail) {
    // Mutates the subscription in place; nothing is returned or copied.
    subscription.updateItem(skd)
}
