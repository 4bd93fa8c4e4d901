package unnamed;

import androidx.lifecycle.SavedStateHandle;

/** A view model that holds its saved state handle. */
public final class SavedStateViewModel extends ViewModelCloseables {
    public final SavedStateHandle handle;

    public SavedStateViewModel(SavedStateHandle handle) {
        // Keeps the handle passed in. This class never creates one of its own.
        this.handle = handle;
    }
}
