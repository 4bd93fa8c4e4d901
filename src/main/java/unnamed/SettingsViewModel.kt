package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlero.data.datasource.FenleroDataSource
import com.fenlero.data.preload.PointsStepsModel
import com.fenlero.database.appdatabase.doa.UserDoa
import com.fenlero.database.appdatabase.model.UserEntity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/** The level table: the points each level reaches up to, by level, the levels in order. */
class LevelConfig(steps: PointsStepsModel) {
    /**
     * When two steps share a level, associate keeps the last one's points: (3 to 100), (3 to 120)
     * gives 3 to 120.
     */
    val levelPointMap: Map<Int, Int> = steps.structure.points_steps_list.associate { it.lvl to it.points }
    /**
     * Sorted ascending whatever the order of the steps list, so lookups can walk the levels in
     * order.
     */
    val levelPointsKeys: List<Int> = levelPointMap.keys.sorted()
}

/** The settings' and profile's header: whether an account is there, the user's name and bio, the level and the points towards it. */
data class SettingsState(
    val registered: Boolean = false,
    val name: String = "",
    val bio: String = "",
    val levelLabel: String = "",
    val progress: String = "",
    val fraction: Float = 0f,
) {
    /** The compiled all-defaults constructor (mask 16383 leaves every argument to its default). */
    @Suppress("UNUSED_PARAMETER")
    constructor(a0: Any?, a1: Any?, a2: Any?, a3: Any?, mask: Int) : this()

    companion object {
        /**
         * The compiled copy with defaults, in its callers' argument order: a set bit n of
         * [mask] keeps the state's own value for argument n. The arguments at 0–5, 7 and 9 stand
         * for settings this state does not hold.
         */
        @JvmStatic
        fun copy(
            state: SettingsState, a0: Any?, a1: Int, a2: Any?, a3: Any?, a4: Any?, a5: Boolean, registered: Boolean, a7: Any?,
            name: String?, a9: Any?, bio: String?, levelLabel: String?, progress: String?, fraction: Float, mask: Int,
        ): SettingsState = SettingsState(
            if (mask and (1 shl 6) != 0) state.registered else registered,
            if (mask and (1 shl 8) != 0) state.name else name.orEmpty(),
            if (mask and (1 shl 10) != 0) state.bio else bio.orEmpty(),
            if (mask and (1 shl 11) != 0) state.levelLabel else levelLabel.orEmpty(),
            if (mask and (1 shl 12) != 0) state.progress else progress.orEmpty(),
            if (mask and (1 shl 13) != 0) state.fraction else fraction,
        )
    }
}

/** The header's state: every change of the user on this device passes through [LevelScoreUpdater]. */
class SettingsViewModel(@JvmField val context: Context, dataSource: FenleroDataSource, userDoa: UserDoa) : ViewModel() {
    /**
     * The level table is read once, when the view model is built, and not refreshed.
     */
    @JvmField
    val levelConfig = LevelConfig(dataSource.readPointsSteps())

    @JvmField
    val state = MutableStateFlow(SettingsState())

    init {
        @Suppress("UNCHECKED_CAST")
        val update = LevelScoreUpdater(this, null) as suspend (UserEntity) -> Unit
        // filterNotNull skips the absent user, so the state keeps its last values. Collection runs
        // in viewModelScope and stops when the view model is cleared.
        viewModelScope.launch { userDoa.observeCurrentUser().filterNotNull().collect { update(it) } }
    }
}
