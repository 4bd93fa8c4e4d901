/*
 * Creates view models that hold a SavedStateHandle. The handle is tied either to the owner's
 * SavedStateRegistry and Lifecycle or, when there is no registry, built from CreationExtras.
 * Whatever class is requested, the result is a SavedStateViewModel. When a registry is used, the
 * handle's controller is added as a closeable under a fixed tag so that it is closed with the view
 * model. attachSavedState reconnects an existing view model to the same registry.
 */
package unnamed;

import androidx.lifecycle.LegacySavedStateHandleController;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateHandleController;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.savedstate.SavedStateRegistry;

import kotlin.jvm.internal.Intrinsics;

public final class SavedStateViewModelFactory extends ViewModelFactoryBase implements ViewModelFactory {
    public final SavedStateRegistry savedStateRegistry;
    public final Lifecycle lifecycle;

    public SavedStateViewModelFactory(SavedStateOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        this.savedStateRegistry = owner.savedStateController.savedStateRegistry;
        this.lifecycle = owner.lifecycle;
    }

    @Override
    public ViewModelCloseables create(Class modelClass) {
        // The canonical name serves as the registry key here, so classes without one, such as
        // local or anonymous classes, are rejected first.
        String canonicalName = modelClass.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Lifecycle lifecycle = this.lifecycle;
        // Fails before touching the registry when the owner supplied no lifecycle.
        if (lifecycle == null) {
            throw new UnsupportedOperationException("AbstractSavedStateViewModelFactory constructed with empty constructor supports only calls to create(modelClass: Class<T>, extras: CreationExtras).");
        }
        SavedStateRegistry registry = savedStateRegistry;
        Intrinsics.checkNotNull(registry);
        Intrinsics.checkNotNull(lifecycle);
        SavedStateHandleController controller = LegacySavedStateHandleController.create(registry, lifecycle, canonicalName, null);
        SavedStateHandle handle = controller.getHandle();
        Intrinsics.checkNotNullParameter(handle, "handle");
        ViewModelCloseables viewModel = new SavedStateViewModel(handle);
        viewModel.addCloseable("androidx.lifecycle.savedstate.vm.tag", controller);
        return viewModel;
    }

    @Override
    public ViewModelCloseables create(Class modelClass, CreationExtras extras) {
        Intrinsics.checkNotNullParameter(extras, "extras");
        // The key is whatever ViewModelProvider put in the extras, not the class name.
        String key = (String) extras.get(ViewModelProviders.VIEW_MODEL_KEY);
        if (key == null) {
            throw new IllegalStateException("VIEW_MODEL_KEY must always be provided by ViewModelProvider");
        }
        SavedStateRegistry registry = savedStateRegistry;
        ViewModelCloseables viewModel;
        // With a registry, the lifecycle must also be set, or checkNotNull throws.
        if (registry != null) {
            Intrinsics.checkNotNull(registry);
            Lifecycle lifecycle = this.lifecycle;
            Intrinsics.checkNotNull(lifecycle);
            SavedStateHandleController controller = LegacySavedStateHandleController.create(registry, lifecycle, key, null);
            SavedStateHandle handle = controller.getHandle();
            Intrinsics.checkNotNullParameter(handle, "handle");
            viewModel = new SavedStateViewModel(handle);
            viewModel.addCloseable("androidx.lifecycle.savedstate.vm.tag", controller);
        } else {
            // No controller exists on this path, so nothing is added as a closeable.
            SavedStateHandle handle = SavedStateHandleSupport.createSavedStateHandle(extras);
            viewModel = new SavedStateViewModel(handle);
        }
        return viewModel;
    }

    @Override
    public void attachSavedState(ViewModelCloseables viewModel) {
        SavedStateRegistry registry = savedStateRegistry;
        // Does nothing when the owner had no registry, matching the extras-only path of create.
        if (registry != null) {
            Lifecycle lifecycle = this.lifecycle;
            Intrinsics.checkNotNull(lifecycle);
            Helpers.attachHandle(viewModel, registry, lifecycle);
        }
    }

}
