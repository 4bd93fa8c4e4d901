/*
 * Suspending block that keeps an editor input session in step with a writable flag and finishes
 * the session once collection stops.
 */
package unnamed

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputService
import androidx.compose.ui.text.input.ImeOptions

class CollectFlowContinuation(
    private val editorState: TextEditorState,
    private val writable: State<Boolean>,
    private val inputHost: TextInputService,
    private val editorValue: TextFieldValue,
    private val inputOptions: ImeOptions
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // snapshotFlow emits the flag's current value and then each distinct change seen in
            // snapshots, so the collector reacts to every toggle.
            snapshotFlow { writable.value }
                .collect(EditorSessionCollector(editorState, inputHost, editorValue, inputOptions, 0))
        } finally {
            // the session is closed whether collection ends normally or with an error
            finishEditorSession(editorState)
        }
    }
}
