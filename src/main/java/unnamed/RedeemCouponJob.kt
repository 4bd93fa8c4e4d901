/*
 * Redeems a coupon for the current user and publishes the outcome as a CouponMessage in uiState. A
 * positive reward shows a success text and then launches a CoinsAddTask. Zero or less shows the
 * invalid-coupon text. A null reward shows the check-internet text.
 */
package unnamed

import com.fenlero.common.R
import com.fenlero.database.appdatabase.model.UserEntity

suspend fun redeemCouponJob(owner: CoinsViewModel, couponCode: String) {
    // With no current user the function returns without touching uiState.
    val userSelected = owner.userDoa.currentUser() as UserEntity? ?: return
    val sel: String = userSelected.sel
    // A null result and a non-positive result are handled apart: null means the call failed, while
    // 0 or less means the coupon was rejected.
    val rewardCoins = owner.redeemCoupon(couponCode, sel) as Int?
    if (rewardCoins != null) {
        if (rewardCoins > 0) {
            // For example, a reward of 50 gives "50 " followed by the localized bronze coins text.
            val coinString = rewardCoins.toString() + " " + owner.context.getString(R.string.bronze_coins)
            val status = owner.uiState

            // Retries until swap accepts the snapshot read in this pass, so a concurrent change to
            // uiState causes a rebuild instead of a lost update.
            while (true) {
                val current = status.value as CouponMessage
                val messageText =
                    Texts.replaceToken(owner.context.getString(R.string.youReceivedCoins), "coins_value", coinString)
                val updatedStatus = CouponMessage(messageText, ColorValue(ColorValue.successColor))
                if (status.swap(current, updatedStatus)) {
                    // Coins are added only after the success message is in place, in a job on the
                    // owner's scope, so this function does not wait for it.
                    ScopeLaunchers.launchJob((ScopeUtils.scopeOf(owner)), null, null, CoinsAddTask(owner, rewardCoins, null), 3)
                    break
                }
            }
        } else {
            val status = owner.uiState

            while (true) {
                val current = status.value as CouponMessage
                val updatedStatus = CouponMessage(owner.context.getString(R.string.invalidCoupon), ColorValue(
                    ColorValue.errorColor))
                if (status.swap(current, updatedStatus)) {
                    break
                }

            }
        }
    } else {
        val status = owner.uiState

        while (true) {
            val current = status.value as CouponMessage
            val updatedStatus = CouponMessage(owner.context.getString(R.string.checkInternet), ColorValue(
                ColorValue.errorColor))
            if (status.swap(current, updatedStatus)) {
                break
            }

        }
    }
}
