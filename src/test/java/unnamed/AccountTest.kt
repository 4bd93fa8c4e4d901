package unnamed

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.ext.junit.runners.AndroidJUnit4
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

    private fun waitForText(text: String) = compose.waitUntil(5_000) {
        compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    }

    private fun press(text: String) = compose.onNode(hasText(text).and(hasClickAction())).performClick()

    private fun fill(placeholder: String, value: String) = compose.onNodeWithText(placeholder).performTextInput(value)

    private fun login(nameOrEmail: String, password: String) {
        press("Login")
        fill("Enter Email", nameOrEmail)
        fill("Enter Password", password)
        press("Login")
    }

    @Test
    fun registerShowsTheNewAccount() {
        press("Register")
        fill("Name", "ana")
        fill("Email", "ana@mail.test")
        fill("Password", "secret")
        press("Register")
        waitForText("Logout")
        compose.onNodeWithText("ana").assertExists()
    }

    @Test
    fun registerRefusesATakenName() {
        TestBackend.register("bob", "", "pw")
        press("Register")
        fill("Name", "bob")
        fill("Password", "other")
        press("Register")
        waitForText("This name is taken")
    }

    @Test
    fun loginWithAnAccountAndLogOut() {
        TestBackend.register("cleo", "cleo@mail.test", "pw1")
        login("cleo@mail.test", "pw1")
        waitForText("Logout")
        compose.onNodeWithText("cleo").assertExists()
        press("Logout")
        waitForText("Login")
        compose.onNodeWithText("cleo").assertDoesNotExist()
    }

    @Test
    fun aWrongPasswordShowsTheError() {
        TestBackend.register("dan", "", "right")
        login("dan", "wrong")
        waitForText("Wrong name, email or password")
        compose.onNodeWithText("Logout").assertDoesNotExist()
    }
}
