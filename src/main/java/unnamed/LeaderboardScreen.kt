/*
 * Builds the leaderboard page: an app bar whose back action calls onBack, above tabs fed two lists
 * collected from the view model's state flows. Each new emission recomposes the tabs. The tab flag
 * starts true and changes only through the callback handed to them.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.fenlero.common.R
import com.fenlero.common.ui.ChildAppBar

/** The leaderboard page: the You and Top lists under their tabs. */
@Composable
fun LeaderboardScreen(onBack: () -> Unit, viewModel: RankingViewModel = viewModel()) {
    val rankings by viewModel.rankings.collectAsState()
    val topRankList by viewModel.topRankList.collectAsState()
    // Being saveable, the chosen tab survives rotation and process recreation.
    var showCurrentUser by rememberSaveable { mutableStateOf(true) }
    Column(Modifier.fillMaxSize()) {
        ChildAppBar(stringResource(R.string.leaderboard), onBack)
        LeaderboardComponents.LeaderboardTabs(showCurrentUser, rankings, topRankList, { you: Boolean -> showCurrentUser = you }, currentComposer, 0, 0)
    }
}
