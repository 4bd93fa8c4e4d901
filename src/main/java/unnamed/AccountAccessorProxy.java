package unnamed;

import android.os.IBinder;

/** A remote account accessor reached through its binder. */
public class AccountAccessorProxy implements cf1 {
    private final IBinder remote;

    public AccountAccessorProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
