/*
 * Gives the preferences DataStore file named "fenlero" in the context's app storage, the same path
 * on every call.
 */
package unnamed;

import android.content.Context;

import androidx.datastore.preferences.PreferenceDataStoreFile;

import java.io.File;

/** Where the app's preferences are stored. */
public final class FileLocations {
    private FileLocations() {
    }

    public static File fileFor(Context context) {
        return PreferenceDataStoreFile.preferencesDataStoreFile(context, "fenlero");
    }
}
