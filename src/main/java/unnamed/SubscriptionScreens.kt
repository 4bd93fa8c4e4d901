/*
 * Draws the subscription sheet: a header badge, feature text, a monthly and a yearly plan card, a
 * disclaimer and a bottom button, with CheckItem as a small icon-and-text row. SubscriptionScreen
 * keeps the chosen plan, the subscription and the polyglot flag in remembered state. The plan
 * cards read their prices from the subscription and write the choice back through their click
 * lambdas, and the button can start the unsubscribe contract.
 */
package unnamed

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenlero.common.R
import com.fenlero.common.UnSubAppContract
import com.fenlero.common.billedMonthsString
import com.fenlero.common.billedYearlyString
import com.fenlero.common.getCancelAnytimeString
import com.fenlero.common.getDisclaimer
import com.fenlero.common.getMonthString
import com.fenlero.common.getYearString
import com.fenlero.common.getDrawableForLangCode
import com.fenlero.common.ui.SheetAppBar
import com.fenlero.common.ui.FenleroButton
import com.fenlero.common.ui.VerticleSpace
import com.fenlero.common.ui.theme.CoinGold
import com.fenlero.common.ui.theme.FenleroBold20
import com.fenlero.common.ui.theme.FenleroHeading5
import com.fenlero.common.ui.theme.FenleroRegular18h4
import com.fenlero.common.ui.theme.FenleroSemiBold16h4
import com.fenlero.model.data.Subscription
import com.fenlero.uni.ui.MainActivity

/**
 * Lays out a fixed 18 dp primary-tinted check icon beside the text; weight(1f) gives the text all
 * the width the icon leaves, so long text wraps beside the icon instead of pushing it out of the
 * row.
 */
@Composable
fun CheckItem(text: String) {
    Row {
        Icon(
            Icons.Filled.Check,
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = LocalColors.current.primary
        )
        Text(
            text = text,
            modifier = Modifier
                .padding(8.dp, 8.dp)
                .fillMaxWidth()
                .weight(1f),
            color = LocalColors.current.onBackground,
            textAlign = TextAlign.Start,
            style = FenleroSemiBold16h4()
        )
    }
}

