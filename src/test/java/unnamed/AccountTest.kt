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
class AccountTest {
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: TestRule = TestBackend.around(compose)

    private val robot = AppRobot(compose)

    @Test
    fun registerShowsTheNewAccount() {
        robot.press("Register")
        robot.fill("Name", "ana")
        robot.fill("Email", "ana@mail.test")
        robot.fill("Password", "secret")
        robot.press("Register")
        robot.waitForText("Logout")
        compose.onNodeWithText("ana").assertExists()
    }

    @Test
    fun registerRefusesATakenName() {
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
        compose.onNodeWithText("cleo").assertDoesNotExist()
    }

    @Test
    fun aWrongPasswordShowsTheError() {
        TestBackend.register("dan", "", "right")
        robot.login("dan", "wrong")
        robot.waitForText("Wrong name, email or password")
        compose.onNodeWithText("Logout").assertDoesNotExist()
    }
}
