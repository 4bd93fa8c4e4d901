package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.SavedStateHandleController;
import androidx.savedstate.SavedStateRegistry;

/** Saved state support for the app's view models. */
public final class Helpers {
    private Helpers() {
    }

    /** Attaches the view model's saved state handle controller, if it has one that is not attached yet. */
    public static void attachHandle(ViewModelCloseables viewModel, SavedStateRegistry registry, Lifecycle lifecycle) {
        // A view model without a controller under this tag yields null, and then nothing is
        // attached.
        SavedStateHandleController controller = viewModel.getCloseable("androidx.lifecycle.savedstate.vm.tag");
        // Only an unattached controller is attached, so calling this again for the same view model
        // adds nothing.
        if (controller != null && !controller.isAttached()) {
            controller.attachToLifecycle(registry, lifecycle);
        }
    }
}
