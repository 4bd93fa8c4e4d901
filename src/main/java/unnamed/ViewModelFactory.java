package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

/** Creates view models of a class, optionally with creation extras. */
public interface ViewModelFactory {
    ViewModelCloseables create(Class modelClass);

    /**
     * Like create(Class), but the new model's creation can read the given extras.
     */
    ViewModelCloseables create(Class modelClass, CreationExtras extras);
}
