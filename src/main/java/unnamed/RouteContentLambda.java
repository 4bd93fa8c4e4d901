/*
 * Supplies the content for navigation destinations through thirteen shared instances that differ
 * only by index, which picks the branch in invoke. Indexes 0 to 11 treat the arguments as an
 * animated scope, a back stack entry and a composer, unbox the last argument and delegate to
 * renderContent, which draws the screen for that index. Index 12 instead takes a route name as the
 * second argument and draws the matching tab screen.
 */
package unnamed;

import android.os.BaseBundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavBackStackEntry;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class RouteContentLambda extends Lambda implements Function4 {
    public static final RouteContentLambda ROUTE_0 = new RouteContentLambda(0);
    public static final RouteContentLambda ROUTE_1 = new RouteContentLambda(1);
    public static final RouteContentLambda ROUTE_2 = new RouteContentLambda(2);
    public static final RouteContentLambda ROUTE_3 = new RouteContentLambda(3);
    public static final RouteContentLambda ROUTE_4 = new RouteContentLambda(4);
    public static final RouteContentLambda ROUTE_5 = new RouteContentLambda(5);
    public static final RouteContentLambda ROUTE_6 = new RouteContentLambda(6);
    public static final RouteContentLambda ROUTE_7 = new RouteContentLambda(7);
    public static final RouteContentLambda ROUTE_8 = new RouteContentLambda(8);
    public static final RouteContentLambda ROUTE_9 = new RouteContentLambda(9);
    public static final RouteContentLambda ROUTE_10 = new RouteContentLambda(10);

    public static final RouteContentLambda ROUTE_11 = new RouteContentLambda(11);

    public static final RouteContentLambda ROUTE_12 = new RouteContentLambda(12);

    /**
     * Fixed per instance. invoke and renderContent switch on the same value, so index 12 reaches
     * only invoke's default branch, and renderContent's default branch draws index 11.
     */
    public final int index;

    public RouteContentLambda(int i) {
        // 4 is the number of parameters that Function4.invoke takes.
        super(4);
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Object unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                ((Number) obj4).intValue();
                renderContent((AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3);
                return unit;
            case 1:
                ((Number) obj4).intValue();
                renderContent((AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3);
                return unit;
            case 2:
                ((Number) obj4).intValue();
                renderContent((AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3);
                return unit;
            case 3:
                ((Number) obj4).intValue();
                renderContent((AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3);
                return unit;
            case 4:
                ((Number) obj4).intValue();
                renderContent((AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3);
                return unit;
            case 5:
                ((Number) obj4).intValue();
                renderContent((AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3);
                return unit;
            case 6:
                ((Number) obj4).intValue();
                renderContent((AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3);
                return unit;
            case 7:
                ((Number) obj4).intValue();
                renderContent((AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3);
                return unit;
            case 8:
                ((Number) obj4).intValue();
                renderContent((AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3);
                return unit;
            case 9:
                ((Number) obj4).intValue();
                renderContent((AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3);
                return unit;
            case 10:
                ((Number) obj4).intValue();
                renderContent((AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3);
                return unit;
            case 11:
                ((Number) obj4).intValue();
                renderContent((AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3);
                return unit;
            // Picks a tab screen by exact route name, and any unknown name falls back to the
            // discover screen. Each branch opens its own replaceable group with a distinct key, so
            // the composer treats the fallback and the Discover route as separate groups.
            default:
                AnimatedContentScope AnimatedContent = (AnimatedContentScope) obj;
                String currentRoute = (String) obj2;
                int intValue = ((Number) obj4).intValue();
                // Both checks throw if the scope or the route is null, naming the parameter in the
                // message.
                Intrinsics.checkNotNullParameter(AnimatedContent, "$this$AnimatedContent");
                Intrinsics.checkNotNullParameter(currentRoute, "currentRoute");
                if (Intrinsics.areEqual(currentRoute, "Discover")) {
                    Composer a = (Composer) obj3;
                    a.startReplaceableGroup(1695308920);
                    RouteScreens.discoverScreen(a);
                    a.endReplaceableGroup();
                } else if (Intrinsics.areEqual(currentRoute, "MyPacks")) {
                    Composer a2 = (Composer) obj3;
                    a2.startReplaceableGroup(1695311515);
                    PacksScreenKt.packsScreen(a2, 0);
                    a2.endReplaceableGroup();
                } else if (Intrinsics.areEqual(currentRoute, "Words")) {
                    Composer a3 = (Composer) obj3;
                    a3.startReplaceableGroup(1695313147);
                    WordStrengthKt.wordsScreen(a3, 0);
                    a3.endReplaceableGroup();
                } else if (Intrinsics.areEqual(currentRoute, "Progress")) {
                    Composer a4 = (Composer) obj3;
                    a4.startReplaceableGroup(1695314876);
                    ProgressScreenKt.progressScreen(a4, 0);
                    a4.endReplaceableGroup();
                } else {
                    Composer a5 = (Composer) obj3;
                    a5.startReplaceableGroup(1695316024);
                    RouteScreens.discoverScreen(a5);
                    a5.endReplaceableGroup();
                }
                return unit;
        }
    }

    /**
     * Draws the destination for index, and index 0 draws nothing. Every other branch first checks
     * that the scope and the entry are non-null.
     */
    public final void renderContent(AnimatedContentScope scope, NavBackStackEntry entry, Composer composer) {
        switch (this.index) {
            case 0:
                return;
            case 1:
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                Intrinsics.checkNotNullParameter(entry, "entry");
                // Resolves three view models in turn from the current store owner. Each lookup
                // sits inside a nested pair of replaceable groups that must be ended in the
                // reverse order of opening.
                Composer a = (Composer) composer;
                a.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner = LocalOwners.current(a);
                // Throws when the composition provides no store owner.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                }
                // This call supplies the factory passed to viewModel below.
                ViewModelProvider.Factory factory = CoroutineUtils.defaultCreationExtras(owner, a);
                a.startReplaceableGroup(1729797275);
                // Owners that supply default creation extras pass them on; all other owners use
                // the empty extras.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                ViewModel viewModel = CoroutineUtils.viewModel(ReviewViewModel.class, owner, factory, extras, a);
                a.endReplaceableGroup();
                a.endReplaceableGroup();
                ReviewViewModel sessionViewModel = (ReviewViewModel) viewModel;
                a.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner2 = LocalOwners.current(a);
                if (owner2 == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                }
                ViewModelProvider.Factory factory2 = CoroutineUtils.defaultCreationExtras(owner2, a);
                a.startReplaceableGroup(1729797275);
                CreationExtras extras2 = owner2 instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner2).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                ViewModel viewModel2 = CoroutineUtils.viewModel(SettingsViewModel.class, owner2, factory2, extras2, a);
                a.endReplaceableGroup();
                a.endReplaceableGroup();
                SettingsViewModel settingsViewModel = (SettingsViewModel) viewModel2;
                a.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner3 = LocalOwners.current(a);
                if (owner3 == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                }
                ViewModelProvider.Factory factory3 = CoroutineUtils.defaultCreationExtras(owner3, a);
                a.startReplaceableGroup(1729797275);
                CreationExtras extras3 = owner3 instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner3).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                ViewModel viewModel3 = CoroutineUtils.viewModel(ProfileViewModel.class, owner3, factory3, extras3, a);
                a.endReplaceableGroup();
                a.endReplaceableGroup();
                // The three view models are passed together to the profile content along with the
                // composer.
                ProfileRoute.content(sessionViewModel, settingsViewModel, (ProfileViewModel) viewModel3, a, 584);
                return;
            // Indexes 2 to 8, 10 and 11 each check the scope and the entry, then draw one screen
            // from the composer alone without reading the entry's arguments.
            case 2:
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                Intrinsics.checkNotNullParameter(entry, "entry");
                RouteScreens.routeScreen(composer);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                Intrinsics.checkNotNullParameter(entry, "entry");
                DestinationScreen.content(composer, 0);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                Intrinsics.checkNotNullParameter(entry, "entry");
                SubscriptionScreens.SubscriptionScreen(composer, 0);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                Intrinsics.checkNotNullParameter(entry, "entry");
                RouteScreens.settingsScreen(composer);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                Intrinsics.checkNotNullParameter(entry, "entry");
                RouteScreen.content(composer, 0);
                return;
            case 7:
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                Intrinsics.checkNotNullParameter(entry, "entry");
                RouteScreens.favoritesScreen(composer);
                return;
            case 8:
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                Intrinsics.checkNotNullParameter(entry, "entry");
                RouteScreens.entryScreen(composer);
                return;
            case 9:
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                Intrinsics.checkNotNullParameter(entry, "entry");
                // Reads the url argument, and checkNotNull throws if the entry has no arguments or
                // no url. The value is percent-decoded as UTF-8, so for example a%2Fb%20c becomes
                // "a/b c" and a plus sign becomes a space.
                BaseBundle bundle = entry.getArguments();
                String string = bundle != null ? bundle.getString("url") : null;
                Intrinsics.checkNotNull(string);
                String decoded;
                try {
                    decoded = URLDecoder.decode(string, StandardCharsets.UTF_8.toString());
                } catch (UnsupportedEncodingException e) {
                    // UTF-8 is a charset every Java platform must support, so this path is not
                    // expected. rethrow propagates the checked exception without wrapping it.
                    throw RouteContentLambda.<RuntimeException>rethrow(e);
                }
                Intrinsics.checkNotNull(decoded);
                RouteScreens.webScreen(decoded, composer);
                return;
            case 10:
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                Intrinsics.checkNotNullParameter(entry, "entry");
                PageScreen.content(composer, 0);
                return;
            // Reached with index 11 from invoke, since index 12 never calls this method.
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                Intrinsics.checkNotNullParameter(entry, "entry");
                PremiumPopupDashboard.content(composer, 0);
                return;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the unchecked cast never fails.
        // The original exception propagates, and no value is ever returned.
        throw (T) thrown;
    }
}
