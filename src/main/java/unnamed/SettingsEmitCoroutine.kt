/*
 * Hands the SettingModel flow to FlowOps.collectInto with a SettingModelSink bound to settings.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import com.fenlero.model.data.SettingModel

internal suspend fun emitSettings(source: Flow<SettingModel>, settings: MainViewModel) {
    FlowOps.collectInto(source, SettingModelSink(settings, 1))
}
