package unnamed

internal suspend fun emitSettings(source: SettingsSource, settings: UserSettings) {
    // Collects the source into a collector carrying these settings.
    FlowOps.collectInto(source, SettingsCollector(settings, 1))
}
