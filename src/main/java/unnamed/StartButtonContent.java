/*
 * A composable body for a button row that shows the localized Start string. The text fills the
 * width, has padding 4 and uses the FenleroButtonText style. It skips recomposition when the
 * change flags and the composer allow it. The function holds no state, so a single shared Instance
 * serves every call.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import com.fenlero.common.R;
import com.fenlero.common.ui.theme.TypeKt;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StartButtonContent extends Lambda implements Function3 {

	public static final StartButtonContent Instance = new StartButtonContent();

	public StartButtonContent() {
		super(3);
	}

	@Override
	public final Object invoke(Object scope, Object composer, Object changed) {
		RowScope buttonScope = (RowScope) scope;
		Composer currentComposer = (Composer) composer;
		int $changed = ((Number) changed).intValue();
		Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
		// Skips only when the masked flags equal 16 and the composer reports skipping. In that
		// case the previous output is kept by jumping to the group end.
		if ((($changed & 0x51) == 16) && ((ComposerImpl) currentComposer).getSkipping()) {
			((ComposerImpl) currentComposer).skipToGroupEnd();
		} else {
			Modifier paddedModifier = ComposeShims.padding(ComposeShims.fillMaxWidth(Modifier.Companion), 4);
			TextComposableKt.Text(StringResources_androidKt.stringResource(R.string.Start, currentComposer, 0), paddedModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, TextStyleFactory.create(3, 16744447, 0L, 0L, 0L, 0L, null, TypeKt.FenleroButtonText(currentComposer, 0), null, null, null), currentComposer, 48, 3072, 57340);}
		// Function3 must return an Object, so the Unit instance is returned on both paths.
		return UnitValue.INSTANCE;
	}
}
