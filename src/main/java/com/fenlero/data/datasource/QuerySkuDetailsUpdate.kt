package com.fenlero.data.datasource

import com.fenlero.common.updateItem
import com.fenlero.model.data.BillingInAppItem
import unnamed.SkuDetail

// Applies the queried details to the in-app item.
fun updateSkuDetail(item: BillingInAppItem, skuDetail: SkuDetail) {
    // Mutates the item in place; nothing is returned or copied here.
    item.updateItem(skuDetail)
}
