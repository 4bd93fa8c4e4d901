package androidx.compose.ui.node

import unnamed.NodeChain

/** A layout node as collecting its semantics reads it: its chain of modifier nodes (N). */
abstract class a {
    abstract val N: NodeChain
}
