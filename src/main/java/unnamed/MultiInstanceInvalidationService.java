/*
 * Binder contract for a service that registers invalidation callbacks under a name, unregisters
 * them by client id, and spreads table invalidations reported by one client.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface MultiInstanceInvalidationService extends IInterface {
    /**
     * Replacing every '$' with '.' gives androidx.room.IMultiInstanceInvalidationService.
     */
    public static final String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationService".replace('$', '.');

    int registerCallback(InvalidationCallback callback, String name);

    void unregisterCallback(InvalidationCallback callback, int clientId);

    void notifyTablesInvalidated(int clientId, String[] tables) throws RemoteException;
}
