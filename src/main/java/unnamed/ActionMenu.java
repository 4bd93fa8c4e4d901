package unnamed;

import android.view.Menu;

/** The menu an action mode shows. */
public interface ActionMenu extends Menu {
}
