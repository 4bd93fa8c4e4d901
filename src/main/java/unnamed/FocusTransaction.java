package unnamed;

import java.util.LinkedHashMap;
import java.util.Set;

public final class FocusTransaction {
    public boolean pending;
    public final LinkedHashMap updatedNodes = new LinkedHashMap<>();
    public final PendingActionList pendingActions = new PendingActionList(new Function0[16]);

    /**
     * Runs every queued action in insertion order, then clears the queue, the updated nodes and
     * the pending flag. When the count is zero, no action runs.
     */
    public static final void flushPendingActions(FocusTransaction transaction) {
        PendingActionList pending = transaction.pendingActions;
        int count = pending.count;
        if (count > 0) {
            Object[] items = pending.items;
            int i = 0;
            do {
                ((Function0) items[i]).invoke();
                i++;
            } while (i < count);
        }
        pending.clear();
        transaction.updatedNodes.clear();
        transaction.pending = false;
    }

    public static final void commitFocusStates(FocusTransaction transaction) {
        LinkedHashMap updatedNodes = transaction.updatedNodes;
        // Each key must have a state recorded in its owner's map; any key without one makes the
        // commit fail.
        for (FocusTargetNode node : (Set<FocusTargetNode>) updatedNodes.keySet()) {
            FocusState updated = (FocusState) androidx.compose.ui.focus.a.H(node).updatedNodes.get(node);
            if (updated == null) {
                throw new IllegalStateException("committing a node that was not updated in the current transaction".toString());
            }
            node.focusState = updated;
        }
        updatedNodes.clear();
        // The map and the flag are reset only after every node has been committed.
        transaction.pending = false;
    }
}
