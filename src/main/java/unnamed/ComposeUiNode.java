package unnamed;

/** A layout node's companion, which holds its constructor and setters (ComposeNodeSetters reads them). */
public final class ComposeUiNode {
    private ComposeUiNode() {
    }

    /**
     * Compose UI's own companion, reachable under this class's name.
     */
    public static final androidx.compose.ui.node.ComposeUiNode.Companion COMPANION = androidx.compose.ui.node.ComposeUiNode.Companion;
}