@Composable
fun SubscriptionScreen() {
    // LocalContext must be a MainActivity; in any other context, such as a preview host, the cast
    // throws ClassCastException.
    val activity = LocalContext.current as MainActivity
    val sheetController = activity.sheetController()
    val navController = LocalNavController.current
    val userState = LocalUserState.current

    // Starts UnSubAppContract with Unit input; the result callback is empty, so whatever the
    // contract returns is dropped.
    val launcher = rememberLauncherForActivityResult(UnSubAppContract()) {}

    // Starts as null; every price read below goes through ?., so with a null subscription the
    // interpolated strings contain the text null and no savings figure exists.
    var subscription by remember {
        mutableStateOf<Subscription?>(null)
    }
    // isPolyglot and appBarTitle are set only by the LaunchedEffect below, so the first frame
    // shows an empty title and the single-language branch.
    var isPolyglot by remember {
        mutableStateOf(false)
    }
    var appBarTitle by remember {
        mutableStateOf("")
    }

    val title = stringResource(R.string.languagePlan)

    val yearSubString = stringResource(R.string.sub_polyglott_pro)

    // Gates the bottom button: while this is false, a tap does nothing.
    var hasSubscription by remember {
        mutableStateOf(false)
    }

    // The yearly plan is preselected.
    var isYearly by remember {
        mutableStateOf(true)
    }

    // remember(subscription) rebuilds the derived state whenever a different subscription object
    // is stored, and a null subscription gives a null savePrice for the yearly card.
    val savePrice by remember(subscription) {
        derivedStateOf { subscription?.savePrice() }
    }

    // Keyed on Unit, so it runs once when the screen enters composition; a later change to
    // selectedLang does not switch the mode or the title. No selected language means polyglot
    // mode, titled with the polyglot pro string instead of the language plan string.
    LaunchedEffect(Unit) {
        isPolyglot = userState.selectedLang == null
        appBarTitle = if (isPolyglot) yearSubString else title
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalColors.current.background)
            .statusBarsPadding()
            .navigationBarsPadding()
    ) {
        SheetAppBar(appBarTitle) {
            sheetController.close(navController)
        }
        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            Column(
                modifier = Modifier.verticalScroll(rememberScrollState())
            ) {
                VerticleSpace(10.dp)
                // Polyglot mode shows a gold 75 dp circle with an infinity sign; otherwise the
                // selected language's drawable sits inside a 75 dp ring with a 6.5 dp
                // half-transparent grey border.
                if (isPolyglot) {
                    CircleText(75.dp, CoinGold, "\u221e", 6.5.dp, FenleroHeading5())
                } else {
                    val lang = userState.selectedLang
                    // On the first frame isPolyglot is still false, so with no selected language
                    // nothing is drawn here until the effect sets the flag.
                    if (lang != null) {
                        Box(
                            modifier = Modifier
                                .size(75.dp)
                                .border(6.5.dp, Color.Gray.copy(alpha = 0.5f), CircleShape)
                        ) {
                            Image(
                                painter = painterResource(getDrawableForLangCode(lang.code)),
                                contentDescription = null,
                                modifier = Modifier.fillMaxSize()
                            )
                        }
                    }
                }
                VerticleSpace(8.dp)
                Text(
                    text = stringResource(R.string.sub_serious),
                    modifier = Modifier
                        .padding(16.dp, 8.dp)
                        .fillMaxWidth(),
                    color = LocalColors.current.onBackground,
                    letterSpacing = 0.4.sp,
                    textAlign = TextAlign.Center,
                    style = FenleroBold20().copy(fontSize = 20.sp)
                )
                SubscriptionFeatures(isPolyglot)
                val appLanguage = userState.appLanguage
                val monthlyDescription =
                    "${subscription?.monthlyOfferPrice?.value} ${billedMonthsString(appLanguage)}"
                val monthlyCancelText = getCancelAnytimeString(appLanguage)
                val selectedLangCode = userState.selectedLang?.code
                // With a null app language the short price is empty; otherwise an offer price of
                // 4.99 gives 4.99/ followed by the localised month word.
                val monthlyPrice = if (appLanguage != null) {
                    "${subscription?.monthlyOfferPrice?.value}/${getMonthString(appLanguage)}"
                } else {
                    ""
                }
                // Selected exactly when isYearly is false, so the two cards always show opposite
                // states; it gets null where the yearly card gets savePrice, and remember keeps
                // one click lambda instance across recompositions.
                SubscriptionCard(
                    appLanguage,
                    monthlyDescription,
                    monthlyCancelText,
                    monthlyPriceText(monthlyPrice),
                    !isYearly,
                    null,
                    remember { { isYearly = false } }
                )
                val yearlyDescription =
                    "${subscription?.yearlyOfferPrice?.value} ${billedYearlyString(appLanguage)}"
                val yearlyCancelText = getCancelAnytimeString(appLanguage)
                // Built from the monthly micros amount, the monthly offer price and the currency
                // code; a null result becomes an empty string and is passed with the yearly price
                // to yearlyPriceText.
                val yearlyFullPrice = yearlyPriceOfMonthly(
                    subscription?.monthlyPriceAmountMicros?.value,
                    subscription?.monthlyOfferPrice?.value,
                    subscription?.currencyCode?.value
                ) ?: ""
                val yearlyPrice = if (appLanguage != null) {
                    "${subscription?.yearlyOfferPrice?.value}/${getYearString(appLanguage)}"
                } else {
                    ""
                }
                SubscriptionCard(
                    appLanguage,
                    yearlyDescription,
                    yearlyCancelText,
                    yearlyPriceText(yearlyFullPrice, yearlyPrice),
                    isYearly,
                    savePrice,
                    remember { { isYearly = true } }
                )
                VerticleSpace(8.dp)
                Text(
                    text = getDisclaimer(appLanguage),
                    modifier = Modifier
                        .padding(16.dp, 8.dp)
                        .fillMaxWidth(),
                    color = LocalColors.current.onBackground,
                    textAlign = TextAlign.Start,
                    style = FenleroRegular18h4().copy(fontSize = 14.sp)
                )
            }
            // Declared after the scrolling column inside the same Box, so it is drawn on top of
            // it, pinned to the bottom edge on an onPrimary background.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .background(LocalColors.current.onPrimary)
            ) {
                // The click starts the unsubscribe contract only when hasSubscription is true.
                FenleroButton(
                    modifier = Modifier
                        .navigationBarsPadding()
                        .fillMaxWidth()
                        .padding(16.dp),
                    text = stringResource(R.string.letsGo),
                    onClick = {
                        if (hasSubscription) {
                            launcher.launch(Unit)
                        }
                    }
                )
            }
        }
    }
}
