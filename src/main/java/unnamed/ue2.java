package unnamed;

import androidx.navigation.NavController;

/** Navigation under its short name. */
public final class ue2 {
    private ue2() {
    }

    public static void j(NavController controller, String route) {
        controller.navigate(route);
    }
}
