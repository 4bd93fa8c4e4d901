package unnamed;

import androidx.compose.runtime.Composer;

/** Checks and resources under the names the compiled screens call. */
public final class RuntimeSupport {
    private RuntimeSupport() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        Util.checkNotNullParameter(value, name);
    }

    public static String stringResource(int id, Composer composer) {
        return Util.stringResource(id, composer);
    }
}
