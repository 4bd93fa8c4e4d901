/*
 * Draws the settings screen from the view model's state, with one row per setting. Each toggle
 * copies the current SettingModel with one field changed and hands the copy to the view model's
 * updateSetting. SettingModelSink is the collector side: it writes each SettingModel it receives
 * into its owner's uiState. SettingSwitch is the shared row, and the voice settings screen uses it
 * too.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlero.common.R
import com.fenlero.common.ui.ChildAppBar
import com.fenlero.model.data.SettingModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Suspends until the flow completes, handing each value to the collector in turn. For a flow that
 * never completes, it never returns.
 */
object FlowOps {
    suspend fun <T> collectInto(flow: kotlinx.coroutines.flow.Flow<T>, collector: FlowCollector<T>) = flow.collect(collector)
}

/** Hands each stored SettingModel to the owner's state. */
class SettingModelSink(private val owner: MainViewModel, private val kind: Int) : FlowCollector<SettingModel> {
    override suspend fun emit(value: SettingModel) {
        // Only settingModel is replaced. Every other field of the current ui state is carried over
        // by copy.
        owner.uiState.value = owner.uiState.value.copy(settingModel = value)
    }
}

/** The app's settings, each a switch; the voice row opens the voice settings. The bar shows the app's version. */
@Composable
fun SettingsScreen(viewModel: MainViewModel, onVoice: () -> Unit, onBack: () -> Unit) {
    // The screen recomposes whenever the view model's state flow emits a new value.
    val state by viewModel.state.collectAsState()
    // Every switch below copies from this snapshot. A toggle therefore keeps the other settings as
    // they were at the last composition.
    val setting = state.settingModel
    val context = LocalContext.current
    // A null versionName becomes an empty string. The trim on the app bar title then drops the
    // trailing space, so the bar shows just the app name.
    val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
    // Every change goes through the view model. The screen itself never stores settings.
    fun update(model: SettingModel) = viewModel.updateSetting(model)
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        ChildAppBar("${stringResource(R.string.app_name)} $version".trim(), onBack)
        // For example, turning audio off sends setting.copy(isAudio = false), with the dark mode,
        // notification and reminder fields unchanged.
        SettingSwitch(R.string.task_set_AUDIO, setting.isAudio) { update(setting.copy(isAudio = it)) }
        // This row has no switch. A tap only calls onVoice.
        Text(stringResource(R.string.task_set_VOICE), Modifier.fillMaxWidth().clickable(onClick = onVoice).padding(16.dp))
        SettingSwitch(R.string.task_set_DARKMODE, setting.isDark) { update(setting.copy(isDark = it)) }
        // The automatic switch is a separate field from isDark, so either can be on without the
        // other.
        SettingSwitch(R.string.task_automatically, setting.isDarkAuto) { update(setting.copy(isDarkAuto = it)) }
        SettingSwitch(R.string.task_set_PUSHNOTIFICATIONS, setting.isPushNotifications) { update(setting.copy(isPushNotifications = it)) }
        SettingSwitch(R.string.task_set_PUSHLEARNING, setting.isPushLearning) { update(setting.copy(isPushLearning = it)) }
        SettingSwitch(R.string.task_set_STREAKREMINDER, setting.isStreakReminder) { update(setting.copy(isStreakReminder = it)) }
    }
}

/** A setting's title with its switch; a tap anywhere on the row toggles it. */
@Composable
fun SettingSwitch(title: Int, checked: Boolean, onChange: (Boolean) -> Unit) {
    // toggleable makes the whole row the click target. A tap calls onChange with the opposite of
    // checked, for example false when the switch is on.
    Row(Modifier.fillMaxWidth().toggleable(checked, onValueChange = onChange).padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(stringResource(title), Modifier.weight(1f))
        // A null onCheckedChange leaves the switch only showing the value, so each row has exactly
        // one toggle target and a tap never fires twice.
        Switch(checked, null)
    }
}
