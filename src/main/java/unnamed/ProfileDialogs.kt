/*
 * Keeps which of the profile screen's dialog and sheet is visible in Compose state, and draws what
 * it drives. The show and hide methods write mutable states, so any composable reading them
 * recomposes. ProfileDialog lists four editable fields and closes before it navigates to the
 * tapped field's edit route. LanguageSheetContent lists the view model's languages and switches
 * the device language on a tap.
 */
package unnamed

import android.content.ContextWrapper
import androidx.compose.ui.platform.LocalContext
import com.fenlero.model.data.DeviceLang
import com.fenlero.uni.ui.MainActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlero.common.R
import com.fenlero.model.data.Lang

/** Which of the profile's dialog and sheet shows. */
class ProfileDialogsState {
    data class SheetState(val isVisible: Boolean, val lang: Lang?)

    val languageSheet = mutableStateOf(SheetState(false, null))
    val updateDialogVisible = mutableStateOf(false)

    fun showUpdateDialog() {
        updateDialogVisible.value = true
    }

    fun hideUpdateDialog() {
        updateDialogVisible.value = false
    }

    fun showLanguageSheet(lang: Lang?) {
        languageSheet.value = SheetState(true, lang)
    }

    fun hideLanguageSheet() {
        // Hiding keeps the language last shown; only showLanguageSheet replaces it.
        languageSheet.value = languageSheet.value.copy(isVisible = false)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProfileSheet(visible: Boolean, onDismiss: () -> Unit, content: @Composable () -> Unit) {
    // When visible is false nothing is composed, so the sheet leaves the composition at once.
    if (visible) ModalBottomSheet(onDismissRequest = onDismiss) { content() }
}

/** The fields of the profile that can be edited; one opens its edit page. */
@Composable
fun ProfileDialog(visible: Boolean, onDismiss: () -> Unit) {
    if (!visible) return
    val callbacks = LocalSpeakCallbacks.current
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {},
        title = { Text(stringResource(R.string.updateVoc)) },
        text = {
            Column {
                for (field in listOf(R.string.LName, R.string.LEmail, R.string.LPassword, R.string.bio)) {
                    TextButton({
                        // The dialog is dismissed before navigation starts.
                        onDismiss()
                        // The route carries the field's string resource id, for example
                        // editProfile/ followed by the id of R.string.LEmail.
                        callbacks.navigate("editProfile/$field")
                    }) { Text(stringResource(field)) }
                }
            }
        },
    )
}

/** The languages to choose the user's own from, each with its flag. */
@Composable
fun LanguageSheetContent(userViewModel: UserViewModel, onSelected: () -> Unit) {
    // The sheet's window wraps the activity's context.
    var context = LocalContext.current
    // Follows baseContext links until it reaches the MainActivity, so this composable must sit
    // under that activity; a context on the way that is not a ContextWrapper makes the cast throw.
    while (context !is MainActivity) context = (context as ContextWrapper).baseContext
    val activity = context
    Column(Modifier.verticalScroll(rememberScrollState())) {
        for (lang in userViewModel.languages) {
            Row(
                Modifier.fillMaxWidth().clickable {
                    // Each tap builds a SwitchLambda of kind 27 with the activity's review view
                    // model, invokes it with the chosen language's code, and then reports the
                    // selection.
                    SwitchLambda(activity, 27, activity.getReviewViewModel()).invoke(DeviceLang(lang.code))
                    onSelected()
                }.padding(16.dp, 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The flag has no content description; the language name next to it is the label,
                // worded in the default locale.
                Image(painterResource(lang.drawable), contentDescription = null, Modifier.size(24.dp))
                Text(lang.locale.displayLanguage, Modifier.padding(start = 16.dp))
            }
        }
    }
}
