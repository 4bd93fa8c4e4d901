/*
 * Captures an owner's saved state registry, wrapped in a SavedStateController, and its lifecycle
 * once at construction, as two final fields.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.savedstate.SavedStateRegistryOwner;

/** An owner's saved state and lifecycle. */
public final class SavedStateOwner {
    public final SavedStateController savedStateController;
    public final Lifecycle lifecycle;

    public SavedStateOwner(SavedStateRegistryOwner owner) {
        this.savedStateController = new SavedStateController(owner.getSavedStateRegistry());
        this.lifecycle = owner.getLifecycle();
    }
}
