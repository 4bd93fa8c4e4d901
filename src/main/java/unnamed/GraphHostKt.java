package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;

/**
 * A navigation graph's host as ModalSheetLambda's kind 6 composes it. The library it belongs to is
 * not served here, so it composes nothing: the state callback is never told of a change.
 */
public final class GraphHostKt {
    private GraphHostKt() {
    }

    public static void GraphHost(Object controller, Object args, Object modifier, boolean flag, Object enter, Object exit, Object sizeTransform,
            boolean flag2, Function1 onStateChange, Composer composer, int changed, int defaults) {
        // The group is still opened and closed, so the composer's group structure stays balanced
        // even though nothing is emitted.
        composer.startReplaceableGroup(-1457019212);
        composer.endReplaceableGroup();
    }
}
