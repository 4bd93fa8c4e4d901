/*
 * Holds one static helper that passes a route string to a SpeakCallbacks navigator.
 */
package unnamed;

public final class NavigatorRoutes {
    private NavigatorRoutes() {
    }

    public static void navigate(SpeakCallbacks navigator, String route) {
        navigator.navigate(route);
    }
}
