package unnamed;

import dagger.internal.Preconditions;

public final class AppUtils {
    private AppUtils() {
    }

    public static <T> T checkNotNull(T value) {
        return Preconditions.checkNotNull(value);
    }
}
