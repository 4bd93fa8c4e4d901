package unnamed

internal suspend fun observePrefs(owner: ReviewViewModel) {
    // Each preference value is handed to the collector bound to this view model.
    io.sentry.okhttp.f.k(owner.repository.observePrefData).collect(PrefDataCollector(owner, 0))
}
