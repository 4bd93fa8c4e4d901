package unnamed;

import android.content.Context;

/** Hands the application context to the component. */
public final class ContextModule {
    public final Context context;

    public ContextModule(Context context) {
        // The context is held for as long as the module lives.
        this.context = context;
    }
}
