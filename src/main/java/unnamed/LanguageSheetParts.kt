package unnamed

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlero.common.R
import com.fenlero.model.data.Lang
import com.fenlero.uni.ui.MainActivity

/** What the Play Store page's result leads to: nothing, the user is back where they were. */
object ResultCallbacks {
    /**
     * Whether the launch reported success is ignored.
     */
    val playStoreResult: (Boolean) -> Unit = {}
}

/** The Play Store dialog: the language, and a button that opens the app's store page. */
@Composable
fun PlayStoreDialogBody(languageName: String, onOpen: () -> Unit) {
    Card {
        Column(Modifier.padding(24.dp)) {
            Text(languageName)
            // This body never dismisses itself. Closing is left to onOpen.
            Button(onOpen, Modifier.padding(top = 16.dp)) { Text(stringResource(R.string.OK)) }
        }
    }
}

/** Recomposes the Play Store dialog with the arguments it was last composed with. */
class PlayStoreDialogRestarter(
    private val showDialog: Boolean,
    private val onDismiss: () -> Unit,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) =
        ShowPlayStoreDialog(showDialog, onDismiss, composer, ChangedFlags.updateChangedFlags(changed or 1))
}

/** Recomposes the language sheet with the arguments it was last composed with. */
class SheetRestarter(
    private val langList: List<Lang>,
    private val onLangSelect: Function1<*, *>?,
    private val onClose: (() -> Unit)?,
    private val changed: Int,
    private val defaults: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) =
        LanguageSelectionSheet(langList, onLangSelect, onClose, composer, ChangedFlags.updateChangedFlags(changed or 1), defaults)
}

/** Opens the store page of this app, then closes the dialog. */
class PlayStoreOpener(
    private val activity: MainActivity,
    private val launcher: ActivityResultLauncher<String>,
    private val onDismiss: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // The package name makes the opened store page this app's own. The launch comes before
        // onDismiss, so the dialog closes only after the request is made.
        launcher.launch(activity.packageName)
        onDismiss()
    }
}
