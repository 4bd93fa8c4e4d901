package com.fenlero.common.ui;

import androidx.compose.foundation.a;
import androidx.compose.foundation.layout.d;

import com.fenlero.common.LocalizeHelperKt;
import com.fenlero.common.ui.theme.ThemeKt;

import unnamed.BaseModifier;
import unnamed.BoxLayouts;
import unnamed.Callback2;
import unnamed.ChangeFlags;
import unnamed.Colors;
import unnamed.ComposableBlock;
import unnamed.ComposeConstants;
import unnamed.ComposeErrors;
import unnamed.ComposeHelpers;
import unnamed.ComposerApi;
import unnamed.LambdaBase;
import unnamed.LayoutPolicy;
import unnamed.LocalsMap;
import unnamed.ModifierChain;
import unnamed.NodeApplier;
import unnamed.NodeConstructor;
import unnamed.NodeSetter;
import unnamed.NodeSetters;
import unnamed.NodeUpdater;
import unnamed.RestartScope;
import unnamed.RuntimeComposer;
import unnamed.Shapes;
import unnamed.Support;
import unnamed.UnitValue;
import unnamed.Updaters;

/**
 * Composables that show a language flag cropped to a circle.
 */
public final class CircularFlagKt {

    // Language flag in a circular border, defaulting to the "us" flag
    public static final void CircularFlag_uFdPcIQ(String ownLang, float size, ModifierChain modifier,
            ComposerApi composerApi, int changed, int defaults) {
        RuntimeComposer composer = (RuntimeComposer) composerApi;
        composer.startRestartGroup(65035551);
        String lang = ownLang;
        int dirty;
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
        ModifierChain modifierValue = modifier;
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= (composer.changed(modifier) ? 256 : 128);
        }
        // 731 masks the changed bit of all three slots, and 146 means all three are unchanged.
        // Only then may the body be skipped.
        if ((dirty & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if ((defaults & 1) != 0) {
                lang = "us";
            }
            BaseModifier base = BaseModifier.INSTANCE;
            if ((defaults & 4) != 0) {
                modifierValue = base;
            }
            // The size is applied before the border so the 8-unit outline ring is drawn inside
            // that square.
            ModifierChain flagModifier = a.f(d.m(modifierValue, size), 8, Colors.OUTLINE, Shapes.CIRCLE);
            composer.startReplaceableGroup(733328855);
            LayoutPolicy measurePolicy = BoxLayouts.rememberPolicy(ComposeConstants.TOP_START, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = composer.compoundKeyHash;
            LocalsMap locals = composer.currentCompositionLocalMap();
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            ComposableBlock content = androidx.compose.ui.layout.a.i(flagModifier);
            // This layout only works with the UI node applier. Any other applier is reported
            // through ComposeErrors, and the throw null after it is never reached.
            if (!(composer.applier instanceof NodeApplier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.startNode();
            // A new layout node is created on first insertion. On recomposition the existing node
            // is reused and only its setters run.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, measurePolicy, NodeSetters.SET_MEASURE_POLICY);
            Updaters.set(composer, locals, NodeSetters.SET_LOCALS);
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            // The key hash is written only when inserting or when it differs from the remembered
            // one, which avoids a redundant node update.
            if (composer.inserting || !Support.areSame(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.setKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            content.invoke(new NodeUpdater(composer), composer, Integer.valueOf(0));
            composer.startReplaceableGroup(2058660585);
            Support.checkValue(lang);
            // The image fills the circular box, so the border shape crops it.
            a.b(Support.painterOf(LocalizeHelperKt.getDrawableForLangCode(lang), composer), null, d.d(base), null,
                    null, 0.0F, null, composer, 440, 120);
            ComposeHelpers.endGroups(composer, false, true, false, false);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            final class _CircularFlag$2 extends LambdaBase implements Callback2 {
                final String $ownLang;
                final float $size;
                final ModifierChain $modifier;
                final int $$changed;
                final int $$default;

                @Override
                public Object invoke(Object value, Object flags) {
                    invoke((ComposerApi) value, ((Number) flags).intValue());
                    return UnitValue.INSTANCE;
                }

                public final void invoke(ComposerApi restartComposer, int flags) {
                    CircularFlagKt.CircularFlag_uFdPcIQ($ownLang, $size, $modifier, restartComposer,
                            ChangeFlags.update($$changed | 1), $$default);
                }

                public _CircularFlag$2(String ownLang, float size, ModifierChain modifier, int changed,
                        int defaults) {
                    super(2);
                    $ownLang = ownLang;
                    $size = size;
                    $modifier = modifier;
                    $$changed = changed;
                    $$default = defaults;
                }
            }
            // Captures the resolved lang, so when defaults bit 0 is set, a replay that does not
            // skip resets it to "us" anyway.
            scope.block = new _CircularFlag$2(lang, size, modifierValue, changed, defaults);
        }
    }

    public static final void CircularFlagPreview(ComposerApi composerApi, int changed) {
        RuntimeComposer composer = (RuntimeComposer) composerApi;
        composer.startRestartGroup(-567036339);
        // The preview takes no parameters, so it can skip whenever nothing forced recomposition.
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ThemeKt.FENLEROTheme(null, false,
                    ComposableSingletons$CircularFlagKt.INSTANCE.getLambda_1$common_ItalianRelease(), composer, 384, 3);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            final class _CircularFlagPreview$1 extends LambdaBase implements Callback2 {
                final int $$changed;

                @Override
                public Object invoke(Object value, Object flags) {
                    invoke((ComposerApi) value, ((Number) flags).intValue());
                    return UnitValue.INSTANCE;
                }

                public final void invoke(ComposerApi restartComposer, int flags) {
                    CircularFlagKt.CircularFlagPreview(restartComposer, ChangeFlags.update($$changed | 1));
                }

                public _CircularFlagPreview$1(int changed) {
                    super(2);
                    $$changed = changed;
                }
            }
            scope.block = new _CircularFlagPreview$1(changed);
        }
    }
}
