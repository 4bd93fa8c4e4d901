package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;

public final class LocalDensity {
    private LocalDensity() {
    }

    public static final CompositionLocal key = CompositionLocalsKt.getLocalDensity();
}
