package com.fenlero.model.data

import androidx.compose.runtime.mutableStateOf

/** A pack of coins sold once in the Play Store; its price stays null until the store has answered. */
class BillingInAppItem(val productId: String, val coins: Int) {
    /**
     * Compose state, so a screen reading it redraws when the store's price arrives.
     */
    val price = mutableStateOf<String?>(null)
}
