package com.fenlero.uni

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.fenlero.uni.ui.MainActivity
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/**
 * The start command's console (tools/start): runs MainActivity under Robolectric and reads commands
 * on standard input. It is a person's hands and eyes and adds no behaviour to the app.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppConsole {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun run() {
        val input = System.`in`.bufferedReader()
        println(HELP)
        printScreen()
        while (true) {
            print("> ")
            System.out.flush()
            val line = input.readLine()?.trim() ?: break
            val command = line.substringBefore(' ')
            val arg = line.substringAfter(' ', "")
            try {
                when (command) {
                    "", "#" -> continue
                    "screen" -> printScreen()
                    "tap" -> node(arg).performClick()
                    "type" -> node(arg.substringBefore(" = ")).performTextInput(arg.substringAfter(" = "))
                    "back" -> compose.activity.onBackPressedDispatcher.onBackPressed()
                    "shot" -> screenshot(File(arg.ifEmpty { "screen.png" }))
                    "quit" -> break
                    else -> println(HELP)
                }
                compose.waitForIdle()
            } catch (e: Throwable) {
                println("error: ${e.message?.lineSequence()?.take(2)?.joinToString(" ")}")
            }
        }
    }

    private fun node(label: String) = compose.onNode(hasText(label).or(hasTestTag(label)), useUnmergedTree = true)

    private fun printScreen() {
        compose.waitForIdle()
        fun walk(node: SemanticsNode, depth: Int) {
            val texts = node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text }
            val edit = node.config.getOrNull(SemanticsProperties.EditableText)?.text
            val tag = node.config.getOrNull(SemanticsProperties.TestTag)
            val click = node.config.contains(androidx.compose.ui.semantics.SemanticsActions.OnClick)
            val parts = listOfNotNull(texts?.let { "\"$it\"" }, edit?.let { "field \"$it\"" }, tag?.let { "#$it" },
                "[tap]".takeIf { click })
            if (parts.isNotEmpty()) println("  ".repeat(depth) + parts.joinToString(" "))
            node.children.forEach { walk(it, if (parts.isNotEmpty()) depth + 1 else depth) }
        }
        walk(compose.onRoot(useUnmergedTree = true).fetchSemanticsNode(), 0)
    }

    private fun screenshot(file: File) {
        val view = compose.activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved ${file.absolutePath}")
    }

    private companion object {
        const val HELP = "commands: screen | tap TEXT-OR-TAG | type FIELD-TEXT-OR-TAG = TEXT | back | shot [FILE.png] | quit"
    }
}
