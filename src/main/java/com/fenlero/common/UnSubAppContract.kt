package com.fenlero.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract

/**
 * Opens the Play Store's subscription management: for one subscription when the input is an
 * [UnSubAppContractInput], else the list of the user's subscriptions. The result tells whether it
 * came back done.
 */
class UnSubAppContract : ActivityResultContract<Any, Boolean>() {
    /** The language of the plan and its product id. */
    data class UnSubAppContractInput(val langCode: String, val productId: String)

    override fun createIntent(context: Context, input: Any): Intent {
        /**
         * Example: productId "sub1" gives "?sku=sub1&package=" and this app's package name. Any
         * other input leaves the query empty and shows the whole list.
         */
        val query = if (input is UnSubAppContractInput) "?sku=${input.productId}&package=${context.packageName}" else ""
        return Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions$query"))
    }

    /**
     * Any result but RESULT_OK, Back included, is false.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Boolean = resultCode == Activity.RESULT_OK
}
