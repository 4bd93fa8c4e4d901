/*
 * Registration form whose three text fields keep name, email and password in remembered state, and
 * whose keyboard Done action and bottom button both pass them to viewModel.register. The view
 * model answers on two paths. uiState drives the spinner inside the button, while registerEvents,
 * collected in a LaunchedEffect, either clears focus and calls the completion callback or shows an
 * error snackbar. Focus goes to the name field when the screen first appears and is released when
 * the app bar's back action runs.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Person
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
fun RegisterScreen(
    viewModel: RegisterViewModel,
    onRegisterComplete: () -> Unit,
    onBack: () -> Unit = {}
) {
    // rememberUpdatedState lets the long-lived effect below call the latest callback from the
    // caller, not the one captured in the first composition.
    val currentOnRegisterComplete by rememberUpdatedState(onRegisterComplete)
    // The cast throws unless the screen is hosted in MainActivity, whose focus manager and current
    // focus are used to clear focus.
    val activity: MainActivity = LocalContext.current as MainActivity
    val focusManager = activity.focusManager()
    // Reads as RegisterUiState.Initial until the view model's flow emits its first value.
    val uiState by viewModel.uiState.rememberFlowWithLifecycle()
        .collectAsState(initial = RegisterUiState.Initial)

    val snackbarHostState = remember { SnackbarHostState() }
    val focusRequester = remember { FocusRequester() }
    var name by remember { mutableStateOf("") }
    var email by remember { mutableStateOf("") }
    var password by remember { mutableStateOf("") }
    // derivedStateOf recomputes when name or password change and notifies readers only when the
    // result flips; email is not required, so name "a" with an empty password gives false.
    val isRegisterEnabled by remember {
        derivedStateOf { name.isNotBlank() && password.isNotBlank() }
    }

    // Keyed on Unit, the effect starts once when the screen enters composition, and collection
    // runs until the effect is cancelled on leaving.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
        viewModel.registerEvents.collect { event ->
            when (event) {
                is RegisterEvent.Success -> {
                    // Clearing focus first means no field still holds focus when the caller moves
                    // on.
                    focusManager.clearFocus()
                    currentOnRegisterComplete()
                }
                is RegisterEvent.Error ->
                    snackbarHostState.showSnackbar(activity.getString(event.messageRes))
            }
        }
    }

    Column(
        modifier = Modifier
            .background(MaterialTheme.colors.background)
            .statusBarsPadding()
    ) {
        // The back action releases focus from the name field and clears any view focus in the
        // activity before handing control to onBack.
        SheetAppBar(stringResource(R.string.LRegister), {
            focusRequester.freeFocus()
            activity.currentFocus?.clearFocus()
            onBack()
        })

        val fieldColors = TextFieldDefaults.textFieldColors(
            backgroundColor = Color.Transparent,
            focusedIndicatorColor = MaterialTheme.colors.primary
        )
        // Copies the shared style and overrides only the color and start alignment, so field text
        // follows the theme.
        val fieldTextStyle = FenleroOptionButton().copy(
            color = MaterialTheme.colors.onBackground,
            textAlign = TextAlign.Start
        )

        // Only this field is attached to focusRequester, so the initial focus request lands here.
        TextField(
            value = name,
            onValueChange = { name = it },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .focusRequester(focusRequester),
            textStyle = fieldTextStyle,
            placeholder = { Text(stringResource(R.string.LName)) },
            leadingIcon = { Icon(Icons.Default.Person, contentDescription = null) },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
            singleLine = true,
            colors = fieldColors
        )
        TextField(
            value = email,
            onValueChange = { email = it },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            textStyle = fieldTextStyle,
            placeholder = { Text(stringResource(R.string.LEmail)) },
            leadingIcon = { Icon(Icons.Default.Email, contentDescription = null) },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
            singleLine = true,
            colors = fieldColors
        )
        // PasswordVisualTransformation only masks what is drawn; password still holds the plain
        // text passed to register.
        TextField(
            value = password,
            onValueChange = { password = it },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            textStyle = fieldTextStyle,
            placeholder = { Text(stringResource(R.string.LPassword)) },
            leadingIcon = { Icon(Icons.Default.Lock, contentDescription = null) },
            visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = {
                viewModel.register(name, email, password)
            }),
            singleLine = true,
            colors = fieldColors
        )

        // The weighted spacer takes the column's leftover height, which pushes the button to the
        // bottom.
        Spacer(modifier = Modifier.weight(1f))

        // The inset paddings come before fillMaxWidth and height, so the 55 dp is the button's own
        // height inside the insets, and imePadding lifts it above the keyboard.
        Button(
            onClick = { viewModel.register(name, email, password) },
            modifier = Modifier
                .padding(18.dp)
                .navigationBarsPadding()
                .imePadding()
                .fillMaxWidth()
                .height(55.dp)
                .clip(RoundedCornerShape(6)),
            enabled = isRegisterEnabled,
            colors = ButtonDefaults.buttonColors(
                backgroundColor = MaterialTheme.colors.primary,
                contentColor = MaterialTheme.colors.onPrimary,
                disabledBackgroundColor = MaterialTheme.colors.primary,
                disabledContentColor = MaterialTheme.colors.onSurface
            )
        ) {
            // While loading, the spinner replaces the label; enabled depends only on the field
            // contents.
            if (uiState.isLoading) {
                CircularProgressIndicator(color = MaterialTheme.colors.onPrimary)
            } else {
                Text(text = stringResource(R.string.LRegister))
            }
        }

        // Shows the snackbars queued by showSnackbar in the effect above, each drawn as a default
        // Snackbar.
        SnackbarHost(hostState = snackbarHostState) { data ->
            Snackbar(snackbarData = data)
        }
    }
}
