package unnamed

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.fenlero.common.R
import com.fenlero.common.UnSubAppContract
import com.fenlero.common.billedMonthsString
import com.fenlero.common.billedYearlyString
import com.fenlero.common.getCancelAnytimeString
import com.fenlero.common.getDisclaimer
import com.fenlero.common.getDrawableForLangCode
import com.fenlero.common.getMonthString
import com.fenlero.common.getYearString
import com.fenlero.common.ui.FenleroButton
import com.fenlero.common.ui.SheetAppBar
import com.fenlero.common.ui.theme.CoinGold
import com.fenlero.common.ui.theme.FenleroHeading5
import com.fenlero.model.data.Lang
import com.fenlero.model.data.Subscription
import com.fenlero.uni.ui.MainActivity
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import androidx.compose.material.ModalBottomSheetValue

/** The theme's colours, where the screens read them. */
val LocalColors.current: androidx.compose.material3.ColorScheme
    /**
     * Read-only composable: it only reads the theme, with no state of its own.
     */
    @Composable @ReadOnlyComposable get() = MaterialTheme.colorScheme


/** The learning language chosen (null: none, the all-languages plan) and the language the app is shown in. */
class UserState(val selectedLang: Lang?, val appLanguage: String?)

object LocalUserState {
    val current: UserState
        /**
         * Built anew on each read. The app language is the default locale's at that moment.
         */
        @Composable @ReadOnlyComposable get() = UserState(LocalWords.uiState.current.language, Locale.getDefault().language)
}

/** Closes a screen shown as a sheet over the navigation. */
class SheetController {
    /** The app's navigation, which shows the sheet screens. */
    var navController: NavController? = null

    fun close(navController: NavController?) {
        // A null controller makes this a no-op.
        navController?.popBackStack()
    }

    /**
     * Uses the stored controller; while it is unset, nothing closes.
     */
    fun hide() = close(navController)

    /** A sheet screen is shown whole or not at all: it has no half-expanded anchor. */
    fun anchors(): Set<ModalBottomSheetValue> = setOf(ModalBottomSheetValue.Hidden, ModalBottomSheetValue.Expanded)
}

typealias MainActivity = com.fenlero.uni.ui.MainActivity

/** What a sheet's close action runs before it closes the keyboard and the sheet. */
interface Callback

fun interface ActionCallback : Callback {
    fun run()
}

/** The subscription screen's Java-facing helpers. */
object SubscriptionScreens {
    @JvmStatic
    fun readSubscription(state: State<*>): Subscription? = state.value as Subscription?

    /** The subscription screen, called with the composer. */
    @JvmStatic
    fun SubscriptionScreen(composer: androidx.compose.runtime.Composer, changed: Int) = invokeComposable({ unnamed.SubscriptionScreen() }, composer, 0)
}

/** A coloured disc with a sign on it, ringed by a border. */
@Composable
fun CircleText(size: Dp, color: Color, text: String, borderWidth: Dp, style: TextStyle) {
    Box(
        Modifier.size(size).border(borderWidth, Color.Gray.copy(alpha = 0.5f), CircleShape).background(color, CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        Text(text, style = style)
    }
}

/** What a plan gives; the all-languages plan adds every language. */
@Composable
fun SubscriptionFeatures(isPolyglot: Boolean) {
    Column(Modifier.padding(16.dp, 8.dp)) {
        // The all-languages line comes first and only for that plan.
        if (isPolyglot) CheckItem(stringResource(R.string.sub_learnXLanguages))
        CheckItem(stringResource(R.string.sub_allVocabulary))
        CheckItem(stringResource(R.string.sub_allGrammar))
        CheckItem(stringResource(R.string.sub_monitorProgress))
        CheckItem(stringResource(R.string.sub_noAdvertising))
    }
}

/** A plan's card: its price, how it is billed, that it can be cancelled, and what it saves; a tap selects it. */
@Composable
fun SubscriptionCard(
    appLanguage: String?,
    description: String,
    cancelText: String,
    priceText: AnnotatedString,
    selected: Boolean,
    savePrice: String?,
    onClick: () -> Unit,
) {
    val colors = MaterialTheme.colorScheme
    Surface(
        Modifier.padding(16.dp, 8.dp).fillMaxWidth().clickable(onClick = onClick),
        shape = RoundedCornerShape(12.dp),
        border = BorderStroke(if (selected) 2.dp else 1.dp, if (selected) colors.primary else colors.outline),
    ) {
        Column(Modifier.padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(priceText, Modifier.weight(1f))
                // A null savePrice shows no saving.
                if (savePrice != null) Text(savePrice, color = CoinGold)
            }
            Text(description)
            Text(cancelText)
        }
    }
}

/** The monthly price line. */
fun monthlyPriceText(price: String): AnnotatedString = AnnotatedString(price)

/** The yearly price line: the full-year cost of the monthly plan struck through, then the yearly price. */
fun yearlyPriceText(fullPrice: String, price: String): AnnotatedString = buildAnnotatedString {
    // An empty full price gives the yearly price alone, with no struck text or leading space.
    if (fullPrice.isNotEmpty()) {
        withStyle(SpanStyle(textDecoration = TextDecoration.LineThrough)) { append(fullPrice) }
        append(" ")
    }
    append(price)
}

