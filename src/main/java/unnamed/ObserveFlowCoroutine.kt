package unnamed

internal suspend fun observeFlow(source: ObservableSource) {
    // The source state is observed and transformed before this source collects it.
    val flow = SharedUtils.observe(StateReader(10, source))
    val transformed = io.sentry.okhttp.f.z(SourceTransform(source, null), flow)
    transformed.collect(SourceCollector(source))
}
