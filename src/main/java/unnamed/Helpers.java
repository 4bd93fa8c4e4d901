package unnamed;

import android.os.Bundle;

import androidx.lifecycle.LegacySavedStateHandleController;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.SavedStateHandleController;
import androidx.savedstate.SavedStateRegistry;

import kotlin.jvm.internal.Intrinsics;

/** Null checks and equality under the names the first commit's files call them by. */
public final class Helpers {
    private Helpers() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** A saved state handle controller for key, attached to registry and lifecycle. */
    public static SavedStateHandleController createController(SavedStateRegistry registry, Lifecycle lifecycle, String key, Bundle defaultArgs) {
        return LegacySavedStateHandleController.create(registry, lifecycle, key, defaultArgs);
    }

    /** Attaches the view model's saved state handle controller, if it has one that is not attached yet. */
    public static void attachHandle(ViewModelCloseables viewModel, SavedStateRegistry registry, Lifecycle lifecycle) {
        SavedStateHandleController controller = viewModel.getCloseable("androidx.lifecycle.savedstate.vm.tag");
        if (controller != null && !controller.isAttached()) {
            controller.attachToLifecycle(registry, lifecycle);
        }
    }
}
