package unnamed;

import com.google.android.gms.common.api.Api;

import java.util.Set;

/** Signs in for a client before it connects (Play services SignInCoordinator): callbacks hear the result, client is the sign-in client. */
public class SignInCoordinator {
    /**
     * One builder shared by every coordinator, made when the class loads.
     */
    public static final SignInClientBuilder BUILDER = new SignInClientBuilder(com.google.android.gms.signin.zad.zac);

    public final ClientConnectionCallbacks callbacks;
    /**
     * A raw Set: the element type is not checked here.
     */
    public final Set scopes;
    public final Api.Client client;

    /**
     * Arguments are stored as given, with no null checks.
     */
    public SignInCoordinator(ClientConnectionCallbacks callbacks, Set scopes, Api.Client client) {
        this.callbacks = callbacks;
        this.scopes = scopes;
        this.client = client;
    }
}
