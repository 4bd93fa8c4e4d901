/*
 * Static helpers: a null check through Dagger's Preconditions, and the app's files folder from a
 * context.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Preconditions;

import java.io.File;

public final class AppUtils {
    private AppUtils() {
    }

    /**
     * A null value throws NullPointerException.
     */
    public static <T> T checkNotNull(T value) {
        return Preconditions.checkNotNull(value);
    }

    /** The app's own files folder. */
    public static File contextFile(Context context) {
        return context.getFilesDir();
    }
}
