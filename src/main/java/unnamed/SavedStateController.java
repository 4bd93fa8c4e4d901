/*
 * Wraps an owner's saved state registry in one final public field, set once at construction.
 */
package unnamed;

import androidx.savedstate.SavedStateRegistry;

/** Holds an owner's saved state registry. */
public final class SavedStateController {
    public final SavedStateRegistry savedStateRegistry;

    public SavedStateController(SavedStateRegistry savedStateRegistry) {
        this.savedStateRegistry = savedStateRegistry;
    }
}
