/*
 * Collects observed setting models into SettingCollector(viewModel, 1); because it is typed
 * Nothing, it never returns normally.
 */
package unnamed

class SettingsObserverRoutine(
    private val viewModel: SpeechSettingsViewModel,
) {
    suspend fun run(): Nothing {
        val observeSettingModel = viewModel.settingRepository.getObserveSettingModel()
        observeSettingModel.collect(SettingCollector(viewModel, 1))
    }
}
