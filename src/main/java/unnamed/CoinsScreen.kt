/*
 * Shows the user's coin balance, a row of coin packs to buy and a coupon form. CoinsScreen
 * collects three values as state: the view model's coins, the view model's coupon message and the
 * billing source's message. Each pack's callback marks a purchase as tried and starts the billing
 * flow for that pack's product id. The coupon button hands the typed code to the view model, whose
 * answer comes back through its message flow.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlero.common.R
import com.fenlero.common.ui.BuyTextChip
import com.fenlero.common.ui.ChildAppBar
import com.fenlero.common.ui.FenleroButton
import com.fenlero.common.ui.VerticleSpace
import com.fenlero.model.data.BillingInAppItem
import com.fenlero.uni.ui.MainActivity

/** A tap on a coin pack's chip: hands the pack to the buy handler (WordClickLambda's kind 16 remembers it). */
class ItemClickLambda(private val onBuy: Function1<*, *>, private val item: BillingInAppItem, private val kind: Int) : () -> Unit {
    /**
     * The cast is unchecked because onBuy is held as Function1<*, *>; a callback taking another
     * type fails with ClassCastException only when invoked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onBuy as (BillingInAppItem) -> Unit)(item)
    }
}

/** A coin pack: its coins over WordClickLambda's kind 16, the buy chip over the price (empty until the store has given it). */
@Composable
fun CoinPackItem(onBuy: (BillingInAppItem) -> Unit, item: BillingInAppItem) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text("${item.coins} " + stringResource(R.string.bronze_coins))
        // Invoked with the current composer and 0 as its changed flags.
        WordClickLambda(onBuy, 16, item).invoke(currentComposer, 0)
    }
}

/** The coins: the balance, the packs to buy and the coupon entry. */
@Composable
fun CoinsScreen(activity: MainActivity, viewModel: CoinsViewModel, onBack: () -> Unit) {
    val coins by viewModel.coins.collectAsState()
    // Read from the activity again on each recomposition.
    val billing = activity.getBillingDataSource()
    val billingMessage by billing.message.collectAsState()
    val couponMessage by viewModel.uiState.collectAsState()
    // rememberSaveable keeps the typed code across configuration changes, while tried is only
    // remembered and so starts again as false.
    var code by rememberSaveable { mutableStateOf("") }
    var tried by remember { mutableStateOf(false) }
    // Keyed on Unit, so the coupons are marked shown once when the screen enters composition, not
    // on each recomposition.
    LaunchedEffect(Unit) { activity.mainViewModel.preference.setCouponsShown() }
    Column(Modifier.fillMaxSize()) {
        ChildAppBar(stringResource(R.string.buy_coins), onBack)
        Column(Modifier.padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(stringResource(R.string.my_coins) + ": " + coins)
            Row(Modifier.fillMaxWidth(), Arrangement.SpaceEvenly) {
                for (item in billing.coinPacks) {
                    // Sets tried before launching the flow, so the billing message below can
                    // appear for this purchase.
                    CoinPackItem({ tried = true; billing.launchPurchaseFlow(activity, it.productId, false, "") }, item)
                }
            }
            // The billing message stays hidden until a pack here has been tapped.
            if (tried) billingMessage?.let { Text(it) }
            VerticleSpace(16.dp)
            Text(stringResource(R.string.couponText))
            OutlinedTextField(code, { code = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.couponName)) })
            // Sends the code as typed; redeem trims it before the job runs.
            FenleroButton(Modifier.fillMaxWidth(), stringResource(R.string.send)) { viewModel.redeem(code) }
            // The colour is held as a Long and converted to the unsigned packed form Color takes;
            // an empty text hides the line.
            if (couponMessage.text.isNotEmpty()) Text(couponMessage.text, color = androidx.compose.ui.graphics.Color(couponMessage.color.value.toULong()))
        }
    }
}
