package unnamed;

/** Result helpers under their short names. */
public final class o53 {
    private o53() {
    }

    /** Throws the failure a suspend lambda was resumed with. */
    public static void A0(Object result) {
        RuntimeHelpers.throwOnFailure(result);
    }

    /** The dashboard's Discover tab. */
    public static void discoverScreen(int modifier, androidx.compose.runtime.Composer composer, int changed) {
        RouteScreens.discoverScreen(composer);
    }

    /** The in-app web page of the URL. */
    public static void webScreen(String url, androidx.compose.runtime.Composer composer, int changed) {
        RouteScreens.webScreen(url, composer);
    }

    /** A failed Result holding the throwable (Kotlin ResultKt.createFailure). */
    public static Object M(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    /** The key a WorkSpec is tracked by: its id. */
    public static Object workKey(rp4 workSpec) {
        return workSpec.a;
    }
}
