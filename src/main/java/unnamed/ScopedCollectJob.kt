package unnamed

suspend fun SuspendRunner.scopedCollectJob(source: EventSource, sink: EventSink) {
    val node = this as SuspendRunnerNode
    // Reads the view configuration from the layout node once, before the scoped block starts.
    val config = ConfigHolder((NodeLookup.layoutNodeOf(node).viewConfiguration))
    val emitter = ScopedCollectBlock(source, config, sink, null)
    ScopeBuilders.runScoped(node, emitter)
}
