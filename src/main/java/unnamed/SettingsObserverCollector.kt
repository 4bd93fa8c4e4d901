/*
 * Collects the owner's observed setting model into a sink; declared Nothing, it never returns
 * normally.
 */
package unnamed

class SettingsObserverCollector(
    val owner: MainViewModel
) {
    suspend fun run(): Nothing = owner.preferences.getObserveSettingModel().collect(SettingModelSink(owner, 1))
}
