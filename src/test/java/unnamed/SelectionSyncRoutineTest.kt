/*
 * Runs SelectionSyncRoutine on a real touch gesture inside a bare 200 dp Compose box and records
 * which of its end callbacks fires. A press, a drag and a lift must end in exactly one 'finished'
 * call.
 */
@file:Suppress("ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.unit.dp
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class SelectionSyncRoutineTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun aDragLiftedAtItsEndIsFinishedNotCancelled() {
        val ends = mutableListOf<String>()
        // Only the third and fourth callbacks record anything; the test expects the third one on a
        // normal lift and the fourth never.
        val routine = SelectionSyncRoutine({}, { _, _ -> }, { ends += "finished" }, { ends += "cancelled" })
        // pointerInput(Unit) keeps one handler for the life of the box, and routine.run is given
        // its pointer event scope.
        compose.setContent { Box(Modifier.size(200.dp).testTag("area").pointerInput(Unit) { awaitPointerEventScope { routine.run(this) } }) }
        compose.onNodeWithTag("area").performTouchInput {
            // Down at the centre, a drag of 100 px to the right and a lift: the gesture ends with
            // an up, not with a cancel.
            down(center)
            moveBy(Offset(100f, 0f))
            up()
        }
        // Comparing with the whole list also fails if 'finished' fires twice or 'cancelled' fires
        // at all.
        compose.runOnIdle { assertEquals(listOf("finished"), ends) }
    }
}
