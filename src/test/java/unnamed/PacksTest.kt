/*
 * Exercises the pack catalogue of the main activity. It covers free packs, packs priced in coins,
 * packs opened by a plan, the switch of learning language, a lection's word list, the user's own
 * packs and a purchase with coins. Each test starts a fresh activity under the TestBackend rule
 * and drives it through AppRobot by visible text. It reaches into the activity's billing source,
 * preferences or view models only to set state the UI cannot set. A price shows as a " · 50"
 * suffix on the pack title, which is how the tests tell a locked pack from an opened one.
 */
package unnamed

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isOn
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.lifecycle.ViewModelProvider
import com.fenlero.preferences.FenleroPreference
import kotlinx.coroutines.runBlocking
import com.fenlero.uni.AppRobot
import com.fenlero.uni.TestBackend
import com.fenlero.uni.ui.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowTextToSpeech

@RunWith(AndroidJUnit4::class)
class PacksTest {
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: TestRule = TestBackend.around(compose)

    private val robot = AppRobot(compose)

    @Test
    fun discoverListsTheShippedPacksAndOpensAFreeOne() {
        // Verbs is installed last and listed first: once it shows, the list stays in place.
        robot.waitForText("📘 Verbs")
        // Home carries no price, so a press opens it and its lections are listed.
        robot.press("🏠 Home")
        robot.waitForText("Furniture")
        compose.onNodeWithText("Rooms").assertExists()
    }

    @Test
    fun aPackThatCostsMoreCoinsThanTheUserHasIsRefused() {
        robot.waitForText("📘 Verbs")
        // The message shows for a few seconds of the test clock, so the clock goes a frame at a time.
        compose.mainClock.autoAdvance = false
        // The pack carries a price of 50, and this user has no coins to pay it.
        robot.press("✈️ Travel · 50")
        // Runs up to 2000 frames, each after a 10 ms sleep, so about 20 seconds of wall time at
        // most. any() stops at the first frame where the message is present, so a message that
        // fades later still counts.
        val shown = (1..2000).any {
            Thread.sleep(10)
            compose.mainClock.advanceTimeByFrame()
            ShadowLooper.idleMainLooper()
            compose.onAllNodesWithText("Not enough coins").fetchSemanticsNodes().isNotEmpty()
        }
        assertTrue(shown)
        // The refused pack must not have opened behind the message.
        compose.onNodeWithText("Airport").assertDoesNotExist()
    }

    @Test
    fun aPlanOpensThePacksThatCostCoinsUntilItEnds() {
        robot.waitForText("✈️ Travel · 50")
        // The plan object is read from the activity's billing source; its subscribed value is what
        // the pack list follows.
        val plan = compose.activity.getBillingDataSource().polyglotSubscription
        // The store answers unpaid here: only the test's own call holds the plan.
        compose.runOnIdle { plan.subscribed.value = true }
        robot.waitForText("✈️ Travel")
        robot.press("✈️ Travel")
        robot.waitForText("Airport")
        compose.runOnIdle { compose.activity.onBackPressedDispatcher.onBackPressed() }
        // Ending the plan locks the pack again, so the price suffix returns.
        compose.runOnIdle { plan.subscribed.value = false }
        robot.waitForText("✈️ Travel · 50")
    }

    @Test
    fun aLanguagePlanOpensThemInTheLearningLanguageOnly() {
        robot.waitForText("✈️ Travel · 50")
        // Only the language plan is set, so Travel opens in the current learning language.
        compose.runOnIdle { compose.activity.getBillingDataSource().languageSubscription.subscribed.value = true }
        robot.waitForText("✈️ Travel")
        robot.press("English")
        robot.press("Spanish")
        // After the switch to Spanish, the Spanish Travel pack shows its price again: the plan
        // taken while learning English does not cover it.
        robot.waitForText("✈️ Viajes · 50")
    }

    @Test
    fun discoverFollowsTheLearningLanguage() {
        robot.waitForText("English")
        robot.press("English")
        robot.press("Spanish")
        // Discover shows its titles in the learning language, so the Spanish title replaces the
        // English one.
        robot.waitForText("🏠 Casa")
        compose.onNodeWithText("🏠 Home").assertDoesNotExist()
    }

    @Test
    fun aLectionShowsItsWordsInTheLearningLanguageWithTheirTranslation() {
        robot.openGermanRooms()
        compose.onNodeWithText("house").assertExists()
        // A word from outside this lection must not be listed.
        compose.onNodeWithText("der Tisch").assertDoesNotExist()
        // Opening the word list counts one visit in the stored preferences. Waiting for exactly 1
        // also proves that a single visit is not counted twice.
        robot.waitFor { compose.activity.storedPreferences()[FenleroPreference.TIMES_USER_VISITED_WORD_LIST_SCREEN] == 1 }
    }

