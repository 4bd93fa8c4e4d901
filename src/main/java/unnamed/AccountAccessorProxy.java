package unnamed;

import android.os.IBinder;

/** A remote account accessor reached through its binder. */
public class AccountAccessorProxy implements AccountAccessor {
    private final IBinder remote;

    public AccountAccessorProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        // Returns the binder given at construction; no transaction is made here.
        return remote;
    }
}
