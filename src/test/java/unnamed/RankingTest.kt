/*
 * Tests the leaderboard through the two lists of RankingViewModel: rankings, the rows around the
 * signed-in user, and topRankList, the top list. The first two tests drive MainActivity through
 * AppRobot, under the rule that TestBackend.around builds from the compose rule. The third test
 * skips the UI and builds a RankingRepository by hand whose API points at an address that does not
 * answer. Each test registers its own accounts by name, so its checks can find those rows.
 */
package unnamed

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.lifecycle.ViewModelProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.fenlero.uni.AppRobot
import com.fenlero.uni.TestBackend
import com.fenlero.uni.ui.MainActivity
import com.fenlero.data.datasource.FenleroDataSource
import com.fenlero.data.repository.RankingRepository
import com.fenlero.database.appdatabase.doa.UserDoa
import com.fenlero.network.ApiService
import com.fenlero.network.di.NetworkModule
import com.fenlero.uni.FenleroApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestRule
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class RankingTest {
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: TestRule = TestBackend.around(compose)

    private val robot = AppRobot(compose)

    /**
     * Asks the activity's ViewModelProvider, with the activity's viewModelFactory, for
     * RankingViewModel; for one activity, repeated calls give the same instance.
     */
    private fun rankingViewModel() = compose.activity.let { ViewModelProvider(it, it.viewModelFactory)[RankingViewModel::class.java] }

    @Test
    fun leaderboardShowsYouAndTopWithTheOwnRowMarked() {
        // rank_a is registered before rank_b, and the order check at the end expects rank_a above
        // rank_b in the top list.
        TestBackend.register("rank_a", "", "pw")
        TestBackend.register("rank_b", "", "pw")
        robot.login("rank_b", "pw")
        robot.waitForText("Logout")
        robot.press("Leaderboard")
        robot.waitForText("You")
        // runOnIdle fetches the view model on the main thread once the UI has settled after the
        // screen opened.
        val viewModel = compose.runOnIdle { rankingViewModel() }
        robot.waitFor { viewModel.rankings.value.any { it.isCurrentUser } }
        // single throws unless exactly one row is marked as the current user, so this line also
        // checks that there are no duplicate own rows.
        val own = viewModel.rankings.value.single { it.isCurrentUser }
        assertEquals("rank_b", own.name)
        // The own rank is expected on screen with a leading '#', for example '#2' when own.rank is
        // 2.
        robot.waitForText("#${own.rank}")
        robot.press("Top")
        robot.waitFor { viewModel.topRankList.value.isNotEmpty() }
        val top = viewModel.topRankList.value
        robot.waitForText(top.first().name)
        // Ranks must count up from 1 in list order, for example [1, 2, 3] for three rows; a gap or
        // a repeated rank fails.
        assertEquals((1..top.size).toList(), top.map { it.rank })
        assertTrue(top.indexOfFirst { it.name == "rank_a" } < top.indexOfFirst { it.name == "rank_b" })
        // The top list must hold exactly one row marked as the current user, and it must equal the
        // own row from rankings.
        assertEquals(listOf(own), top.filter { it.isCurrentUser })
    }

    @Test
    fun loggedOutHasNoOwnRowButTheTopList() {
        TestBackend.register("rank_c", "", "pw")
        // No login here, so the top list is the only list expected to fill.
        val viewModel = compose.runOnIdle { rankingViewModel() }
        robot.waitFor { viewModel.topRankList.value.any { it.name == "rank_c" } }
        // Logged out, the rankings list stays empty even after the top list has loaded.
        assertTrue(viewModel.rankings.value.isEmpty())
        assertTrue(viewModel.topRankList.value.none { it.isCurrentUser })
    }

    @Test
    fun aFailedTopLoadGivesAnEmptyList() {
        val app = compose.activity.application as FenleroApplication
        // Port 1 on the loopback address; the test expects the load from it to fail and leave the
        // top list empty.
        val deadUrl = "http://127.0.0.1:1/"
        val api = Retrofit.Builder().baseUrl(deadUrl).addConverterFactory(MoshiConverterFactory.create(NetworkModule.provideMoshi()))
            .build().create(ApiService::class.java)
        // Uses the app's own UserDoa and a FenleroDataSource with the app's assets; only the API
        // is swapped.
        val repository = RankingRepository(app, app.appComponent.userDoaProvider.get() as UserDoa,
            FenleroDataSource(app, app.assets, NetworkModule.provideMoshi()), api, Dispatchers.IO)
        // getTopRankingList(false) has to return without throwing before the first value of
        // getTopRankingFullList is read.
        val top = runBlocking {
            repository.getTopRankingList(false)
            repository.getTopRankingFullList().first()
        }
        assertTrue(top.isEmpty())
    }
}
