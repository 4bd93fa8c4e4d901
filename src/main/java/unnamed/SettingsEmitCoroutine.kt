package unnamed

internal suspend fun emitSettings(source: SettingsSource, settings: MainViewModel) {
    // Collects the source into a collector carrying these settings.
    FlowOps.collectInto(source, SettingModelSink(settings, 1))
}
