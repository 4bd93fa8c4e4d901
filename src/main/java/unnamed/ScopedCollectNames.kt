package unnamed

import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.ViewConfiguration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// The pieces of ScopedCollectJob's scoped collect: a source of events collected into a sink, in a
// scope of its own, on a runner that belongs to a modifier node.

/** A suspend runner that runs on a modifier node. */
open class SuspendRunnerNode(
    @JvmField val node: CompositionLocalConsumerModifierNode,
    action: suspend (SuspendRunner) -> Unit,
) : SuspendRunner(action)

/** What a node's layout gives a scoped collect: its view configuration. */
class NodeLayout(val viewConfiguration: ViewConfiguration)

object NodeLookup {
    /** The layout of the runner's node (the node must be attached). */
    fun layoutNodeOf(runner: SuspendRunnerNode): NodeLayout =
        NodeLayout(runner.node.currentValueOf(LocalViewConfiguration))
}

/** The view configuration a scoped collect read once, before it started. */
class ConfigHolder(@JvmField val viewConfiguration: ViewConfiguration)

/** Collects the source into the sink; the view configuration is the one read when it was made. */
class ScopedCollectBlock(
    private val source: Flow<Any?>,
    @JvmField val config: ConfigHolder,
    private val sink: FlowCollector<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is unused. Collection suspends until the source completes, or until the caller's
     * coroutine is cancelled.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        source.collect(sink)
    }
}

object ScopeBuilders {
    /** Runs the block in a scope of its own, which ends when the block and all it launched have. */
    suspend fun runScoped(@Suppress("UNUSED_PARAMETER") runner: SuspendRunnerNode, block: suspend CoroutineScope.() -> Unit) =
        coroutineScope(block)
}
