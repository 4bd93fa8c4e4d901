/*
 * Composable modifier factory that turns the captured enabled, highlighted, brush, shape,
 * corner-radius and stroke-width values into a draw modifier for a progress bar. It reads a
 * ProgressValue from the state returned by ProgressBarDefaults.foregroundState. It then builds a
 * drawWithContent modifier on ModifierCompanion from that value's progress.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.internal.Lambda;

public final class ProgressBarDrawer extends Lambda implements SpeakFunction {
    public final BrushState $brush;
    public final float $cornerRadius;
    public final boolean $enabled;
    public final boolean $highlighted;
    public final Shape $shape;
    public final float $strokeWidth;

    public ProgressBarDrawer(boolean z, boolean z2, BrushState brushState, Shape shape, float f, float f2) {
        super(3);
        this.$enabled = z;
        this.$highlighted = z2;
        this.$brush = brushState;
        this.$shape = shape;
        this.$cornerRadius = f;
        this.$strokeWidth = f2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier result;
        Modifier modifier = (Modifier) obj;
        Composer parent = (Composer) obj2;
        ((Number) obj3).intValue();
        ComposerImpl composerImpl = (ComposerImpl) parent;
        // The replaceable group keeps the state created inside foregroundState at a stable slot
        // across recompositions; endReplaceableGroup must run before returning.
        composerImpl.startReplaceableGroup(1398930845);
        State foregroundColor$delegate = ProgressBarDefaults.foregroundState(this.$enabled, this.$highlighted, this.$brush, this.$shape, this.$cornerRadius, this.$strokeWidth, composerImpl, 0);
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        // Reading the state's value here ties this composition to it, so a new ProgressValue
        // re-runs the factory.
        ProgressValue bar = (ProgressValue) foregroundColor$delegate.getValue();
        float defaultSize = ProgressBarDimens.DEFAULT_SIZE;
        float progress = bar.progress;
        result = DrawModifierKt.drawWithContent(companion, new DrawLambda(progress, bar, 2));
        composerImpl.endReplaceableGroup();
        return result;
    }
}
