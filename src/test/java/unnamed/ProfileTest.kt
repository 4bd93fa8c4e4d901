/*
 * Checks the profile screen of a logged-in user. It covers the account details, an edited bio, a
 * refused name change, an edit screen opened by route and the privacy link. Most tests go through
 * openProfile, which registers a user with a matching mail address, logs in, and opens Profile. It
 * then waits until the address shows, so the later steps act on the loaded profile.
 */
package unnamed

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.fenlero.uni.AppRobot
import com.fenlero.uni.TestBackend
import com.fenlero.uni.ui.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestRule
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class ProfileTest {
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: TestRule = TestBackend.around(compose)

    private val robot = AppRobot(compose)

    private fun openProfile(name: String) {
        TestBackend.register(name, "$name@mail.test", "pw")
        robot.login(name, "pw")
        robot.waitForText("Profile")
        robot.press("Profile")
        robot.waitForText("$name@mail.test")
    }

    /**
     * Opens the editor, picks one field by its label, types into it and saves. robot.fill finds
     * its target by the text given as the first argument.
     */
    private fun editField(field: String, value: String) {
        robot.press("Edit profile")
        robot.press(field)
        robot.fill(field, value)
        robot.press("Save")
    }

    @Test
    fun theProfileShowsTheAccount() {
        openProfile("eva")
        compose.onNodeWithText("eva").assertExists()
        compose.onNodeWithText("eva@mail.test").assertExists()
    }

    @Test
    fun anEditedBioShowsOnTheProfile() {
        openProfile("finn")
        editField("Bio", "I learn Finnish")
        // Logout shows again once the editor has closed and the profile is back.
        robot.waitForText("Logout")
        compose.onNodeWithText("I learn Finnish").assertExists()
    }

    @Test
    fun aTakenNameIsRefused() {
        // Another user takes the name first, so the rename below meets a taken name.
        TestBackend.register("gus", "", "pw")
        openProfile("hana")
        robot.press("Edit profile")
        robot.press("Name")
        // Here the field is found by its current text, the user's own name, rather than by a
        // label.
        robot.fill("hana", "gus")
        robot.press("Save")
        robot.waitForText("This name is taken")
        // After the refusal the typed name stays on screen.
        compose.onNodeWithText("gus").assertExists()
    }

    @Test
    fun anEditScreenForNoFieldOpensWithOnlyItsButton() {
        // Navigates straight to the route with 0, without a login. The screen must still open and
        // show its Save button.
        compose.runOnUiThread { compose.activity.sheetController().navController?.navigate("editProfile/0") }
        robot.waitForText("Save")
    }

    @Test
    fun thePrivacyLinkOpensTheWebPage() {
        openProfile("ivy")
        robot.press("Privacy policy")
        robot.waitForText("https://www.vocab.example/about/privacy")
    }
}
