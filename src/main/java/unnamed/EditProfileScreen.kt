/*
 * Renders an edit sheet with at most one text field, chosen by the screenTitle resource id, above
 * a submit button and a snackbar host. Each edit and the submit click go to the view model as
 * events through onUpdateData, and the view model's state then drives the field text, the button
 * label and whether the button is enabled. One-off view model events either show a snackbar or, on
 * success, release focus and call the latest onUpdateComplete. Separately, an avatar file path
 * published in the main activity's view model state is passed to updateAvatar once while this
 * screen stays composed.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Person
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fenlero.common.EventHandler
import com.fenlero.common.R
import com.fenlero.common.extension.rememberFlowWithLifecycle
import com.fenlero.common.ui.SheetAppBar
import com.fenlero.common.ui.theme.FenleroOptionButton
import com.fenlero.uni.ui.MainActivity

@Composable
fun EditProfileScreen(
    viewModel: EditProfileViewModel,
    screenTitle: Int? = null,
    onUpdateComplete: () -> Unit,
    onBack: () -> Unit = {},
) {
    // Requires the composition's context to be a MainActivity; any other host makes this cast
    // throw.
    val mainViewModel = (LocalContext.current as MainActivity).mainViewModel
    // Wrapped so the event handler calls whichever callback the latest recomposition passed, not
    // the one captured at first composition.
    val currentOnUpdateComplete = rememberUpdatedState(onUpdateComplete)
    // Until the flow delivers its first value, the screen renders EditProfileViewState.Empty.
    val state = rememberFlowWithLifecycle(viewModel.state).collectAsState(EditProfileViewState.Empty)
    val snackbarHostState = remember { SnackbarHostState() }
    val focusRequester = remember { FocusRequester() }
    // The requester is attached only to a shown field; a null or unmatched title shows none.
    val fieldShown = screenTitle in listOf(R.string.LName, R.string.LEmail, R.string.LPassword, R.string.bio)
    // Remembered guard that is set once and never cleared here, so later avatar receipts while
    // this screen stays composed are not forwarded again.
    val avatarHandled = remember { mutableStateOf(false) }
    val mainState = mainViewModel.state.collectAsState()
    // Restarts whenever the main state value changes by equality, so unrelated main-state updates
    // rerun the check too.
    LaunchedEffect(mainState.value) {
        if (mainState.value.avatarReceived && !avatarHandled.value) {
            avatarHandled.value = true
            // A null file path is passed on as an empty string.
            viewModel.updateAvatar(mainState.value.filePath.orEmpty())
        }
    }
    // The button is disabled while the state reports loading; derivedStateOf lets readers
    // recompose only when this boolean flips.
    val isButtonEnabled = remember { derivedStateOf { !state.value.isLoading } }
    // Keyed on Unit, so focus is requested once, after first composition has attached the
    // requester to the shown field; requesting focus on an unattached requester throws.
    LaunchedEffect(Unit) {
        if (fieldShown) focusRequester.requestFocus()
    }
    // The handler suspends in showSnackbar until the shown message is dismissed or times out.
    EventHandler(viewModel.event) { event ->
        when (event) {
            is EditProfileViewEvent.OnUpdateProfileSuccess -> {
                // Guarded like the initial requestFocus, because without a shown field the
                // requester has no node.
                if (fieldShown) focusRequester.freeFocus()
                // Reads the wrapped state, so a callback changed since the event stream started is
                // the one invoked.
                currentOnUpdateComplete.value()
            }
            is EditProfileViewEvent.ShowMessage -> snackbarHostState.showSnackbar(event.message)
            else -> Unit
        }
    }
    // The background is applied before statusBarsPadding, so its colour also fills the area behind
    // the status bar.
    Column(
        modifier = Modifier
            .background(LocalAppColors.current.background)
            .statusBarsPadding()
            .fillMaxSize()
    ) {
        // The bar title is always the same string; screenTitle only decides which field appears
        // below it.
        SheetAppBar(screenTitle = stringResource(R.string.updateVoc), onBack = onBack)
        // Controlled field: typed text goes to the view model and is shown only once it comes back
        // in state.name, so a dropped update leaves the field unchanged.
        if (screenTitle == R.string.LName) {
            TextField(
                value = state.value.name,
                onValueChange = { viewModel.onUpdateData(EditProfileViewEvent.OnUpdateName(it)) },
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).focusRequester(focusRequester),
                textStyle = FenleroOptionButton().copy(color = LocalAppColors.current.textPrimary, textAlign = TextAlign.Start),
                placeholder = { Text(stringResource(R.string.LName)) },
                leadingIcon = { Icon(Icons.Default.Person, contentDescription = null) },
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                singleLine = true,
                colors = TextFieldDefaults.textFieldColors(
                    backgroundColor = Color.Transparent,
                    unfocusedIndicatorColor = LocalAppColors.current.primary,
                ),
            )
        }
        if (screenTitle == R.string.LEmail) {
            TextField(
                value = state.value.email,
                onValueChange = { viewModel.onUpdateData(EditProfileViewEvent.OnUpdateEmail(it)) },
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).focusRequester(focusRequester),
                textStyle = FenleroOptionButton().copy(color = LocalAppColors.current.textPrimary, textAlign = TextAlign.Start),
                placeholder = { Text(stringResource(R.string.LEmail)) },
                leadingIcon = { Icon(Icons.Default.Email, contentDescription = null) },
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                singleLine = true,
                colors = TextFieldDefaults.textFieldColors(
                    backgroundColor = Color.Transparent,
                    unfocusedIndicatorColor = LocalAppColors.current.primary,
                ),
            )
        }
        // Input is masked on screen only; state.password still holds the plain text.
        if (screenTitle == R.string.LPassword) {
            TextField(
                value = state.value.password,
                onValueChange = { viewModel.onUpdateData(EditProfileViewEvent.OnUpdatePassword(it)) },
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).focusRequester(focusRequester),
                textStyle = FenleroOptionButton().copy(color = LocalAppColors.current.textPrimary, textAlign = TextAlign.Start),
                placeholder = { Text(stringResource(R.string.LPassword)) },
                leadingIcon = { Icon(Icons.Default.Lock, contentDescription = null) },
                visualTransformation = PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                keyboardActions = KeyboardActions(onDone = { defaultKeyboardAction(ImeAction.Done) }),
                singleLine = true,
                colors = TextFieldDefaults.textFieldColors(
                    backgroundColor = Color.Transparent,
                    unfocusedIndicatorColor = LocalAppColors.current.primary,
                ),
            )
        }
        // Bio is held to a single line like the other fields.
        if (screenTitle == R.string.bio) {
            TextField(
                value = state.value.bio,
                onValueChange = { viewModel.onUpdateData(EditProfileViewEvent.OnUpdateBio(it)) },
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).focusRequester(focusRequester),
                textStyle = FenleroOptionButton().copy(color = LocalAppColors.current.textPrimary, textAlign = TextAlign.Start),
                placeholder = { Text(stringResource(R.string.bio)) },
                leadingIcon = { Icon(Icons.Default.Info, contentDescription = null) },
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                keyboardActions = KeyboardActions(onDone = { defaultKeyboardAction(ImeAction.Done) }),
                singleLine = true,
                colors = TextFieldDefaults.textFieldColors(
                    backgroundColor = Color.Transparent,
                    unfocusedIndicatorColor = LocalAppColors.current.primary,
                ),
            )
        }
        // Takes all remaining column height, pushing the button and snackbar host to the bottom.
        Spacer(Modifier.weight(1f))
        // navigationBarsPadding and imePadding keep the button above the navigation bar and the
        // keyboard; RoundedCornerShape(6) is in percent of the shorter side, so at 55dp height the
        // corner radius is about 3.3dp. When disabled, only the text colour changes.
        Button(
            onClick = { viewModel.onUpdateData(EditProfileViewEvent.OnSubmit) },
            modifier = Modifier
                .padding(horizontal = 18.dp, vertical = 4.dp)
                .navigationBarsPadding()
                .imePadding()
                .fillMaxWidth()
                .height(55.dp)
                .clip(RoundedCornerShape(6)),
            enabled = isButtonEnabled.value,
            colors = ButtonDefaults.buttonColors(
                backgroundColor = LocalAppColors.current.primary,
                contentColor = LocalAppColors.current.onPrimary,
                disabledBackgroundColor = LocalAppColors.current.primary,
                disabledContentColor = LocalAppColors.current.textSecondary,
            ),
        ) {
            // The label text comes from state, so the view model decides it, including while
            // loading.
            Text(text = state.value.buttonLabel)
        }
        SnackbarHost(hostState = snackbarHostState) { data ->
            Snackbar(snackbarData = data)
        }
    }
}