    @Test
    fun aWordsCheckBoxChecksAndUnchecksIt() {
        robot.openGermanRooms()
        // das Haus is tapped twice, so it ends unchecked and only die Küche stays on. The tags are
        // "select:" followed by the word.
        listOf("das Haus", "die Küche", "das Haus").forEach { compose.onNodeWithTag("select:$it").performClick() }
        compose.onAllNodes(isOn()).assertCountEquals(1)
        compose.onNodeWithTag("select:die Küche").assertIsOn()
    }

    @Test
    fun aNewOwnPackAppearsUnderMyPacksIsRenamedAndTakesALection() {
        robot.waitForText("My packs")
        robot.press("My packs")
        robot.press("New pack")
        robot.waitForText("My Pack")
        robot.press("Edit")
        robot.fill("My Pack", "Kitchen words")
        robot.press("OK")
        // The new title must be found on a node that is not a text field. This shows the edit
        // dialog has closed and the list carries the new name.
        robot.waitFor { compose.onAllNodes(hasText("Kitchen words").and(!hasSetTextAction())).fetchSemanticsNodes().isNotEmpty() }
        robot.press("Kitchen words")
        robot.waitForText("My Lesson")
        robot.press("New lection")
        // A second "My Lesson" node means the new lection was added beside the one the pack
        // already had.
        robot.waitFor { compose.onAllNodesWithText("My Lesson").fetchSemanticsNodes().size == 2 }
        compose.runOnIdle { compose.activity.onBackPressedDispatcher.onBackPressed() }
        // A press while the pack screen still fades out lands on that screen.
        robot.waitFor { compose.onAllNodesWithText("New lection").fetchSemanticsNodes().isEmpty() }
        robot.press("Discover")
        robot.waitForText("🏠 Home")
        // Own packs are listed under My packs only, never under Discover.
        compose.onNodeWithText("Kitchen words").assertDoesNotExist()
    }

    @Test
    fun aWordAddedToAnOwnLectionIsStoredWithItsTranslationAndListedUnderWords() {
        robot.learnGerman()
        robot.press("My packs")
        robot.press("New pack")
        robot.waitForText("My Pack")
        robot.press("My Pack")
        robot.waitForText("My Lesson")
        robot.press("My Lesson")
        robot.fill("Word", "das Haus")
        robot.fill("Translation", "house")
        robot.press("Add word")
        robot.waitForText("das Haus")
        compose.onNodeWithText("house").assertExists()
        // Two back presses leave the lection and then the pack.
        repeat(2) { compose.runOnIdle { compose.activity.onBackPressedDispatcher.onBackPressed() } }
        robot.waitFor { compose.onAllNodesWithText("Add word").fetchSemanticsNodes().isEmpty() && compose.onAllNodesWithText("New lection").fetchSemanticsNodes().isEmpty() }
        robot.press("Words")
        robot.waitForText("das Haus")
        // A tap on it there speaks it.
        robot.press("das Haus")
        // Reads the last TextToSpeech instance Robolectric knows of. Until one exists the chain
        // yields null, so waitFor keeps polling.
        robot.waitFor { ShadowTextToSpeech.getLastTextToSpeechInstance()?.let { shadowOf(it) }?.lastSpokenText == "das Haus" }
    }

    @Test
    fun coinsBuyAPackThatCostsThemOnce() {
        TestBackend.register("coins_a", "", "pw")
        robot.login("coins_a", "pw")
        robot.waitForText("My coins: 0")
        // Built from the activity's own factory and store, so the coins screen reads this same
        // view model instance.
        val coins = compose.runOnIdle { ViewModelProvider(compose.activity, compose.activity.viewModelFactory)[CoinsViewModel::class.java] }
        // Runs inside runBlocking, so the test thread waits for the 70 coins to be added before
        // checking the balance.
        runBlocking { CoinsAddTask(coins, 70) }
        robot.waitForText("My coins: 70")
        robot.waitForText("📘 Verbs")
        robot.press("✈️ Travel · 50")
        robot.waitForText("Airport")
        compose.runOnIdle { compose.activity.onBackPressedDispatcher.onBackPressed() }
        // 70 less the price of 50 leaves 20 once the purchase is counted.
        robot.waitForText("My coins: 20")
        robot.waitForText("✈️ Travel")
        robot.press("✈️ Travel")
        robot.waitForText("Airport")
        compose.runOnIdle { compose.activity.onBackPressedDispatcher.onBackPressed() }
        // Opening a pack already bought costs nothing more, so the balance stays at 20.
        robot.waitForText("My coins: 20")
    }
}
