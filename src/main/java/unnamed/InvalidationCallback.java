package unnamed;

import androidx.room.IMultiInstanceInvalidationCallback;

/** Told which tables another instance invalidated. */
public interface InvalidationCallback extends IMultiInstanceInvalidationCallback {
}
