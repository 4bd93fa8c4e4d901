package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/** Null checks, equality and a view model's scope, under the short names the files call them by. */
public final class fp3 {
    private fp3() {
    }

    public static void o0(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean a0(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void l0(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void n0(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static CoroutineScope a1(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static void routeScreen(androidx.compose.runtime.Composer composer, int changed) {
        RouteScreens.routeScreen(composer);
    }

    public static void settingsScreen(androidx.compose.runtime.Composer composer, int changed) {
        RouteScreens.settingsScreen(composer);
    }

    public static void favoritesScreen(androidx.compose.runtime.Composer composer, int changed) {
        RouteScreens.favoritesScreen(composer);
    }

    public static void entryScreen(androidx.compose.runtime.Composer composer, int changed) {
        RouteScreens.entryScreen(composer);
    }

    /** Hands a failure no one caught to the context's exception handler (kotlinx.coroutines handleCoroutineException). */
    public static void reportException(kotlin.coroutines.CoroutineContext context, Throwable exception) {
        kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }
}
