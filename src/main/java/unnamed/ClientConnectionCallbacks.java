package unnamed;

import com.google.android.gms.common.ConnectionResult;

import java.util.Set;

/**
 * A client's connection callbacks in the Google API manager: a says the service connected, b is the
 * client, c its key, d and e the account accessor and scopes once signed in, f the manager.
 */
public class ClientConnectionCallbacks {
    public boolean a;
    public final GmsClient b;
    public final Object c;
    public Object d;
    public Set e;
    public final Object f;

    /**
     * a starts false, and d and e stay null until they are set.
     */
    public ClientConnectionCallbacks(GoogleApiManager manager, GmsClient client, Object key) {
        this.f = manager;
        this.b = client;
        this.c = key;
    }

    /** The connection failed: the client's entry is told. */
    public void b(ConnectionResult result) {
        // Looks up the entry by this client's key. f must be a GoogleApiManager, or the cast
        // throws.
        ApiClientEntry entry = ((GoogleApiManager) f).j.get(c);
        // If the key has no entry, the failure is dropped.
        if (entry != null) {
            entry.onFailure(result, null);
        }
    }
}
