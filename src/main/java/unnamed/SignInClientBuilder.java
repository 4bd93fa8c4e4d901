package unnamed;

import com.google.android.gms.common.api.Api;

/** Builds the sign-in client (Play services signin zad.zac). */
public final class SignInClientBuilder {
    public final Api.AbstractClientBuilder builder;

    /**
     * The builder is stored as given; nothing is built here.
     */
    public SignInClientBuilder(Api.AbstractClientBuilder builder) {
        this.builder = builder;
    }
}
