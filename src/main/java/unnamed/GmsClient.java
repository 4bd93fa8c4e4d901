package unnamed;

import java.util.Set;

/** A Play services API client (BaseGmsClient): f() says whether it needs sign-in, h() gets the remote service for an account and scopes, a() its scopes, c() disconnects. */
public interface GmsClient {
    Set a();

    void c(String reason);

    boolean f();

    void h(AccountAccessor accessor, Set scopes);
}
