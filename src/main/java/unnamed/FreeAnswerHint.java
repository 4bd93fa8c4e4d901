/*
 * Stateless composable lambda, shared through INSTANCE, that shows the freiwilligeAngabe string
 * resource as text.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.res.StringResources_androidKt;

import com.fenlero.common.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class FreeAnswerHint extends Lambda implements Function2 {
    public static final FreeAnswerHint INSTANCE = new FreeAnswerHint();

    public FreeAnswerHint() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // Masking with 11 (binary 1011) leaves exactly 2 only when no forced recompose or changed
        // input is flagged. For example, changed 2 gives 2 ^ 2 = 0 and allows skipping, while
        // changed 3 gives 3 ^ 2 = 1 and always draws.
        if (((changed & 11) ^ 2) == 0) {
            ComposerImpl composer$iv = (ComposerImpl) $composer;
            if (composer$iv.getSkipping()) {
                composer$iv.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        TextComposableKt.Text(StringResources_androidKt.stringResource(R.string.freiwilligeAngabe, $composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }
}
