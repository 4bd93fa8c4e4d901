/*
 * Two composables render a language leaderboard: RankingRow draws one player entry, and
 * LeaderboardTabs draws the screen header, a segmented You/Top selector, a row of column headings
 * and a tab row. The tab row's content lambda wraps a TabContent that receives both ranking lists.
 * Both functions build each layout node the same way: create it on first composition or reuse it
 * later, then set its measure policy, composition locals and key hash, materialize its modifier,
 * emit children and close every group in reverse order. Colors, typography, the words UI state and
 * the navigation callbacks all come from composition locals. At the end each function registers a
 * block (RankingRowBlock, LeaderboardTabsBlock) that lets the runtime rerun it with the same
 * arguments.
 */
package unnamed;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import com.fenlero.common.ui.SegmentedControlColors;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import com.fenlero.common.R;
import com.fenlero.common.ui.SegmentedControlKt;
import com.fenlero.common.ui.SpacerKt;
import com.fenlero.model.data.Lang;
import com.fenlero.model.data.Ranking;

import java.util.List;
import java.util.Locale;

/**
 * Holds only static composables; as an abstract class it cannot be instantiated directly.
 */
public abstract class LeaderboardComponents {

    /**
     * Draws one ranking entry: a country flag, the name with an optional pro badge, the level and
     * "#rank". The background is highlighted when the entry is the current user. Bits 1, 2 and 4
     * of $default mark compact, rank and modifier as omitted; compact then defaults to false and
     * modifier to Modifier.Companion.
     */
    public static final void RankingRow(
            boolean compact,
            Ranking rank,
            Modifier modifier,
            Composer composer,
            int $changed,
            int $default
    ) {
        // The null check runs before the restart group opens, so a null rank throws without
        // leaving an unbalanced group in the composer.
        Intrinsics.checkNotNullParameter(rank, "rank");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Paired with endRestartGroup at the end of the method; every group and node opened in
        // between must be closed before that call.
        composerImpl.startRestartGroup(-1716403353);
        // $dirty starts from the caller's flags and gets a 3-bit slot per parameter: compact (mask
        // 14), rank (112), modifier (896). In each slot the low value (2, 16, 128) means
        // unchanged, the middle value (4, 32, 256) means changed, and both together (6, 48, 384)
        // means defaulted.
        int $dirty = $changed;
        int defaultMask = $default & 1;
        if (defaultMask != 0) {
            $dirty |= 6;
        } else if ((14 & $changed) == 0) {
            // changed() is asked only when the caller left this slot empty; a caller that already
            // knows the argument's state spares the comparison.
            boolean changed = composerImpl.changed(compact);
            $dirty |= changed ? 4 : 2;
        }
        int defaultMask2 = $default & 2;
        if (defaultMask2 != 0) {
            $dirty |= 48;
        } else if ((112 & $changed) == 0) {
            // Same test for rank in its slot; a rank equal to the one stored last time adds 16.
            boolean changed2 = composerImpl.changed(rank);
            $dirty |= changed2 ? 32 : 16;
        }
        Modifier modifier2 = modifier;
        int defaultMask3 = $default & 4;
        if (defaultMask3 != 0) {
            $dirty |= 384;
        } else if ((896 & $changed) == 0) {
            // Same test for modifier; an unchanged modifier adds 128.
            $dirty |= composerImpl.changed(modifier2) ? 256 : 128;
        }
        // nothing changed since the last composition: skip the whole row
        if (($dirty & 731) == 146 && composerImpl.getSkipping()) {
            // Example: if all three arguments compare unchanged, $dirty is 2+16+128 = 146, and 146
            // & 731 = 146, so the row is skipped. If compact changed, its slot holds 4 instead of
            // 2, giving 148 & 731 = 144 and a full recomposition. A defaulted slot (6) keeps bit 1
            // set and still counts as unchanged.
            composerImpl.skipToGroupEnd();
        } else {
            if (defaultMask != 0) {
                compact = false;
            }
            // Defaults are applied only when the body runs. The restart block receives modifier2
            // together with the original $default, so a rerun applies the defaults again.
            if (defaultMask3 != 0) {
                modifier2 = Modifier.Companion;
            }
            composerImpl.startReplaceableGroup(1436585782);
            // The color lookup has its own replaceable group, so the composition-local read sits
            // in a fixed slot whichever branch is taken.
            long backgroundColor = rank.isCurrentUser() ? ((ColorScheme) composerImpl.consume(LocalColors.colorScheme)).highlight() : ColorValue.defaultBackground;
            composerImpl.endReplaceableGroup();
            // The background is chained before the padding, so the highlight also covers the
            // padded border of the row.
            Modifier backgroundModifier = ComposeShims.background(modifier2, backgroundColor);
            Alignment.Vertical verticalAlignment = ComposerConstants.centerVertically;
            composerImpl.startReplaceableGroup(693286680);
            // Horizontal padding is 16; the second padding value is 16 when compact and 12
            // otherwise.
            Modifier rowModifier = ComposeShims.fillMaxWidth(
                    ComposeShims.padding(
                            backgroundModifier,
                            16f,
                            compact ? 16f : 12f
                    )
            );
            Arrangement.Horizontal arrangement = Arrangements.Start;
            // The outer row is start-arranged and vertically centered; the inner name row reuses
            // the same arrangement and alignment.
            MeasurePolicy rowPolicy = RowMeasure.rowMeasurePolicy(
                    arrangement,
                    verticalAlignment,
                    composerImpl
            );
            composerImpl.startReplaceableGroup(-1323940314);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localValues = composerImpl.getCurrentCompositionLocalMap();
            Function3 modifierMaterializeOf = LayoutKt.modifierMaterializerOf(rowModifier);
            // A layout node can only be emitted into an Applier. Otherwise invalidApplier reports
            // the error, and the throw ends the call so no node is half-built.
            if (!(composerImpl.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            // On first composition a new layout node is created; on later passes the existing node
            // is reused in place.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeNode.constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeSetter.set(composerImpl, rowPolicy, ComposeNode.setMeasurePolicy);
            ComposeSetter.set(composerImpl, localValues, ComposeNode.setCompositionLocalMap);
            Function2 setCompositeKeyHash = ComposeNode.setCompositeKeyHash;
            // The key hash is written only when the node is new or the remembered hash differs
            // from the current one, which skips a redundant update on steady recompositions.
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                ComposerUtils.applyCompositeKeyHash(keyHash, composerImpl, keyHash, setCompositeKeyHash);
            }
            // Applies the materialized rowModifier to the node and opens the content group that
            // the final endGroup call closes.
            ComposerUtils.startContent(
                    0,
                    modifierMaterializeOf,
                    ComposeShims.nodeUpdater(composerImpl),
                    composerImpl,
                    2058660585
            );
            RowScopeImpl rowScopeImpl = RowScopeImpl.INSTANCE;
            // The flag comes from rank.getCountryImage() and is cropped to fill its box. The
            // border is drawn first and the 2 padding insets the image inside it. The size is 30
            // when compact and 20 otherwise.
            Painter countryPainter = PainterResources_androidKt.painterResource(
                    rank.getCountryImage(),
                    composerImpl,
                    0
            );
            ContentScale contentScaleCrop = ContentScaleValues.crop;
            Modifier imageModifier = ComposeShims.size(
                    ComposeShims.padding(
                            ComposeShims.border(
                                    Modifier.Companion,
                                    2.0f,
                                    ColorValue.imageBorder,
                                    RoundedShape.circle
                            ),
                            2.0f
                    ),
                    compact ? 30.0f : 20.0f
            );
            ImageKt.Image(countryPainter, null, imageModifier, null, contentScaleCrop, 0f, null, composerImpl, 24632, 104);
            // The name block gets weight 1, and level and rank get 0.3 each, so the width left
            // after the flag is split 1 : 0.3 : 0.3. That gives the name 62.5% and each number
            // column 18.75%. The same weights are used by the column headings in LeaderboardTabs.
            Modifier weightedModifier = rowScopeImpl.weight(
                    Modifier.Companion,
                    1f,
                    true
            );
            // Adds 8 of space on each side of the name block, separating it from the flag and from
            // the level column.
            Modifier paddedModifier = ComposeShims.padding(
                    weightedModifier,
                    8f,
                    0f,
                    8f,
                    0f,
                    10
            );
            // The name and pro badge get their own nested row so the badge stays directly after
            // the name within the weighted width. Here the modifier is materialized and the
            // content group opened with two explicit calls instead of startContent.
            composerImpl.startReplaceableGroup(693286680);
            MeasurePolicy innerRowPolicy = RowMeasure.rowMeasurePolicy(
                    arrangement,
                    verticalAlignment,
                    composerImpl
            );
            composerImpl.startReplaceableGroup(-1323940314);
            int innerKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap innerLocalValues = composerImpl.getCurrentCompositionLocalMap();
            Function3 modifierMaterializeOf2 = LayoutKt.modifierMaterializerOf(
                    paddedModifier
            );
            if (!(composerImpl.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeNode.constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeSetter.set(composerImpl, innerRowPolicy, ComposeNode.setMeasurePolicy);
            ComposeSetter.set(composerImpl, innerLocalValues, ComposeNode.setCompositionLocalMap);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), innerKeyHash)) {
                ComposerUtils.applyCompositeKeyHash(innerKeyHash, composerImpl, innerKeyHash, setCompositeKeyHash);
            }
            modifierMaterializeOf2.invoke(ComposeShims.nodeUpdater(composerImpl), composerImpl, Integer.valueOf(0));
            composerImpl.startReplaceableGroup(2058660585);
            Modifier modifier3 = Modifier.Companion;
            // The name uses body typography and the theme text color.
            TextComposableKt.Text(
                    rank.getName(),
                    modifier3,
                    Typography.colorsOf(composerImpl).textColor(),
                    0L, null, null, null, 0L, null, null, 0L, 2, false, 0, 0,
                    null,
                    TextStyles.of(1, 16744447, 0L, 0L, 0L, 0L, null, Typography.typographyOf(composerImpl).body, null, null, null),
                    composerImpl,
                    48,
                    48,
                    63480
            );
            // The optional badge sits in its own replaceable group, so showing or hiding it
            // changes slots only inside this group and not in the siblings that follow.
            composerImpl.startReplaceableGroup(549911111);
            if (rank.isPro()) {
                // The badge inverts the theme: its background is the text color and its label uses
                // the contrast color at 12 sp. Outer padding of 6 separates it from the name, the
                // clip makes it circular, and inner padding 6 by 3 surrounds the label.
                String proLabel = StringResources_androidKt.stringResource(R.string.pro, composerImpl, 0);
                long sp = Units.sp(12);
                long proTextColor = Typography.colorsOf(composerImpl).contrastColor();
                TextComposableKt.Text(
                        proLabel,
                        ComposeShims.padding(
                                ComposeShims.background(
                                        ClipKt.clip(
                                                ComposeShims.padding(
                                                        modifier3,
                                                        6,
                                                        0f,
                                                        0f,
                                                        0f,
                                                        14
                                                ),
                                                RoundedShape.circle
                                        ),
                                        Typography.colorsOf(composerImpl).textColor()
                                ),
                                6.0f,
                                3.0f
                        ),
                        proTextColor,
                        sp,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composerImpl, 3072, 0, 131056
                );
            }
            // These two calls close the badge group and the nested row, so the level and rank
            // texts are emitted into the outer row.
            ComposerUtils.endGroup(composerImpl, false, false, true, false);
            composerImpl.endReplaceableGroup();
            // The level uses label typography and the 0.3 weight.
            String level = rank.getLevel();
            long levelColor = Typography.colorsOf(composerImpl).textColor();
            Modifier levelModifier = rowScopeImpl.weight(
                    modifier3,
                    0.3f,
                    true
            );
            TextStyle textStyle = Typography.typographyOf(composerImpl).label;
            TextComposableKt.Text(
                    level,
                    levelModifier,
                    levelColor,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null,
                    TextStyles.of(3, 16744447, 0L, 0L, 0L, 0L, null, textStyle, null, null, null),
                    composerImpl,
                    0,
                    0,
                    65528
            );
            // The rank is prefixed with "#"; for example, a rank of 7 is shown as "#7", in
            // emphasis typography.
            TextComposableKt.Text(
                    ComposeHelpers.concat("#", rank.getRank()),
                    rowScopeImpl.weight(
                            modifier3,
                            0.3f,
                            true
                    ),
                    Typography.colorsOf(composerImpl).textColor(),
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null,
                    TextStyles.of(3, 16744447, 0L, 0L, 0L, 0L, null, Typography.typographyOf(composerImpl).emphasis, null, null, null),
                    composerImpl,
                    0,
                    0,
                    65528
            );
            // Closes the outer row's content, its node and the groups opened before it.
            ComposerUtils.endGroup(composerImpl, false, true, false, false);
        }
        // When a scope is returned, the RankingRowBlock lets the runtime call RankingRow again
        // with the same arguments and flags once that scope is invalidated.
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new RankingRowBlock(compact, rank, modifier2, $changed, $default, 0));
        }
    }

    /**
     * Renders the leaderboard header: a clickable title row, then a rounded surface box holding
     * the segmented You/Top control, a clickable row of column headings and a tab row.
     * showCurrentUser defaults to true, which selects the You label. rankings defaults to
     * Lists.EMPTY. onTabSelected is reached through a remembered SwitchLambda.
     */
    public static final void LeaderboardTabs(
            boolean showCurrentUser,
            List rankings,
            List topRankList,
            Function1 onTabSelected,
            Composer composer,
            int $changed,
            int $default
    ) {
        // Only these two parameters are null-checked; rankings, when omitted, is replaced by
        // Lists.EMPTY below.
        Intrinsics.checkNotNullParameter(topRankList, "topRankList");
        Intrinsics.checkNotNullParameter(onTabSelected, "onTabSelected");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(331980418);
        // No change flags are computed and nothing is skipped here, so the whole body runs every
        // time this function is invoked.
        if (($default & 1) != 0) {
            showCurrentUser = true;
        }
        if (($default & 2) != 0) {
            rankings = Lists.EMPTY;
        }
        // The language is read from the shared WordsUiState; its locale supplies the name shown
        // before the title.
        WordsUiState state = (WordsUiState) composerImpl.consume(LocalWords.uiState);
        Lang language = state.language;
        // With no language set, locale stays null and langName empty, so no null name comes
        // before the label in the title.
        Locale locale = language != null ? language.getLocale() : null;
        // getDisplayLanguage() names the language in the default locale; for example, a French
        // locale on an English device gives "French".
        String langName = locale != null ? locale.getDisplayLanguage() : "";
        // Both labels are resolved on every pass. They feed the tab list, the selected title, the
        // select callback and TabContent.
        String youLabel = StringResources_androidKt.stringResource(R.string.you, composerImpl, 0);
        String topLabel = StringResources_androidKt.stringResource(R.string.top, composerImpl, 0);
        // the tab titles are remembered once
        composerImpl.startReplaceableGroup(501614065);
        Object tabsValue = composerImpl.rememberedValue();
        Object emptyValue = ComposerConstants.empty;
        // ComposerConstants.empty marks a slot that was never written, so the list is built only
        // on first composition. The same test guards the select callback further down.
        if (tabsValue == emptyValue) {
            tabsValue = CollectionsKt.listOf(new String[]{youLabel, topLabel});
            composerImpl.updateRememberedValue(tabsValue);
        }
        List tabs = (List) tabsValue;
        composerImpl.endReplaceableGroup();
        // The callbacks feed the two clickable rows and are also passed to TabContent.
        SpeakCallbacks callbacks = (SpeakCallbacks) composerImpl.consume(LocalWords.callbacks);
        // Leaves 38 of vertical space above the title.
        SpacerKt.VerticleSpace_kHDZbjc(38, composerImpl, 6, 0);
        Modifier modifier = Modifier.Companion;
        float dp = 16;
        // The entire title row, padded by dp on the sides, is clickable and runs a
        // NavigationAction over the shared callbacks.
        Modifier headerModifier = ComposeShims.clickable(
                ComposeShims.padding(
                        modifier,
                        dp,
                        0f,
                        2
                ),
                new NavigationAction(callbacks, 4)
        );
        Alignment.Vertical verticalAlignment = ComposerConstants.centerVertically;
        composerImpl.startReplaceableGroup(693286680);
        Arrangement.Horizontal arrangement = Arrangements.Start;
        MeasurePolicy headerPolicy = RowMeasure.rowMeasurePolicy(
                arrangement,
                verticalAlignment,
                composerImpl
        );
        composerImpl.startReplaceableGroup(-1323940314);
        int headerKeyHash = composerImpl.getCompoundKeyHash();
        CompositionLocalMap headerLocalValues = composerImpl.getCurrentCompositionLocalMap();
        Function3 modifierMaterializeOf = LayoutKt.modifierMaterializerOf(
                headerModifier
        );
        if (!(composerImpl.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(ComposeNode.constructor);
        } else {
            composerImpl.useNode();
        }
        ComposeSetter.set(composerImpl, headerPolicy, ComposeNode.setMeasurePolicy);
        ComposeSetter.set(composerImpl, headerLocalValues, ComposeNode.setCompositionLocalMap);
        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), headerKeyHash)) {
            ComposerUtils.applyCompositeKeyHash(headerKeyHash, composerImpl, headerKeyHash, ComposeNode.setCompositeKeyHash);
        }
        ComposerUtils.startContent(
                0,
                modifierMaterializeOf,
                ComposeShims.nodeUpdater(composerImpl),
                composerImpl,
                2058660585
        );
        RowScopeImpl rowScopeImpl = RowScopeImpl.INSTANCE;
        // The title joins the language name, a space and the leaderboard string; for French it is
        // "French" followed by a space and that string. The 1 weight makes the title take all
        // width not used by the icon.
        TextComposableKt.Text(
                ComposerUtils.concat(langName, " ", StringResources_androidKt.stringResource(R.string.leaderboard, composerImpl, 0)),
                rowScopeImpl.weight(
                        ComposeShims.fillMaxWidth(Modifier.Companion),
                        1.0f,
                        true
                ),
                Typography.colorsOf(composerImpl).textColor(),
                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null,
                TextStyles.of(0, 16777211, 0L, 0L, 0L, 0L, null, Typography.typographyOf(composerImpl).title, null,
                        TextAlignValues.title, null),
                composerImpl,
                0,
                0,
                65528
        );
        // The trailing icon is 15 in size with no content description and is tinted with the theme
        // icon color.
        IconComposableKt.Icon(
                IconResources.trailingIcon(),
                null,
                ComposeShims.size(modifier, 15),
                Typography.colorsOf(composerImpl).iconColor(),
                composerImpl,
                432,
                0
        );
        ComposerUtils.endGroup(composerImpl, false, true, false, false);
        SpacerKt.VerticleSpace_kHDZbjc(0.0f, composerImpl, 0, 1);
        // The box spans the full width inside 16 of side padding. The padding comes before the
        // surface color and rounded 8 shape, so the colored area is inset from the screen edges.
        Modifier boxBaseModifier = ComposeShims.fillMaxWidth(
                ComposeShims.padding(
                        modifier,
                        dp,
                        0f,
                        2
                )
        );
        long boxColor = Typography.colorsOf(composerImpl).surfaceColor();
        Modifier boxModifier = ComposeShims.background(
                boxBaseModifier,
                boxColor,
                RoundedShape.of(8.0f)
        );
        // The box places its single column child at the top start.
        composerImpl.startReplaceableGroup(733328855);
        MeasurePolicy boxPolicy = BoxMeasure.boxMeasurePolicy(
                ComposerConstants.topStart,
                false,
                composerImpl
        );
        composerImpl.startReplaceableGroup(-1323940314);
        int boxKeyHash = composerImpl.getCompoundKeyHash();
        CompositionLocalMap boxLocalValues = composerImpl.getCurrentCompositionLocalMap();
        Function3 modifierMaterializeOf2 = LayoutKt.modifierMaterializerOf(boxModifier);
        if (!(composerImpl.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(ComposeNode.constructor);
        } else {
            composerImpl.useNode();
        }
        ComposeSetter.set(composerImpl, boxPolicy, ComposeNode.setMeasurePolicy);
        ComposeSetter.set(composerImpl, boxLocalValues, ComposeNode.setCompositionLocalMap);
        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), boxKeyHash)) {
            ComposerUtils.applyCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, ComposeNode.setCompositeKeyHash);
        }
        // Applies the box modifier, opens the box content and opens the group for the column that
        // follows.
        ComposeHelpers.Box(
                0,
                modifierMaterializeOf2,
                ComposeShims.nodeUpdater(composerImpl),
                composerImpl,
                2058660585,
                -483455358
        );
        // The column stacks its children from the top, aligned to the start, with the bare
        // modifier.
        MeasurePolicy columnPolicy = ColumnMeasure.columnMeasurePolicy(
                Arrangements.Top,
                ComposerConstants.start,
                composerImpl
        );
        composerImpl.startReplaceableGroup(-1323940314);
        int columnKeyHash = composerImpl.getCompoundKeyHash();
        CompositionLocalMap columnLocalValues = composerImpl.getCurrentCompositionLocalMap();
        Function3 modifierMaterializeOf3 = LayoutKt.modifierMaterializerOf(
                modifier
        );
        if (!(composerImpl.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(ComposeNode.constructor);
        } else {
            composerImpl.useNode();
        }
        ComposeSetter.set(composerImpl, columnPolicy, ComposeNode.setMeasurePolicy);
        ComposeSetter.set(composerImpl, columnLocalValues, ComposeNode.setCompositionLocalMap);
        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), columnKeyHash)) {
            ComposerUtils.applyCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, ComposeNode.setCompositeKeyHash);
        }
        ComposerUtils.startContent(
                0,
                modifierMaterializeOf3,
                ComposeShims.nodeUpdater(composerImpl),
                composerImpl,
                2058660585
        );
        // The selected segment is the You label when showCurrentUser is set and the Top label
        // otherwise, matching one of the two remembered tab titles.
        String youTab = showCurrentUser ? youLabel : topLabel;
        Modifier segmentModifier = ComposeShims.padding(
                modifier,
                dp
        );
        composerImpl.startReplaceableGroup(1343720882);
        // recreate the selection callback when onTabSelected or the label changed
        boolean shouldRecreate = ((($changed & 7168) ^ 3072) > 2048 && composerImpl.changed(onTabSelected) || ($changed & 3072) == 2048) | composerImpl.changed(youLabel);
        Object selectCallback = composerImpl.rememberedValue();
        if (shouldRecreate || selectCallback == emptyValue) {
            // The new callback captures the current onTabSelected and youLabel, so a changed label
            // or handler is seen by the next selection.
            selectCallback = new SwitchLambda(onTabSelected, 16, youLabel);
            composerImpl.updateRememberedValue(selectCallback);
        }
        Function1 onSelect = (Function1) selectCallback;
        composerImpl.endReplaceableGroup();
        // The control receives the remembered titles, the selected one, the remembered callback,
        // 16 padding and the default segment colors.
        SegmentedControlKt.SegmentedControl(
                tabs,
                youTab,
                onSelect,
                segmentModifier,
                SegmentedControlColors.Default,
                composerImpl,
                27656,
                0
        );
        // The headings row is full width with padding of 16 and 8. Tapping anywhere on it runs a
        // second NavigationAction over the same callbacks.
        Modifier columnsModifier = ComposeShims.clickable(
                ComposeShims.fillMaxWidth(
                        ComposeShims.padding(modifier, dp, 8f)
                ),
                new NavigationAction(callbacks, 5)
        );
        composerImpl.startReplaceableGroup(693286680);
        MeasurePolicy columnsPolicy = RowMeasure.rowMeasurePolicy(
                arrangement,
                verticalAlignment,
                composerImpl
        );
        composerImpl.startReplaceableGroup(-1323940314);
        int columnsKeyHash = composerImpl.getCompoundKeyHash();
        CompositionLocalMap columnsLocalValues = composerImpl.getCurrentCompositionLocalMap();
        Function3 modifierMaterializeOf4 = LayoutKt.modifierMaterializerOf(
                columnsModifier
        );
        if (!(composerImpl.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(ComposeNode.constructor);
        } else {
            composerImpl.useNode();
        }
        ComposeSetter.set(composerImpl, columnsPolicy, ComposeNode.setMeasurePolicy);
        ComposeSetter.set(composerImpl, columnsLocalValues, ComposeNode.setCompositionLocalMap);
        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), columnsKeyHash)) {
            ComposerUtils.applyCompositeKeyHash(columnsKeyHash, composerImpl, columnsKeyHash, ComposeNode.setCompositeKeyHash);
        }
        ComposerUtils.startContent(
                0,
                modifierMaterializeOf4,
                ComposeShims.nodeUpdater(composerImpl),
                composerImpl,
                2058660585
        );
        RowScopeImpl rowScopeImpl2 = RowScopeImpl.INSTANCE;
        String nameHeader = StringResources_androidKt.stringResource(R.string.LName, composerImpl, 0);
        long nameColor = Typography.colorsOf(composerImpl).textColor();
        // The headings use the 1 / 0.3 / 0.3 weights from RankingRow, splitting the row 62.5% /
        // 18.75% / 18.75%.
        Modifier nameModifier = rowScopeImpl2.weight(
                modifier,
                1.0f,
                true
        );
        TextStyle textStyle = Typography.typographyOf(composerImpl).label;
        TextAlignValues textAlignValues = TextAlignValues.header;
        TextComposableKt.Text(
                nameHeader,
                nameModifier,
                nameColor,
                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null,
                TextStyles.of(1, 16744443, 0L, 0L, 0L, 0L, null, textStyle, null, textAlignValues, null),
                composerImpl,
                0,
                0,
                65528
        );
        // The level heading uses label typography, the text color and the shared header alignment.
        String levelHeader = StringResources_androidKt.stringResource(R.string.level, composerImpl, 0);
        long levelColor = Typography.colorsOf(composerImpl).textColor();
        Modifier levelModifier = rowScopeImpl2.weight(
                modifier,
                0.3f,
                true
        );
        TextStyle textStyle2 = Typography.typographyOf(composerImpl).label;
        TextComposableKt.Text(
                levelHeader,
                levelModifier,
                levelColor,
                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null,
                TextStyles.of(3, 16744443, 0L, 0L, 0L, 0L, null, textStyle2, null, textAlignValues, null),
                composerImpl,
                0,
                0,
                65528
        );
        // The rank heading is styled the same way as the level heading.
        String rankHeader = StringResources_androidKt.stringResource(R.string.rank, composerImpl, 0);
        long rankColor = Typography.colorsOf(composerImpl).textColor();
        Modifier rankModifier = rowScopeImpl2.weight(
                modifier,
                0.3f,
                true
        );
        TextStyle textStyle3 = Typography.typographyOf(composerImpl).label;
        TextComposableKt.Text(
                rankHeader,
                rankModifier,
                rankColor,
                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null,
                TextStyles.of(3, 16744443, 0L, 0L, 0L, 0L, null, textStyle3, null, textAlignValues, null),
                composerImpl,
                0,
                0,
                65528
        );
        // Closes the headings row so the tab row is emitted into the column below it.
        ComposerUtils.endGroup(composerImpl, false, true, false, false);
        // The selected title is again chosen by showCurrentUser. The content is a composable
        // lambda whose TabContent gets both labels, the callbacks, rankings and topRankList.
        Typography.TabRow(
                showCurrentUser ? youLabel : topLabel,
                null, null, null,
                (Function3) ComposableLambdaKt.composableLambda(
                        composerImpl,
                        2140499592,
                        true,
                        new TabContent(youLabel, topLabel, callbacks, rankings, topRankList, 1)
                ),
                composerImpl,
                24576,
                14
        );
        // Closes the column, then the box's content group, its node and the two groups opened
        // before it, in reverse order of opening; a missing call would leave the composer's groups
        // unbalanced.
        ComposerUtils.endGroup(composerImpl, false, true, false, false);
        composerImpl.endReplaceableGroup();
        composerImpl.endNode();
        composerImpl.endReplaceableGroup();
        composerImpl.endReplaceableGroup();
        // The restart block receives showCurrentUser and rankings after defaulting, together with
        // the original flags, so a rerun reproduces the same defaults.
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new LeaderboardTabsBlock(showCurrentUser, rankings, topRankList, onTabSelected, $changed, $default));
        }
    }
}
