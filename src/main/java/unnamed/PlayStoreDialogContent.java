/*
 * A two-argument composable lambda that captures the dialog's surroundings when it is built. When
 * it is invoked with a composer, it draws PlayStoreDialogBody for the language name, and the tap
 * action it hands over is a PlayStoreOpener made from the activity, the launcher and onDismiss.
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavController;

import com.fenlero.uni.ui.MainActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** The Play Store dialog's content, as a composable lambda. */
public final class PlayStoreDialogContent extends Lambda implements Function2 {
    final NavController navController;
    final Function0 onDismiss;
    final MainActivity activity;
    final String languageName;
    final ActivityResultLauncher launcher;
    final int kind;

    public PlayStoreDialogContent(NavController navController, Function0 onDismiss, MainActivity activity, String languageName,
            ActivityResultLauncher launcher, int kind) {
        // Arity 2 matches invoke's composer and changed arguments.
        super(2);
        this.navController = navController;
        this.onDismiss = onDismiss;
        this.activity = activity;
        this.languageName = languageName;
        this.launcher = launcher;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // A new PlayStoreOpener is built on each invocation, and the incoming changed argument is
        // not forwarded: the body gets 0.
        LanguageSheetPartsKt.PlayStoreDialogBody(languageName, new PlayStoreOpener(activity, launcher, onDismiss), (Composer) composer, 0);
        // A composable lambda yields no result, so the Unit value is returned.
        return UnitValue.INSTANCE;
    }
}
