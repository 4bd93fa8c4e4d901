/*
 * Waits 200 ms and performs the source action once. It then collects the settings flow with a
 * SettingsCollectorFlow built from the activity, source, warm-up manager, language store and kind
 * 1.
 */
package unnamed

import com.fenlero.uni.ui.MainActivity
import kotlinx.coroutines.delay
import com.fenlero.data.datasource.TextToSpeechManager
import com.fenlero.data.repository.LanguageRepository

class DelayedSourceCollector(
    private val source: SourceAction,
    private val settings: MainViewModel,
    private val activity: MainActivity,
    private val warmUp: TextToSpeechManager,
    private val languageStore: LanguageRepository,
) {
    suspend fun run() {
        delay(200L)
        source.perform()
        settings.settingsFlow.collect(SettingsCollectorFlow(activity, source, warmUp, languageStore, 1))
    }
}
