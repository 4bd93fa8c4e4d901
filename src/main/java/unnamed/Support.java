package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.jvm.internal.Intrinsics;

public final class Support {
    private Support() {
    }

    public static boolean areSame(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkValue(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static Painter painterOf(int id, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }
}
