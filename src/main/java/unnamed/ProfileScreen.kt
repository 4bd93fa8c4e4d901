/*
 * Renders a profile page: ProfileScreen collects the ProfileViewModel's state flow and passes each
 * snapshot to ProfileContent, which lays out the flag, name, email, optional bio, join text,
 * counts, two menu cards, a logout button and two link rows. The menu cards flip flags inside a
 * remembered ProfileDialogsState, and the language sheet and update dialog drawn after the main
 * column read those flags to decide visibility. The logout spinner state isFollowingCopy is set on
 * click and cleared when the review view model's user state changes or a ProfileViewModel event
 * arrives. Events and the privacy and terms taps go to the LocalSpeakCallbacks callback.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.fenlero.common.EventHandler
import com.fenlero.common.R
import com.fenlero.common.ui.ChildAppBar
import com.fenlero.common.ui.CircularFlag
import com.fenlero.common.ui.HorizontalSpace
import com.fenlero.common.ui.VerticleSpace
import com.fenlero.common.ui.theme.FenleroSubHeading3
import com.fenlero.uni.ui.MainActivity

@Composable
fun ProfileScreen() {
    (LocalContext.current as MainActivity).getReviewViewModel()
    // viewModel() is scoped to the nearest ViewModelStoreOwner, so the call inside ProfileContent
    // returns this same instance when both run under one owner.
    val viewModel: ProfileViewModel = viewModel()
    // collectAsState re-reads on each emission, so every new ProfileViewState recomposes
    // ProfileContent with the fresh snapshot.
    ProfileContent(viewModel.profileViewState.collectAsState().value)
}

@Composable
fun ProfileContent(profileViewState: ProfileViewState) {
    // Must be provided by an ancestor CompositionLocalProvider; event forwarding and both link
    // rows depend on it.
    val callback = LocalSpeakCallbacks.current
    val viewModel: ProfileViewModel = viewModel()
    val activity = LocalContext.current as MainActivity
    val reviewViewModel = (LocalContext.current as MainActivity).getReviewViewModel()
    val userViewModel: UserViewModel = viewModel()
    // The holder is never reassigned; visibility changes come from the state fields inside
    // ProfileDialogsState, which this composable reads further down.
    val dialogsState by remember { mutableStateOf(ProfileDialogsState()) }
    val scrollState = rememberScrollState()
    // False until the effect below has run once, so the effect can tell its first run from later
    // user changes.
    var isFollowing = remember { mutableStateOf(false) }
    var userValue = reviewViewModel.userState.collectAsState()
    // Drives the logout button: true shows the spinner, false shows the label.
    val isFollowingCopy = remember { mutableStateOf(false) }
    // The effect runs on first composition and again whenever the user value changes. On the first
    // run isFollowing is false, so creteSet is skipped and the flag is set. On any later value,
    // the spinner is cleared and creteSet(true) is called.
    LaunchedEffect(userValue.value) {
        if (isFollowing.value) {
            isFollowingCopy.value = false
            viewModel.creteSet(true)
        }
        isFollowing.value = true
    }
    // Every event clears the spinner before it is forwarded, so a pending logout indicator never
    // outlives the next event.
    viewModel.events.EventHandler { event ->
        isFollowingCopy.value = false
        callback.onEvent(event)
    }
    // The app bar keeps its natural height, and the inner column's weight(1f) takes the rest, so
    // only the content below the bar scrolls.
    Column(modifier = Modifier.fillMaxSize()) {
        ChildAppBar(stringResource(R.string.profile), onBack = {})
        Column(
            modifier = Modifier.verticalScroll(scrollState).fillMaxWidth().weight(1f),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            VerticleSpace(24.dp)
            // The language may be null, in which case a null code is passed to the flag.
            CircularFlag(profileViewState.lang?.code, 120.dp)
            VerticleSpace(16.dp)
            Text(
                profileViewState.name,
                color = MaterialTheme.colorScheme.onBackground,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleLarge
            )
            VerticleSpace(6.dp)
            Text(
                profileViewState.email,
                modifier = Modifier,
                color = MaterialTheme.colorScheme.secondary,
                style = MaterialTheme.typography.bodyMedium
            )
            // The bio and its spacer are emitted together, so an empty bio leaves no extra gap.
            if (profileViewState.bio.isNotEmpty()) {
                VerticleSpace(6.dp)
                Text(
                    profileViewState.bio,
                    modifier = Modifier,
                    color = MaterialTheme.colorScheme.onBackground,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
            VerticleSpace(6.dp)
            Text(
                profileViewState.joined,
                modifier = Modifier,
                color = MaterialTheme.colorScheme.secondary,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.bodyMedium
            )
            VerticleSpace(16.dp)
            Row(horizontalArrangement = Arrangement.Center) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(
                        "1",
                        modifier = Modifier,
                        color = MaterialTheme.colorScheme.secondary,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.titleMedium
                    )
                    Text(
                        stringResource(R.string.follower),
                        modifier = Modifier,
                        color = MaterialTheme.colorScheme.secondary,
                        style = MaterialTheme.typography.labelMedium
                    )
                }
                HorizontalSpace(16.dp)
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(
                        "1",
                        modifier = Modifier,
                        color = MaterialTheme.colorScheme.secondary,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.titleMedium
                    )
                    Text(
                        stringResource(R.string.following),
                        modifier = Modifier,
                        color = MaterialTheme.colorScheme.secondary,
                        style = MaterialTheme.typography.labelMedium
                    )
                }
            }
            VerticleSpace(50.dp)
            Column {
                Text(
                    stringResource(R.string.updateVoc),
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    color = MaterialTheme.colorScheme.onBackground,
                    style = FenleroSubHeading3().copy(textAlign = TextAlign.Left)
                )
                // The 4dp top padding keeps the card close to its heading, and the 16dp bottom
                // padding separates it from the next block.
                Card(
                    modifier = Modifier.fillMaxWidth().padding(16.dp, 4.dp, 16.dp, 16.dp),
                    shape = RoundedCornerShape(8.dp),
                    elevation = 2.dp
                ) {
                    // Only sets the dialog flag; the dialog itself is drawn by ProfileDialog at
                    // the end of ProfileContent.
                    ProfileMenuItem(R.string.updateVoc) { dialogsState.showUpdateDialog() }
                }
            }
            VerticleSpace(8.dp)
            Column {
                Text(
                    stringResource(R.string.own_lng),
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    color = MaterialTheme.colorScheme.onBackground,
                    style = FenleroSubHeading3().copy(textAlign = TextAlign.Left)
                )
                Card(
                    modifier = Modifier.fillMaxWidth().padding(16.dp, 4.dp, 16.dp, 16.dp),
                    shape = RoundedCornerShape(8.dp),
                    elevation = 2.dp
                ) {
                    ProfileMenuItem(R.string.own_lng) {
                        // Passes the current language so the sheet opens with the profile's
                        // existing selection.
                        dialogsState.showLanguageSheet(profileViewState.lang)
                    }
                }
            }
            VerticleSpace(8.dp)
            // The spinner flag is set before signOut is called, so the indicator shows while
            // signing out proceeds.
            Button(
                onClick = {
                    isFollowingCopy.value = true
                    activity.signOut()
                },
                modifier = Modifier
                    .padding(horizontal = 18.dp, vertical = 4.dp)
                    .navigationBarsPadding()
                    .imePadding()
                    .fillMaxWidth()
                    .height(55.dp)
                    .clip(RoundedCornerShape(6.dp)),
                colors = ButtonDefaults.buttonColors(
                    MaterialTheme.colorScheme.primary,
                    MaterialTheme.colorScheme.onPrimary,
                    MaterialTheme.colorScheme.primary,
                    MaterialTheme.colorScheme.secondary
                )
            ) {
                // While the flag is true, the spinner replaces the label inside the same 55dp
                // button.
                if (isFollowingCopy.value) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(24.dp),
                        color = MaterialTheme.colorScheme.onPrimary
                    )
                } else {
                    Text(stringResource(R.string.logout))
                }
            }
            VerticleSpace(8.dp)
            Row(
                modifier = Modifier.padding(horizontal = 16.dp).clickable { callback.onPrivacyPolicyClick() },
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    stringResource(R.string.privacyPolicy),
                    color = MaterialTheme.colorScheme.secondary,
                    style = MaterialTheme.typography.bodyLarge
                )
                // The weighted spacer takes all the width left over, which pushes the arrow to the
                // row's far end.
                Spacer(modifier = Modifier.weight(1f))
                Icon(
                    Icons.Default.KeyboardArrowRight,
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                    tint = MaterialTheme.colorScheme.onBackground
                )
            }
            VerticleSpace(8.dp)
            Row(
                modifier = Modifier.padding(horizontal = 16.dp).clickable { callback.onTermsOfUseClick() },
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    stringResource(R.string.termsOfUse),
                    color = MaterialTheme.colorScheme.secondary,
                    style = MaterialTheme.typography.bodyLarge
                )
                Spacer(modifier = Modifier.weight(1f))
                Icon(
                    Icons.Default.KeyboardArrowRight,
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                    tint = MaterialTheme.colorScheme.onBackground
                )
            }
            VerticleSpace(32.dp)
        }
    }
    // Drawn after the main column so it layers above it; reading the sheet state here recomposes
    // when it is shown or hidden.
    ProfileSheet(
        dialogsState.languageSheet.value.isVisible,
        { dialogsState.hideLanguageSheet() }
    ) {
        // LanguageSheetContent works on the UserViewModel and calls this lambda to close the sheet
        // when it finishes.
        LanguageSheetContent(userViewModel) { dialogsState.hideLanguageSheet() }
    }
    // Visibility follows updateDialogVisible, which only the update menu card sets and only the
    // dismiss lambda clears.
    ProfileDialog(
        dialogsState.updateDialogVisible.value,
        { dialogsState.hideUpdateDialog() }
    )
}

/**
 * Draws one tappable menu row; index is a string resource id, and the same id also serves as the
 * heading above the card.
 */
@Composable
fun ProfileMenuItem(index: Int, onClick: () -> Unit) {
    Row(
        modifier = Modifier.padding(16.dp).clickable { onClick() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        HorizontalSpace(8.dp)
        // The weighted column fills the space between the leading gap and the arrow, keeping the
        // arrow at the end however long the label is.
        Column(modifier = Modifier.weight(1f)) {
            Text(stringResource(index), color = MaterialTheme.colorScheme.onBackground)
        }
        Icon(
            Icons.Default.KeyboardArrowRight,
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = MaterialTheme.colorScheme.onBackground
        )
    }
}
