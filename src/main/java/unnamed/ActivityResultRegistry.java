package unnamed;

import androidx.activity.result.contract.ActivityResultContract;

import java.util.ArrayList;
import java.util.HashMap;

/** Request codes by key, the keys launched and not yet answered, and the launch itself. */
public abstract class ActivityResultRegistry {
    public final HashMap keyToRc = new HashMap();
    public final ArrayList launchedKeys = new ArrayList();

    public abstract void onLaunch(int requestCode, ActivityResultContract contract, Object input);

    /**
     * Drops the key from both collections; an absent key changes nothing, and only the first
     * launched entry goes.
     */
    public final void unregister(String key) {
        launchedKeys.remove(key);
        keyToRc.remove(key);
    }
}
