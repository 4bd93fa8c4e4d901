/*
 * Renders the item at a given index of the captured list as a lazy list cell. invoke unboxes the
 * four arguments and hands them to drawItem. drawItem first merges change information for the item
 * scope and index, and skips the item when nothing changed and the composer allows skipping.
 * Otherwise it reads the item at that index and emits it inside a replaceable group.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import com.fenlero.common.extension.ComposeExtensionKt;
import com.fenlero.common.ui.SpacerKt;
import com.fenlero.model.data.Ranking;

import java.util.List;

/**
 * One lambda class serves three list item renderers, picked by kind: 0 and 1 draw Ranking
 * rows, any other kind draws a string item.
 */
public final class RankingItemContent extends Lambda implements Function4 {
    public final int kind;
    /**
     * Item source indexed by the second argument; it holds Ranking values for kinds 0 and 1 and
     * strings for any other kind.
     */
    public final List $items;

    public RankingItemContent(List list, int i) {
        super(4);
        this.kind = i;
        this.$items = list;
    }

    /**
     * i is the index into $items, and i2 carries the caller's change bits for the scope and the
     * index.
     */
    public final void drawItem(LazyItemScope itemScope, int i, Composer composer, int i2) {
        switch (this.kind) {
            case 0:
                int i3 = i2;
                // When the caller left the scope bits unset, they are filled from
                // changed(itemScope): 4 if it changed, 2 if not.
                if ((i2 & 14) == 0) {
                    i3 |= ((ComposerImpl) composer).changed(itemScope) ? 4 : 2;
                }
                if ((i2 & 112) == 0) {
                    // Likewise for the index: 32 if it changed, 16 if not.
                    i3 |= ((ComposerImpl) composer).changed(i) ? 32 : 16;
                }
                // Skipping needs the bits under 731 to equal 146. For example, a caller value of
                // 128 with an unchanged scope and index gives 128 | 2 | 16 = 146, so the item is
                // skipped if the composer is skipping.
                if ((i3 & 731) == 146) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // The index is not range-checked here, so an index outside the list makes List.get
                // throw.
                Ranking ranking = (Ranking) this.$items.get(i);
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                composerImpl2.startReplaceableGroup(506174546);
                // The row receives true as its first argument and null as its third.
                LeaderboardComponents.RankingRow(true, ranking, null, composerImpl2, (Ranking.$stable << 3) | 6 | (i3 & 14 & 112), 4);
                composerImpl2.endReplaceableGroup();
                return;
            // Behaves exactly like kind 0 apart from the replaceable group key.
            case 1:
                int i4 = i2;
                if ((i2 & 14) == 0) {
                    i4 |= ((ComposerImpl) composer).changed(itemScope) ? 4 : 2;
                }
                if ((i2 & 112) == 0) {
                    i4 |= ((ComposerImpl) composer).changed(i) ? 32 : 16;
                }
                if ((i4 & 731) == 146) {
                    ComposerImpl composerImpl3 = (ComposerImpl) composer;
                    if (composerImpl3.getSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        return;
                    }
                }
                Ranking ranking2 = (Ranking) this.$items.get(i);
                ComposerImpl composerImpl4 = (ComposerImpl) composer;
                composerImpl4.startReplaceableGroup(506448338);
                LeaderboardComponents.RankingRow(true, ranking2, null, composerImpl4, (Ranking.$stable << 3) | 6 | (i4 & 14 & 112), 4);
                composerImpl4.endReplaceableGroup();
                return;
            default:
                int i5 = i2;
                if ((i2 & 14) == 0) {
                    i5 |= ((ComposerImpl) composer).changed(itemScope) ? 4 : 2;
                }
                if ((i2 & 112) == 0) {
                    i5 |= ((ComposerImpl) composer).changed(i) ? 32 : 16;
                }
                if ((i5 & 731) == 146) {
                    ComposerImpl composerImpl5 = (ComposerImpl) composer;
                    if (composerImpl5.getSkipping()) {
                        composerImpl5.skipToGroupEnd();
                        return;
                    }
                }
                // Any other kind reads the list as strings.
                String str = (String) this.$items.get(i);
                ComposerImpl composerImpl6 = (ComposerImpl) composer;
                composerImpl6.startReplaceableGroup(806236994);
                CompositionLocal colorsKey = LocalColors.colorScheme;
                // The string becomes annotated text using the theme's highlight color.
                AnnotatedString annotated = ComposeExtensionKt.toAnnotatedString_4WTKRHQ(str, ((ColorScheme) composerImpl6.consume(colorsKey)).getHighlightColor());
                composerImpl6.startReplaceableGroup(164557705);
                // Null or empty text emits nothing inside the inner group, but both groups are
                // still opened and closed.
                boolean z = annotated == null || annotated.length() == 0;
                if (!z) {
                    Modifier emptyModifier = Modifier.Companion;
                    // Applies 16 padding on both axes, then full width.
                    Modifier modifier = ComposeShims.fillMaxWidth(ComposeShims.padding(emptyModifier, 16, 16));
                    TextStyle textStyle = ((AppTypography) composerImpl6.consume(TypographyLocals.LocalTypography)).bodyStyle;
                    // The text style starts from the typography body style, with the theme's
                    // content color.
                    TextComposableAnchorColor.Text(annotated, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, TextStyles.of(0, 16777214, ((ColorScheme) composerImpl6.consume(colorsKey)).getContentColor(), 0L, 0L, 0L, null, textStyle, null, null, null), composerImpl6, 48, 0, 131068);
                    SpacerKt.VerticleSpace_kHDZbjc(0.0f, composerImpl6, 0, 1);
                    DividerComponents.HorizontalDivider(null, 0L, 0.0f, 8, composerImpl6, 3072, 7);
                }
                composerImpl6.endReplaceableGroup();
                composerImpl6.endReplaceableGroup();
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // All three branches perform the same unboxing and call; drawItem reads kind again to
        // choose the renderer.
        switch (this.kind) {
            case 0:
                drawItem((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
                return Unit.INSTANCE;
            case 1:
                drawItem((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
                return Unit.INSTANCE;
            default:
                drawItem((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
                return Unit.INSTANCE;
        }
    }
}
