package unnamed;

import android.view.MenuItem;

/** Callbacks of an action mode: create, prepare, item click and destroy. */
public interface ModeCallback {
    /**
     * Answers true when the click on item was handled here.
     */
    boolean onActionItemClicked(ActionModeBase actionMode, MenuItem item);

    boolean onCreateActionMode(ActionModeBase actionMode, MenuModel menu);

    /**
     * This is the last callback of the mode, so it receives no menu.
     */
    void onDestroyActionMode(ActionModeBase actionMode);

    boolean onPrepareActionMode(ActionModeBase actionMode, MenuModel menu);
}
