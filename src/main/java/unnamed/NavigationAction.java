/*
 * Maps an integer action id to one navigation step on a SpeakCallbacks instance, wrapped as a
 * zero-argument Kotlin function so it can be passed wherever a Function0 callback is expected.
 * invoke() runs navigate() and returns the Unit value. navigate() either calls goBack() or sends a
 * route string through NavigatorRoutes.navigate.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public final class NavigationAction extends Lambda implements Function0 {
    /**
     * Fixed at construction; ids 0 to 17 have explicit cases, and any other value, including a
     * negative one, takes the default goBack() branch.
     */
    public final int actionId;
    public final SpeakCallbacks navigator;

    public NavigationAction(SpeakCallbacks speakCallbacks, int actionId) {
        // super(0) declares an arity of zero, matching Function0.
        super(0);
        this.actionId = actionId;
        this.navigator = speakCallbacks;
    }

    public final void navigate() {
        try {
            SpeakCallbacks navigator = this.navigator;
            // Several ids share an outcome: 2 and 3 open profile, 4 through 7 open rankinglist, 9
            // and 10 open OnboardingSubscription, and 0, 1, 8, 11, 12, 14 and 17 go back.
            switch (this.actionId) {
                case 0:
                    navigator.goBack();
                    return;
                case 1:
                    navigator.goBack();
                    return;
                case 2:
                    NavigatorRoutes.navigate(navigator, "profile");
                    return;
                case 3:
                    NavigatorRoutes.navigate(navigator, "profile");
                    return;
                case 4:
                    NavigatorRoutes.navigate(navigator, "rankinglist");
                    return;
                case 5:
                    NavigatorRoutes.navigate(navigator, "rankinglist");
                    return;
                case 6:
                    NavigatorRoutes.navigate(navigator, "rankinglist");
                    return;
                case 7:
                    NavigatorRoutes.navigate(navigator, "rankinglist");
                    return;
                case 8:
                    navigator.goBack();
                    return;
                case 9:
                    NavigatorRoutes.navigate(navigator, "OnboardingSubscription");
                    return;
                case 10:
                    NavigatorRoutes.navigate(navigator, "OnboardingSubscription");
                    return;
                case 11:
                    navigator.goBack();
                    return;
                case 12:
                    navigator.goBack();
                    return;
                case 13:
                    NavigatorRoutes.navigate(navigator, "userProfile");
                    return;
                case 14:
                    navigator.goBack();
                    return;
                case 15:
                    // The page address is percent-encoded as UTF-8, so its colon and slashes
                    // become escapes and the whole address fits in the single path segment after
                    // the webpage/ prefix.
                    NavigatorRoutes.navigate(navigator, "webpage/" + URLEncoder.encode("https://www.vocab.example/about/privacy", StandardCharsets.UTF_8.toString()));
                    return;
                case 16:
                    NavigatorRoutes.navigate(navigator, "webpage/" + URLEncoder.encode("https://www.vocab.example/about/terms", StandardCharsets.UTF_8.toString()));
                    return;
                case 17:
                    navigator.goBack();
                    return;
                default:
                    navigator.goBack();
                    return;
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final Object invoke() {
        navigate();
        return UnitValue.INSTANCE;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
