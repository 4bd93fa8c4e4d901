/*
 * Reports whether the loaded Conscrypt is version 2.1.0 or newer, and whether a shared fallback
 * flag is set.
 */
package unnamed;

import org.conscrypt.Conscrypt;

public abstract class ConscryptSupport {
    public static boolean isVersionSupported() {
        Conscrypt.Version version = Conscrypt.version();
        if (version == null) {
            return false;
        }
        // Compares major, then minor, then patch; for example, 3.0.0 passes on the major check and
        // 2.0.9 fails on the minor one.
        if (version.major() != 2) {
            return version.major() > 2;
        }
        if (version.minor() != 1) {
            return version.minor() > 1;
        }
        return version.patch() >= 0;
    }

    public static boolean isFallbackEnabled() {
        return ConscryptState.enabled;
    }
}
