package com.fenlero.data.datasource

import android.app.Activity
import android.content.Context
import android.util.Base64
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.fenlero.database.appdatabase.doa.UserDoa
import com.fenlero.model.data.BillingInAppItem
import com.fenlero.model.data.Subscription
import com.fenlero.preferences.FenleroPreference
import java.security.KeyFactory
import java.security.Signature
import java.security.spec.X509EncodedKeySpec
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.SkuDetail

/**
 * Google Play Billing: the subscription plans and the coin packs. Where no Play Store service
 * binds, the client answers unavailable, the prices stay unknown and nothing is bought.
 */
class BillingDataSource(
    val context: Context,
    val ioDispatcher: CoroutineDispatcher,
    val mainDispatcher: CoroutineDispatcher,
    val fenleroPreference: FenleroPreference,
    val scope: CoroutineScope,
    val userDoa: UserDoa,
) : PurchasesUpdatedListener, BillingClientStateListener {
    /** The plan for one learning language, and the plan for all of them. */
    val languageSubscription = Subscription(LANGUAGE_PLAN)
    /**
     * handlePurchase takes the first plan whose id the purchase names, so this order decides
     * between them.
     */
    val polyglotSubscription = Subscription(POLYGLOT_PLAN)
    val subscriptions = listOf(languageSubscription, polyglotSubscription)

    /**
     * One item for each id and coin count pair of COIN_PACKS.
     */
    val coinPacks = COIN_PACKS.map { (id, coins) -> BillingInAppItem(id, coins) }

    /** The message of the store's last answer that was not OK, or null. */
    val message = MutableStateFlow<String?>(null)

    /**
     * Filled only when the store returns product details; until then launchPurchaseFlow refuses
     * every product.
     */
    private val productDetails = mutableMapOf<String, ProductDetails>()
    /**
     * Null before the setup answers and after a disconnect; launchPurchaseFlow reads it to say why
     * a purchase cannot start.
     */
    private var setupResult: BillingResult? = null

    /**
     * Pending one-time purchases are allowed; they come back as PENDING, and handlePurchase grants
     * nothing until they are PURCHASED.
     */
    private val billingClient = BillingClient.newBuilder(context)
        .setListener(this)
        .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
        .build()

    init {
        // The connection starts with the object; nothing is asked of the store until
        // onBillingSetupFinished reports OK.
        billingClient.startConnection(this)
    }

    override fun onBillingSetupFinished(result: BillingResult) {
        setupResult = result
        if (result.responseCode != BillingClient.BillingResponseCode.OK) {
            message.value = result.debugMessage
            return
        }
        // Prices and earlier purchases are asked for only after a good setup, and again each time
        // a setup finishes OK.
        queryProducts(BillingClient.ProductType.SUBS, subscriptions.map { it.productId })
        queryProducts(BillingClient.ProductType.INAPP, coinPacks.map { it.productId })
        queryPurchases(BillingClient.ProductType.SUBS)
        queryPurchases(BillingClient.ProductType.INAPP)
    }

    override fun onBillingServiceDisconnected() {
        setupResult = null
    }

    private fun queryProducts(type: String, ids: List<String>) {
        val products = ids.map { QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(type).build() }
        billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build()) { result, list ->
            if (result.responseCode != BillingClient.BillingResponseCode.OK) {
                message.value = result.debugMessage
                return@queryProductDetailsAsync
            }
            // The map and each item's details are written on the main dispatcher, the same one
            // handlePurchase uses for the plan state.
            scope.launch(mainDispatcher) {
                for (details in list) {
                    productDetails[details.productId] = details
                    val detail = SkuDetail.of(details)
                    // One answer can update both a plan and a coin pack if they share a product
                    // id.
                    subscriptions.filter { it.productId == details.productId }.forEach { updateSubDetail(it, detail) }
                    coinPacks.filter { it.productId == details.productId }.forEach { updateSkuDetail(it, detail) }
                }
            }
        }
    }

    private fun queryPurchases(type: String) {
        billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(type).build()) { result, purchases ->
            if (result.responseCode != BillingClient.BillingResponseCode.OK) return@queryPurchasesAsync
            scope.launch {
                if (type == BillingClient.ProductType.SUBS) {
                    // A plan that is not among the purchases is not subscribed.
                    for (subscription in subscriptions) {
                        if (purchases.none { subscription.productId in it.products }) subscription.subscribed.value = false
                    }
                    purchases.forEach { handleSubscriptionPurchase(it) }
                } else {
                    purchases.forEach { handleInAppPurchase(it) }
                }
            }
        }
    }

    /** Starts the store's purchase flow for a product; a subscription needs the offer token of its plan. */
    fun launchPurchaseFlow(activity: Activity, productId: String, isSubscription: Boolean, offerToken: String) {
        val details = productDetails[productId]
        if (!billingClient.isReady || details == null) {
            // The store has not answered: the purchase cannot start, and the user is told why.
            // The setup's own answer when it failed; otherwise the store has not given this product.
            message.value = setupResult?.takeIf { it.responseCode != BillingClient.BillingResponseCode.OK }?.debugMessage
                ?: "Product $productId is not available."
            return
        }
        val product = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details)
        // The offer token is used only for a subscription; for a coin pack it is ignored.
        if (isSubscription) product.setOfferToken(offerToken)
        val params = BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(product.build())).build()
        val result = billingClient.launchBillingFlow(activity, params)
        // This covers only the flow failing to open; what the user then does arrives in
        // onPurchasesUpdated.
        if (result.responseCode != BillingClient.BillingResponseCode.OK) message.value = result.debugMessage
    }

    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
        // A cancelled purchase is not OK either, so it also sets the message.
        if (result.responseCode != BillingClient.BillingResponseCode.OK || purchases == null) {
            message.value = result.debugMessage
            return
        }
        scope.launch { purchases.forEach { handlePurchase(it) } }
    }

    /**
     * Grants a purchase only when it is paid and its signature is the store's: the subscription
     * becomes active, a coin pack adds its coins. Anything else grants nothing.
     */
    suspend fun handlePurchase(purchase: Purchase) {
        // A pending purchase grants nothing here.
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) return
        if (!verifyPurchase(purchase.originalJson, purchase.signature)) return
        val subscription = subscriptions.firstOrNull { it.productId in purchase.products }
        if (subscription != null) {
            withContext(mainDispatcher) { subscription.subscribed.value = true }
            if (!purchase.isAcknowledged) {
                // Play refunds a purchase left unacknowledged for three days; one already
                // acknowledged is not sent again.
                billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()) {}
            }
            // Returns so that a plan's product is never also counted as a coin pack.
            return
        }
        val pack = coinPacks.firstOrNull { it.productId in purchase.products } ?: return
        // Coins are added only after the store confirms the consumption, which also lets the pack
        // be bought again.
        billingClient.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()) { result, _ ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                // For example, coins_500 bought with quantity 3 adds 1500 coins.
                scope.launch(ioDispatcher) { userDoa.addCoins(pack.coins * purchase.quantity) }
            }
        }
    }

    /** Checks the store's signature of a purchase with the app's licence key; without a key nothing passes. */
    private fun verifyPurchase(signedData: String, signature: String): Boolean {
        if (LICENSE_KEY.isEmpty() || signedData.isEmpty() || signature.isEmpty()) return false
        return try {
            // The key is a Base64 X.509 RSA public key, and Play signs the purchase JSON with
            // SHA1withRSA.
            val key = KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(Base64.decode(LICENSE_KEY, Base64.DEFAULT)))
            Signature.getInstance("SHA1withRSA").run {
                initVerify(key)
                update(signedData.toByteArray())
                verify(Base64.decode(signature, Base64.DEFAULT))
            }
        } catch (e: Exception) {
            // A bad key, bad Base64 or malformed signature counts as a failed check instead of
            // throwing.
            false
        }
    }

    companion object {
        /**
         * These ids have to match the products set up in the Play Console, or the store returns no
         * details for them.
         */
        const val LANGUAGE_PLAN = "fenlero_language_plan"
        const val POLYGLOT_PLAN = "fenlero_polyglot_plan"
        val COIN_PACKS = listOf("coins_100" to 100, "coins_500" to 500, "coins_1000" to 1000)

        /** The app's Play licence key; this build has none, so no purchase verifies. */
        private const val LICENSE_KEY = ""
    }
}
