package com.fenlero.uni

import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import org.robolectric.shadows.ShadowLooper

/** A person's steps through the app in a test. */
class AppRobot(private val compose: AndroidComposeTestRule<*, *>) {
    /**
     * Waits up to 20 seconds for any node showing the text; on timeout waitUntil throws and fails
     * the test.
     */
    fun waitForText(text: String) = compose.waitUntil(20_000) {
        compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    }

    /** Waits for a condition on the app's state, running the main thread's queued work meanwhile. */
    fun waitFor(condition: () -> Boolean) = compose.waitUntil(20_000) {
        // Without idling, work posted to the main looper would not run during the wait, and a
        // condition fed by it could never turn true.
        ShadowLooper.idleMainLooper()
        condition()
    }

    /** Presses the node with the text once it can be pressed. */
    fun press(text: String) {
        // Text and click action must both match, because a label with the same text inside an
        // unclickable node would not take the press.
        compose.waitUntil(20_000) { compose.onAllNodes(hasText(text).and(hasClickAction())).fetchSemanticsNodes().isNotEmpty() }
        val node: SemanticsNodeInteraction = compose.onNode(hasText(text).and(hasClickAction()))
        // performScrollTo throws for a node outside a scrollable container; that is ignored and
        // the click goes ahead.
        runCatching { node.performScrollTo() }
        node.performClick()
    }

    /** Learns German, and waits until the dashboard shows it: its packs, and the session's recommended pages above its tabs. */
    fun learnGerman() {
        waitForText("English")
        press("English")
        press("German")
        waitForText("📘 Verben")
        // The session's recommended pages come last, above the packs.
        waitForText("German articles: der, die, das")
    }

    /** Learns German and opens the "Räume" lection of the shipped "Zuhause" pack. */
    fun openGermanRooms() {
        learnGerman()
        press("🏠 Zuhause")
        waitForText("Räume")
        press("Räume")
        waitForText("das Haus")
    }

    /**
     * The field is found by the text it shows (its label or its current value) and must be
     * editable; it does not wait, and replacement drops the old text.
     */
    fun fill(field: String, value: String) = compose.onNode(hasText(field).and(hasSetTextAction())).performTextReplacement(value)

    fun login(nameOrEmail: String, password: String) {
        // The first "Login" opens the form; the second, carrying the same text, submits it.
        press("Login")
        fill("Enter Email", nameOrEmail)
        fill("Enter Password", password)
        press("Login")
    }
}