/** Twelve months of the monthly price, in its currency; null while a part is unknown. */
fun yearlyPriceOfMonthly(monthlyMicros: Long?, monthlyPrice: String?, currencyCode: String?): String? {
    // monthlyPrice is only checked for null; the amount comes from the micros.
    if (monthlyMicros == null || monthlyPrice == null || currencyCode == null) return null
    // Formats in the default locale with the plan's currency symbol.
    val format = NumberFormat.getCurrencyInstance()
    // An unknown currency code throws IllegalArgumentException here.
    format.currency = Currency.getInstance(currencyCode)
    // Multiplies before dividing: 4_990_000 micros × 12 = 59_880_000, giving 59.88.
    return format.format(monthlyMicros * 12 / 1_000_000.0)
}

/** What the plan sheet shows: the plan. */
class SubscriptionUiState(val subscription: Subscription)


/** Gives the sheet its host activity (kind 1). */
class ActivityCallback(private val activity: MainActivity?, private val kind: Int) : () -> MainActivity? {
    override fun invoke(): MainActivity? = activity
}

/**
 * The plan sheet: the plan's features and cards as on the subscription screen, and the purchase
 * button ([SubscriptionPurchaseAction]); the store's answer shows under it.
 */
@Composable
fun SubscriptionSheet(subscription: Subscription, lang: Lang?, langLabel: String, activity: () -> MainActivity?, onDismiss: () -> Unit) {
    // Without a host activity the sheet draws nothing.
    val host = activity() ?: return
    val launcher = rememberLauncherForActivityResult(UnSubAppContract()) {}
    // Keyed on the plan: a new subscription resets this state.
    val subscriptionState = remember(subscription) { mutableStateOf<Subscription?>(subscription) }
    // The yearly plan starts selected and the trial off.
    val yearly = remember { mutableStateOf(true) }
    val freeTrial = remember { mutableStateOf(false) }
    val appLanguage = Locale.getDefault().language
    val message by host.getBillingDataSource().message.collectAsState()
    Surface {
        Column(Modifier.verticalScroll(rememberScrollState())) {
            // A null lang is the all-languages plan.
            SheetAppBar(if (lang == null) stringResource(R.string.sub_polyglott_pro) else "${stringResource(R.string.languagePlan)} $langLabel", onDismiss)
            if (lang == null) {
                // The all-languages plan shows a sign on a gold disc instead of a flag.
                CircleText(75.dp, CoinGold, "\u221e", 6.5.dp, FenleroHeading5())
            } else {
                Image(painterResource(getDrawableForLangCode(lang.code)), null, Modifier.size(75.dp))
            }
            SubscriptionFeatures(lang == null)
            SubscriptionCard(
                appLanguage, "${subscription.monthlyOfferPrice.value} ${billedMonthsString(appLanguage)}", getCancelAnytimeString(appLanguage),
                monthlyPriceText("${subscription.monthlyOfferPrice.value}/${getMonthString(appLanguage)}"), !yearly.value, null,
            ) { yearly.value = false }
            SubscriptionCard(
                appLanguage, "${subscription.yearlyOfferPrice.value} ${billedYearlyString(appLanguage)}", getCancelAnytimeString(appLanguage),
                yearlyPriceText(
                    yearlyPriceOfMonthly(subscription.monthlyPriceAmountMicros.value, subscription.monthlyOfferPrice.value, subscription.currencyCode.value) ?: "",
                    "${subscription.yearlyOfferPrice.value}/${getYearString(appLanguage)}",
                ),
                yearly.value, subscription.savePrice(),
            ) { yearly.value = true }
            Text(getDisclaimer(appLanguage), Modifier.padding(16.dp, 8.dp))
            FenleroButton(Modifier.fillMaxWidth().padding(16.dp), stringResource(R.string.continuePurchase)) {
                SubscriptionPurchaseAction(subscriptionState, launcher, WordsUiState(lang), yearly, freeTrial, host).invoke()
            }
            // A null message shows nothing.
            message?.let { Text(it, Modifier.padding(16.dp).testTag("billingMessage"), color = MaterialTheme.colorScheme.error) }
        }
    }
}

/** A dismiss callback handed on (ModalSheetLambda's kind 25 wrapper). */
class WrappedCallback(private val callback: (() -> Unit)?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // A null callback makes this a no-op.
        callback?.invoke()
    }
}

/** The plan sheet over the screen: the learning language's plan, or the all-languages plan when none is chosen. */
@Composable
fun PlanSheetDialog(activity: MainActivity, onDismiss: () -> Unit) {
    // Lets the sheet span the full width instead of the platform's default dialog width.
    Dialog(onDismiss, DialogProperties(usePlatformDefaultWidth = false)) {
        val lang by activity.getReviewViewModel().selectedLang.collectAsState()
        val billing = activity.getBillingDataSource()
        // No learning language chosen selects the all-languages plan.
        val plan = if (lang == null) billing.polyglotSubscription else billing.languageSubscription
        Column { ModalSheetLambda(SubscriptionUiState(plan), SheetUiState(lang = lang, langLabel = activity.languageState()), onDismiss, activity, 7).invoke(this, currentComposer, 0) }
    }
}
