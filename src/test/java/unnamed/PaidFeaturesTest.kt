/*
 * Covers the paid side of the main activity: plan sheets in the app language, a store purchase,
 * coin packs and coupons. On the test device the store answers that billing is unavailable, and
 * the tests check that this leaves no plan and no coins. Coupons go to the backend, and its answer
 * shows as a message and in the balance. CouponOfflineTest starts its own BackendServer for each
 * test and points the app at it through a system property, then stops the server midway.
 */
package unnamed

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.fenlero.stubs.BackendServer
import com.fenlero.uni.AppRobot
import com.fenlero.uni.TestBackend
import com.fenlero.uni.ui.MainActivity
import java.util.Locale
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.junit.runners.model.Statement

@RunWith(AndroidJUnit4::class)
class PaidFeaturesTest {
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: TestRule = TestBackend.around(compose)

    private val robot = AppRobot(compose)

    @Test
    fun theSubscriptionScreenShowsThePlansInTheAppLanguage() {
        robot.waitForText("Language plan")
        robot.press("Language plan")
        robot.waitForText("Cancel anytime")
        compose.onNodeWithContentDescription("close").performClick()
        // A sheet still closing would show again as it was, in English.
        robot.waitFor { compose.onAllNodesWithText("Cancel anytime").fetchSemanticsNodes().isEmpty() }
        // The default locale is swapped only around the reopened sheet and restored in finally. A
        // failing assertion therefore cannot leave German in place for later tests.
        val before = Locale.getDefault()
        Locale.setDefault(Locale.GERMANY)
        try {
            robot.press("Language plan")
            robot.waitForText("Jederzeit kündbar")
            // Not one node with the English text may remain once the German sheet is shown.
            assertEquals(0, compose.onAllNodesWithText("Cancel anytime").fetchSemanticsNodes().size)
        } finally {
            Locale.setDefault(before)
        }
    }

    @Test
    fun aPurchaseAttemptLeavesTheUserUnpaidWithTheStoresAnswer() {
        robot.waitForText("Become a PRO")
        robot.press("Become a PRO")
        robot.press("Continue")
        robot.waitForText("Billing service unavailable on device.")
        val billing = compose.activity.getBillingDataSource()
        // assertNotEquals(true, …) passes for false and for null, so a subscription never set also
        // counts as unpaid.
        assertNotEquals(true, billing.languageSubscription.subscribed.value)
        assertNotEquals(true, billing.polyglotSubscription.subscribed.value)
    }

    @Test
    fun buyingACoinPackAddsNoCoinsWithoutTheStore() {
        TestBackend.register("coins_cy", "", "pw")
        robot.login("coins_cy", "pw")
        robot.waitForText("Buy coins")
        robot.press("Buy coins")
        // Presses the first coin pack's Buy button. Several packs share that label, so the first
        // match is used.
        compose.onAllNodesWithText("Buy")[0].performClick()
        robot.waitForText("Billing service unavailable on device.")
        // The store's refusal leaves the balance at zero.
        robot.waitForText("My coins: 0")
    }

    @Test
    fun aCouponAddsItsCoinsOncePerUser() {
        TestBackend.register("coupon_ann", "", "pw")
        robot.login("coupon_ann", "pw")
        robot.waitForText("Buy coins")
        robot.press("Buy coins")
        robot.fill("Coupon code", "WELCOME50")
        robot.press("Send")
        robot.waitForText("You received 50 bronze coins!")
        robot.waitForText("My coins: 50")
        // The same code sent again by the same user is refused, and the balance stays at 50.
        robot.press("Send")
        robot.waitForText("This coupon is invalid")
        robot.waitForText("My coins: 50")
    }
}

/** Redeeming a coupon when the backend cannot be reached. */
@RunWith(AndroidJUnit4::class)
class CouponOfflineTest {
    private val compose = createAndroidComposeRule<MainActivity>()
    /**
     * A server of this test's own. The test stops it midway so the coupon request finds no
     * backend.
     */
    private val server = BackendServer()
    /**
     * Set by the outer rule when the server starts, and read by the test to register its user.
     */
    private lateinit var url: String

    @get:Rule
    val rules: TestRule = TestBackend.around(RuleChain.outerRule { base, _ ->
        object : Statement() {
            override fun evaluate() {
                val shared = System.getProperty("fenlero.api.url")
                // Port 0 lets the server pick a free port. The test appends "user/register" to the
                // returned url directly.
                url = server.start(0)
                System.setProperty("fenlero.api.url", url)
                try {
                    base.evaluate()
                } finally {
                    System.setProperty("fenlero.api.url", shared)
                }
            }
        }
    }.around(compose))

    @Test
    fun aCouponWithoutConnectionAsksToCheckIt() {
        val json = """{"name":"coupon_bo","email":"","password":"pw"}"""
        // Registers the user by a direct POST to this server's user/register route. The response
        // is closed unread.
        OkHttpClient().newCall(Request.Builder().url(url + "user/register").post(json.toRequestBody("application/json".toMediaType())).build()).execute().close()
        val robot = AppRobot(compose)
        robot.waitForText("📘 Verbs")
        robot.login("coupon_bo", "pw")
        robot.waitForText("Buy coins")
        // The server stops only after the login has gone through, so only the coupon request meets
        // the missing connection.
        server.stop()
        robot.press("Buy coins")
        robot.fill("Coupon code", "WELCOME50")
        robot.press("Send")
        robot.waitForText("Please check your internet connection")
        // The failed request adds no coins.
        robot.waitForText("My coins: 0")
    }
}
