package unnamed;

import com.fenlero.common.R;
import com.fenlero.common.ui.theme.TypeKt;

public final class StartButtonContent extends Lambda implements SpeakFunction {

	public static final StartButtonContent Instance = new StartButtonContent();

	public StartButtonContent() {
		super(3);
	}

	@Override
	public final Object invoke(Object scope, Object composer, Object changed) {
		ButtonScope buttonScope = (ButtonScope) scope;
		ComposeContext currentComposer = (ComposeContext) composer;
		int $changed = ((Number) changed).intValue();
		RuntimeSupport.checkNotNullParameter(buttonScope, "$this$Button");
		// Skips recomposition only when the changed bits show no input differs and the composer
		// allows skipping.
		if ((($changed & 0x51) == 16) && ((ComposeContextImpl) currentComposer).isSkipping()) {
			((ComposeContextImpl) currentComposer).skipToGroupEnd();
		} else {
			// Adds 4 units of padding around the label.
			UiModifier paddedModifier = androidx.compose.foundation.layout.a.q(androidx.compose.foundation.layout.d.a, 4);
			// Draws the localized Start label in the button text style, limited to one line.
			TextComposable.text(RuntimeSupport.stringResource(R.string.Start, currentComposer), paddedModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, TextStyleFactory.create(3, 16744447, 0L, 0L, 0L, 0L, null, TypeKt.FenleroButtonText(currentComposer, 0), null, null, null), currentComposer, 48, 3072, 57340);}
		return UnitValue.INSTANCE;
	}
}
