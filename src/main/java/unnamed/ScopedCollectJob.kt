/*
 * Wraps the source flow, the sink and the layout node's view configuration in a ScopedCollectBlock
 * and runs it scoped to this node.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun SuspendRunner.scopedCollectJob(source: Flow<Any?>, sink: FlowCollector<Any?>) {
    // Throws ClassCastException if the receiver is not a SuspendRunnerNode.
    val node = this as SuspendRunnerNode
    val config = ConfigHolder((NodeLookup.layoutNodeOf(node).viewConfiguration))
    val emitter = ScopedCollectBlock(source, config, sink, null)
    ScopeBuilders.runScoped(node, emitter)
}
