package unnamed;

import com.google.android.gms.common.ConnectionResult;

/** One connected API of the Google API manager: told when its connection fails. */
public interface ApiClientEntry {
    /**
     * Receives the failed connection result together with the exception that came with it.
     */
    void onFailure(ConnectionResult result, Exception exception);
}
