package unnamed

/** A layout node as collecting its semantics reads it: its chain of modifier nodes. */
abstract class SemanticsLayoutNode {
    /**
     * Subclasses supply the chain; it is the only thing this view of a node exposes.
     */
    abstract val nodes: NodeChain
}
