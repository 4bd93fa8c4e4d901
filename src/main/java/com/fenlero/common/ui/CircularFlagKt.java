/*
 * Draws a flag image chosen by language code inside a circular outlined box of a given size, and
 * offers a themed preview of it. CircularFlag resolves its defaults ("us" and the plain Modifier),
 * then builds a box layout node step by step through the composer and places an Image that fills
 * the box. The drawable comes from LocalizeHelperKt.getDrawableForLangCode. Both composables
 * register a restart lambda that calls them again with bit 0 of the change flags set. The preview
 * passes a null language with default bit 0 set, so it shows the "us" flag at size 120.
 */
package com.fenlero.common.ui;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.PainterResources_androidKt;

import com.fenlero.common.LocalizeHelperKt;
import com.fenlero.common.ui.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import unnamed.BoxLayouts;
import unnamed.Colors;
import unnamed.ComposeHelpers;
import unnamed.ComposeShims;
import unnamed.NodeSetters;
import unnamed.UnitValue;
import unnamed.Updaters;

public final class CircularFlagKt {

    // Language flag in a circular border, defaulting to the "us" flag
    public static final void CircularFlag_uFdPcIQ(String ownLang, float size, Modifier modifier,
            Composer composerApi, int changed, int defaults) {
        ComposerImpl composer = (ComposerImpl) composerApi;
        composer.startRestartGroup(65035551);
        // lang starts as the argument and is replaced by "us" only when default bit 0 is set. The
        // restart lambda captures this resolved value.
        String lang = ownLang;
        int dirty;
        // Each of the three parameters has a three-bit slot. It gets 4, 32 or 256 when the
        // composer sees a change, 2, 16 or 128 when it does not, and both bits when the parameter
        // is defaulted.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (composer.changed(ownLang) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= (composer.changed(size) ? 32 : 16);
        }
        Modifier modifierValue = modifier;
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= (composer.changed(modifier) ? 256 : 128);
        }
        // The body is skipped only when all three slots hold the "unchanged" pattern and the
        // composer allows skipping.
        if ((dirty & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if ((defaults & 1) != 0) {
                lang = "us";
            }
            Modifier base = Modifier.Companion;
            if ((defaults & 4) != 0) {
                modifierValue = base;
            }
            // The modifier is applied in this order: size first, then a circular border in
            // Colors.OUTLINE around that size. The image inside fills the result.
            Modifier flagModifier = ComposeShims.border(ComposeShims.size(modifierValue, size), 8, Colors.OUTLINE, RoundedCornerShapeKt.getCircleShape());
            composer.startReplaceableGroup(733328855);
            // The box aligns its child at the top start. The false argument is passed as the
            // second setting of the remembered policy.
            MeasurePolicy measurePolicy = BoxLayouts.rememberPolicy(Alignment.Companion.getTopStart(), false, composer);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            Function3 content = LayoutKt.modifierMaterializerOf(flagModifier);
            // This layout only works with the UI node applier. Any other applier is reported
            // through the runtime's invalidApplier, and the throw null after it is never reached.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // The node is created on first insertion and reused on later recompositions.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, measurePolicy, NodeSetters.SET_MEASURE_POLICY);
            Updaters.set(composer, locals, NodeSetters.SET_LOCALS);
            Function2 setKeyHash = NodeSetters.SET_KEY_HASH;
            // The key hash is written only on insertion or when it differs from the remembered
            // one, so unchanged recompositions avoid the extra update.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.setKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            content.invoke(ComposeShims.nodeUpdater(composer), composer, Integer.valueOf(0));
            composer.startReplaceableGroup(2058660585);
            // lang is null only if a caller passes null without default bit 0. The preview passes
            // null with that bit set, so it gets "us".
            Intrinsics.checkNotNull(lang);
            // The image fills the whole bordered box. The content description is null, so
            // accessibility services get no text for it.
            ImageKt.Image(PainterResources_androidKt.painterResource(LocalizeHelperKt.getDrawableForLangCode(lang), composer, 0), null, SizeKt.fillMaxSize(base, 1.0f), null,
                    null, 0.0F, null, composer, 440, 120);
            ComposeHelpers.endGroups(composer, false, true, false, false);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final class CircularFlagRestart extends Lambda implements Function2 {
                final String $ownLang;
                final float $size;
                final Modifier $modifier;
                final int $$changed;
                final int $$default;

                @Override
                public Object invoke(Object value, Object flags) {
                    invoke((Composer) value, ((Number) flags).intValue());
                    return UnitValue.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int flags) {
                    CircularFlagKt.CircularFlag_uFdPcIQ($ownLang, $size, $modifier, restartComposer,
                            RecomposeScopeImplKt.updateChangedFlags($$changed | 1), $$default);
                }

                public CircularFlagRestart(String ownLang, float size, Modifier modifier, int changed,
                        int defaults) {
                    super(2);
                    $ownLang = ownLang;
                    $size = size;
                    $modifier = modifier;
                    $$changed = changed;
                    $$default = defaults;
                }
            }
            // The restart lambda captures the resolved lang and modifier along with the original
            // flags.
            scope.updateScope(new CircularFlagRestart(lang, size, modifierValue, changed, defaults));
        }
    }

    public static final void CircularFlagPreview(Composer composerApi, int changed) {
        ComposerImpl composer = (ComposerImpl) composerApi;
        composer.startRestartGroup(-567036339);
        // The preview has no parameters, so it skips whenever no change flags were passed and the
        // composer allows skipping.
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // PREVIEW_CONTENT is drawn inside the app theme.
            ThemeKt.FENLEROTheme(null, false,
                    PREVIEW_CONTENT, composer, 384, 3);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final class CircularFlagPreviewRestart extends Lambda implements Function2 {
                final int $$changed;

                @Override
                public Object invoke(Object value, Object flags) {
                    invoke((Composer) value, ((Number) flags).intValue());
                    return UnitValue.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int flags) {
                    CircularFlagKt.CircularFlagPreview(restartComposer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
                }

                public CircularFlagPreviewRestart(int changed) {
                    super(2);
                    $$changed = changed;
                }
            }
            scope.updateScope(new CircularFlagPreviewRestart(changed));
        }
    }

    /** The content of CircularFlagPreview: the default flag at 120. */
    private static final Function2<Composer, Integer, Unit> PREVIEW_CONTENT = new PreviewContent();

    static final class PreviewContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
        PreviewContent() {
            super(2);
        }

        @Override
        public Unit invoke(Composer composer, Integer changed) {
            // Default bit 0 replaces the null language with "us". Zero change flags make every
            // slot be compared.
            CircularFlagKt.CircularFlag_uFdPcIQ(null, 120.0f, Modifier.Companion, composer, 0, 1);
            return Unit.INSTANCE;
        }
    }
}
