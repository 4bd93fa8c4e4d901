package unnamed

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.lifecycle.SavedStateHandle
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.fenlero.uni.AppRobot
import com.fenlero.uni.FenleroApplication
import com.fenlero.uni.TestBackend
import com.fenlero.uni.ui.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestRule
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class AccountTest {
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: TestRule = TestBackend.around(compose)

    private val robot = AppRobot(compose)

    @Test
    fun registerShowsTheNewAccount() {
        // The same label is pressed twice, first to open the form and then, once the fields are
        // filled, to submit it.
        robot.press("Register")
        robot.fill("Name", "ana")
        robot.fill("Email", "ana@mail.test")
        robot.fill("Password", "secret")
        robot.press("Register")
        // Waiting for Logout lets the backend call and sign-in finish before the new name is
        // looked for.
        robot.waitForText("Logout")
        compose.onNodeWithText("ana").assertExists()
    }

    @Test
    fun aQuizWithNoAccountStillOffersLoginAndRegister() {
        // Builds a RepositoryFactory on the running app's graph so a quiz result is recorded
        // directly, with no account signed in, without going through the quiz screens.
        val factory = RepositoryFactory((compose.activity.application as FenleroApplication).appComponent, RepositoryModule(), SavedStateHandle())
        runBlocking { RepositoryFactory.createProgressRepository(factory).recordQuiz(4, false, 0, 50) }
        // The dashboard reads the stored user off the main thread: time for it to answer.
        Thread.sleep(1000)
        compose.waitForIdle()
        compose.onNodeWithText("Login").assertExists()
        // Registering must still work after that stored quiz; this case leaves the Email field
        // unfilled.
        robot.press("Register")
        robot.fill("Name", "ada")
        robot.fill("Password", "pw1")
        robot.press("Register")
        robot.waitForText("Logout")
        compose.onNodeWithText("ada").assertExists()
    }

    @Test
    fun registerRefusesATakenName() {
        // The email is left empty, so only the name can clash when the app registers the same
        // name.
        TestBackend.register("bob", "", "pw")
        robot.press("Register")
        robot.fill("Name", "bob")
        robot.fill("Password", "other")
        robot.press("Register")
        robot.waitForText("This name is taken")
    }

    @Test
    fun loginWithAnAccountAndLogOut() {
        TestBackend.register("cleo", "cleo@mail.test", "pw1")
        robot.login("cleo@mail.test", "pw1")
        robot.waitForText("Logout")
        compose.onNodeWithText("cleo").assertExists()
        robot.press("Logout")
        robot.waitForText("Login")
        // After logout the user's name must be gone from the screen entirely.
        compose.onNodeWithText("cleo").assertDoesNotExist()
    }

    @Test
    fun aWrongPasswordShowsTheError() {
        // The account exists, so the error comes from the password not matching rather than from
        // an unknown name.
        TestBackend.register("dan", "", "right")
        robot.login("dan", "wrong")
        robot.waitForText("Wrong name, email or password")
        compose.onNodeWithText("Logout").assertDoesNotExist()
    }
}
