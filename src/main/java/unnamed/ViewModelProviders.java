package unnamed;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

/** The creation extras' key of a view model. */
public final class ViewModelProviders {
    /**
     * The key under which CreationExtras carry the view model's key string.
     */
    public static final CreationExtras.Key VIEW_MODEL_KEY = ViewModelProvider.VIEW_MODEL_KEY;

    private ViewModelProviders() {
    }
}
