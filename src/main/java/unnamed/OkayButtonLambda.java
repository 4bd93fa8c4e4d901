/*
 * Composable button content that shows the localized okayLocal string as plain text with default
 * styling. It captures nothing, so one shared instance serves every call. It is invoked with the
 * button's RowScope, the composer and a change mask.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.res.StringResources_androidKt;

import com.fenlero.common.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OkayButtonLambda extends Lambda implements Function3 {
    /**
     * Stateless, so the single instance can be reused for every button.
     */
    public static final OkayButtonLambda INSTANCE = new OkayButtonLambda();

    public OkayButtonLambda() {
        super(3);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope Button = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // Throws if the RowScope receiver is null, before anything is drawn.
        Intrinsics.checkNotNullParameter(Button, "$this$Button");
        // Skipping is possible only when the masked change bits equal 16 and the composer allows
        // it. For example, a mask of 16 gives 16 & 81 = 16 and may skip, while 17 gives 17 and
        // forces the text to be drawn again.
        if ((intValue & 81) == 16) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // The string is looked up through the composer, so it follows the current configuration's
        // locale; every other Text argument is left at its default through the trailing mask.
        TextComposableKt.Text(StringResources_androidKt.stringResource(R.string.okayLocal, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }
}
