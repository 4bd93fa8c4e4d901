/*
 * Thin Java wrappers around Compose library calls for screens that pass the Composer and changed
 * mask themselves: an activity-result launcher, a dialog shown only while a flag is set, a
 * modifier materializer and a scroll state.
 */
package unnamed;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.window.AndroidDialog_androidKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Compose calls for the screens that pass the composer themselves. */
public final class UiFunctions {
    private UiFunctions() {
    }

    public static ManagedActivityResultLauncher rememberLauncherForResult(ActivityResultContract contract, Function1 onResult, Composer composer, int changed) {
        return ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, onResult, composer, changed);
    }

    /** The content in a dialog while show is set. */
    public static void dialog(boolean show, Function0 onDismiss, Function2 content, Composer composer, int changed) {
        // The group's start and end must pair on every path, so the end call sits outside the if
        // and a hidden dialog still closes its group.
        composer.startReplaceableGroup(-1455519404);
        if (show) {
            // (changed >> 3) & 14 moves the changed bits for onDismiss, this method's second
            // parameter, into the place of Dialog's first; the trailing 2 is Dialog's defaults
            // mask, so its null properties take their default.
            AndroidDialog_androidKt.Dialog(onDismiss, null, content, composer, (changed >> 3) & 14 | 384, 2);
        }
        composer.endReplaceableGroup();
    }

    public static Function3 materializerOf(Modifier modifier) {
        return LayoutKt.modifierMaterializerOf(modifier);
    }

    public static ScrollState rememberScrollState(Composer composer) {
        // The trailing 1 is the defaults mask, so the initial position comes from the default
        // rather than from the 0 passed.
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }
}
