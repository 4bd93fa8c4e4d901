package com.fenlero.uni

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.fenlero.uni.ui.MainActivity
import java.io.File
import kotlin.math.roundToInt
import org.junit.Rule
import org.junit.rules.TestRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * The start command's console (tools/start): runs MainActivity under Robolectric and reads commands
 * on standard input, with the backend stand-in (stubs/) running. It is a person's hands and eyes and
 * adds no behaviour to the app.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class AppConsole {
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: TestRule = TestBackend.around(compose, firstStart = true)

    @Test
    fun run() {
        val input = System.`in`.bufferedReader()
        // The clock is stepped by hand, so a command's effects land only during settle.
        compose.mainClock.autoAdvance = false
        println(HELP)
        printScreen()
        while (true) {
            print("> ")
            System.out.flush()
            // End of input gives null and ends the session the same way quit does.
            val line = input.readLine()?.trim() ?: break
            val command = line.substringBefore(' ')
            // With no space the argument is empty: "back" gives "", not "back".
            val arg = line.substringAfter(' ', "")
            try {
                // "# note" has command "#", so comment lines are skipped without settling. type
                // splits at the first " = "; "type Name" without it uses "Name" as both label and
                // new text.
                when (command) {
                    "", "#" -> continue
                    "screen" -> printScreen()
                    "tap" -> node(arg, hasClickAction()).also { scrollTo(it) }.performClick()
                    "type" -> node(arg.substringBefore(" = "), hasSetTextAction()).performTextReplacement(arg.substringAfter(" = "))
                    "back" -> ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }?.onBackPressed()
                        ?: compose.activity.onBackPressedDispatcher.onBackPressed()
                    "shot" -> screenshot(File(arg.ifEmpty { "screen.png" }))
                    "quit" -> break
                    else -> println(HELP)
                }
                // A command that throws skips this, and the error is printed instead.
                settle()
            } catch (e: Throwable) {
                // Only the first two lines of the message are printed; any error, assertion
                // failures included, leaves the loop running.
                println("error: ${e.message?.lineSequence()?.take(2)?.joinToString(" ")}")
            }
        }
    }

    /** The node with that text, tag or content description that can do the action, else the only node with it. */
    private fun node(label: String, action: SemanticsMatcher): SemanticsNodeInteraction {
        // A label matches by text, test tag or content description, so a tag such as "speak:"
        // followed by a word works too.
        val named = hasText(label).or(hasTestTag(label)).or(hasContentDescription(label))
        val acting = compose.onAllNodes(named.and(action))
        // Without a node that can act, this falls back to the named node; onNode fails when there
        // is not exactly one, and that error is printed.
        return if (acting.fetchSemanticsNodes().isNotEmpty()) acting[0] else compose.onNode(named)
    }

    /**
     * Scrolls a node that lies in a scrolling list into view, as a person would before tapping it. The scroll
     * animates, so the clock runs on its own until it has ended; a node already in view is left as it is.
     */
    private fun scrollTo(node: SemanticsNodeInteraction) {
        // Visible bounds smaller than the node's size mean it is partly off screen, for example
        // 411 by 40 shown as 411 by 12; a node that cannot be fetched counts as in view.
        val hidden = runCatching { node.fetchSemanticsNode().run { boundsInWindow.width.roundToInt() < size.width || boundsInWindow.height.roundToInt() < size.height } }
        if (!hidden.getOrDefault(false)) return
        compose.mainClock.autoAdvance = true
        // Failures are ignored, so a node outside any scrolling container is still tapped.
        runCatching { node.performScrollTo() }
        // The clock goes back to manual stepping, as run expects.
        compose.mainClock.autoAdvance = false
    }

    /** Lets about a second of the app's time pass, a frame at a time, with its background work (network, database) landing on the main thread. */
    private fun settle() = repeat(60) {
        // 60 frames of 16 ms advance the app by 960 ms, while the 20 ms sleeps give background
        // threads 1.2 s of real time.
        Thread.sleep(20)
        compose.mainClock.advanceTimeByFrame()
        ShadowLooper.idleMainLooper()
    }

    private fun printScreen() {
        // Settles first, so the printed tree shows the state after pending work.
        settle()
        fun walk(node: SemanticsNode, depth: Int) {
            val texts = node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text }
            val edit = node.config.getOrNull(SemanticsProperties.EditableText)?.text
            val tag = node.config.getOrNull(SemanticsProperties.TestTag)
            val descriptions = node.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ") { "#$it" }
            val toggle = node.config.getOrNull(SemanticsProperties.ToggleableState)
            val click = node.config.contains(androidx.compose.ui.semantics.SemanticsActions.OnClick)
            val parts = listOfNotNull(texts?.let { "\"$it\"" }, edit?.let { "field \"$it\"" }, tag?.let { "#$it" }, descriptions,
                toggle?.let { "[$it]" }, "[tap]".takeIf { click })
            if (parts.isNotEmpty()) println("  ".repeat(depth) + parts.joinToString(" "))
            // Nodes that print nothing add no indent, so depth counts only printed ancestors.
            node.children.forEach { walk(it, if (parts.isNotEmpty()) depth + 1 else depth) }
        }
        // Every root is walked, so open dialogs and popups are printed too.
        compose.onAllNodes(isRoot()).fetchSemanticsNodes().forEach { walk(it, 0) }
    }

    private fun screenshot(file: File) {
        val view = compose.activity.window.decorView
        // The bitmap is sized to the window's decor view in pixels.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // PNG is lossless, so the quality 100 is ignored.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved ${file.absolutePath}")
    }

    private companion object {
        const val HELP = "commands: screen | tap TEXT-OR-TAG | type FIELD-TEXT-OR-TAG = NEW TEXT | back | shot [FILE.png] | quit"
    }
}
