/*
 * Renders an email and password login form that is driven by the view model's login state and its
 * one-off events. The typed text lives in local Compose state, and both the keyboard Done action
 * and the button call viewModel.login with the current values. The login state controls whether
 * the button is enabled and whether it shows a spinner. A launched effect collects events and
 * either finishes the login or shows a snackbar. System back and the app bar's close action both
 * end up in onBack.
 */
package unnamed

import androidx.activity.compose.BackHandler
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
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Lock
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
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
import com.fenlero.common.R
import com.fenlero.common.extension.rememberFlowWithLifecycle
import com.fenlero.common.ui.SheetAppBar
import com.fenlero.common.ui.theme.FenleroOptionButton
import com.fenlero.uni.ui.MainActivity

@Composable
fun LoginScreen(
    viewModel: LoginViewModel,
    onLoginComplete: () -> Unit,
    onBack: () -> Unit = {},
) {
    // Enabled with true, this intercepts every system back press while the screen is composed, so
    // only onBack decides what happens.
    BackHandler(true) {
        onBack()
    }
    // The screen must be hosted directly by MainActivity; with any other context this cast throws.
    val activity = LocalContext.current as MainActivity
    // Lets the long-running effect below call the newest onLoginComplete without being restarted
    // when the caller passes a new lambda.
    val currentOnLoginComplete by rememberUpdatedState(onLoginComplete)

    // LoginState.Empty is shown until the flow emits its first value.
    val loginState by rememberFlowWithLifecycle(viewModel.loginState).collectAsState(LoginState.Empty)
    val snackbarHostState = remember { SnackbarHostState() }
    val focusRequester = remember { FocusRequester() }
    var email by remember { mutableStateOf("") }
    var password by remember { mutableStateOf("") }
    // Recomputes whenever the login state, email or password changes, since all three are snapshot
    // state read inside. For example, the button is disabled while loading or while the password
    // is still empty.
    val isEnabled by remember { derivedStateOf { !loginState.isLoading && email.isNotEmpty() && password.isNotEmpty() } }

    // Handle Login Success and Failure
    LaunchedEffect(key1 = Unit) {
        // The effect runs after the first composition, so the requester is already attached to the
        // email field when focus is requested.
        focusRequester.requestFocus()
        viewModel.eventManager.events.collect { event ->
            when (event) {
                is CommonEvent.NavigateToMain -> {
                    currentOnLoginComplete()
                }

                is CommonEvent.ShowSnackbar -> {
                    snackbarHostState.showSnackbar(
                        message = event.message,
                        actionLabel = event.actionLabel ?: activity.getString(R.string.OK),
                        duration = SnackbarDuration.Short
                    )
                }

                else -> Unit
            }
        }
    }

    Column(
        modifier = Modifier
            .background(appColors().background)
            .statusBarsPadding()
            .fillMaxSize()
    ) {
        // Drops focus from the email field and from the activity's focused view before calling
        // onBack.
        SheetAppBar(stringResource(R.string.LLogin)) {
            focusRequester.freeFocus()
            activity.currentFocus?.clearFocus()
            onBack()
        }
        Column(
            Modifier
                .weight(1f)
                .navigationBarsPadding()
        ) {
            // ImeAction.Next with no keyboard action set keeps the default behaviour of moving
            // focus to the next field.
            TextField(
                email,
                onValueChange = { email = it },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .focusRequester(focusRequester),
                textStyle = FenleroOptionButton().copy(color = appColors().text, textAlign = TextAlign.Start),
                placeholder = { Text("Enter Email") },
                leadingIcon = { Icon(Icons.Default.Email, contentDescription = null) },
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                singleLine = true,
                colors = TextFieldDefaults.textFieldColors(
                    textColor = appColors().text,
                    backgroundColor = Color.Transparent,
                    unfocusedIndicatorColor = appColors().accent
                )
            )
            // Masked password field; the Done action sends the same login call as the button.
            TextField(
                password,
                onValueChange = { password = it },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                textStyle = FenleroOptionButton().copy(color = appColors().text, textAlign = TextAlign.Start),
                placeholder = { Text("Enter Password") },
                leadingIcon = { Icon(Icons.Default.Lock, contentDescription = null) },
                visualTransformation = PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = { viewModel.login(email, password) }),
                singleLine = true,
                colors = TextFieldDefaults.textFieldColors(
                    backgroundColor = Color.Transparent,
                    unfocusedIndicatorColor = appColors().accent
                )
            )
            // The weighted spacer pushes the button to the bottom of the inner column.
            Spacer(Modifier.weight(1f))
            // imePadding lifts the button above the soft keyboard. The disabled colors keep the
            // accent background and change only the text color.
            Button(
                onClick = { viewModel.login(email, password) },
                modifier = Modifier
                    .padding(18.dp)
                    .navigationBarsPadding()
                    .imePadding()
                    .fillMaxWidth()
                    .height(55.dp)
                    .clip(RoundedCornerShape(6)),
                enabled = isEnabled,
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = appColors().accent,
                    contentColor = appColors().buttonText,
                    disabledBackgroundColor = appColors().accent,
                    disabledContentColor = appColors().disabledButtonText
                )
            ) {
                // While loading, the button shows a spinner instead of its label and is also
                // disabled through isEnabled.
                if (loginState.isLoading) {
                    CircularProgressIndicator()
                } else {
                    Text(stringResource(R.string.LLogin))
                }
            }
        }
        // Placed after the weighted form column, so snackbars appear at the bottom of the screen.
        SnackbarHost(snackbarHostState) { data ->
            Snackbar(snackbarData = data)
        }
    }
}
