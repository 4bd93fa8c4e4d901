package unnamed;

import android.view.Menu;

/** The menu an action mode callback fills and prepares. */
public interface MenuModel extends Menu {
}
