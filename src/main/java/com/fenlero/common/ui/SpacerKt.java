/*
 * Spacer composables that put a fixed-height, fixed-width or navigation-bar-aware vertical gap
 * into a Compose layout. Each follows the same pattern: when the lowest bit of defaultFlags is set
 * the size argument is replaced by 8, the changed bits decide whether the composer may skip the
 * body, and a restart lambda stores the size, flags and default mask so the spacer can be re-run
 * with the same inputs.
 */
package com.fenlero.common.ui;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import unnamed.ComposeShims;

public final class SpacerKt {
    /**
     * Height is f unless the lowest defaultFlags bit is set, in which case 8 is used.
     */
    public static final void VerticleSpace_kHDZbjc(float f, Composer composer, int changed, int defaultFlags) {
        int dirty;
        ComposerImpl startRestartGroup = (ComposerImpl) composer;
        startRestartGroup.startRestartGroup(-1134880205);
        int useDefault = defaultFlags & 1;
        // A defaulted argument is treated as unchanged: changed = 0 with defaultFlags = 1 gives
        // dirty = 6, and 6 & 11 is 2, so a skipping composer skips the body.
        if (useDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            // Otherwise the float is compared with the remembered one; for f = 12 after f = 8 the
            // result is 4, and 4 & 11 is 0, so the body runs.
            dirty = (startRestartGroup.changed(f) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 11) == 2 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (useDefault != 0) {
                // Applied only inside the body, so the restart lambda still receives the caller's
                // f and the default mask, and the re-run applies 8 again itself.
                f = 8;
            }
            ComposeShims.spacer(ComposeShims.height(Modifier.Companion, f), startRestartGroup, 0);
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class VerticleSpaceRestart extends Lambda implements Function2 {
                final float $height;
                final int $$changed;
                final int $$default;

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int flags) {
                    SpacerKt.VerticleSpace_kHDZbjc($height, composer2, RecomposeScopeImplKt.updateChangedFlags($$changed | 1), $$default);
                }

                public VerticleSpaceRestart(float height, int changedFlags, int defaults) {
                    super(2);
                    $height = height;
                    $$changed = changedFlags;
                    $$default = defaults;
                }
            }
            // Passes the original f, changed and defaultFlags rather than dirty, so the re-run
            // recomputes its own flags.
            endRestartGroup.updateScope(new VerticleSpaceRestart(f, changed, defaultFlags));
        }
    }

    /**
     * Same flag and default handling as VerticleSpace_kHDZbjc, but the size sets the spacer's
     * width.
     */
    public static final void HorizontalSpace_kHDZbjc(float f, Composer composer, int changed, int defaultFlags) {
        int dirty;
        ComposerImpl startRestartGroup = (ComposerImpl) composer;
        startRestartGroup.startRestartGroup(811768339);
        int useDefault = defaultFlags & 1;
        if (useDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (startRestartGroup.changed(f) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 11) == 2 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (useDefault != 0) {
                f = 8;
            }
            ComposeShims.spacer(ComposeShims.width(Modifier.Companion, f), startRestartGroup, 0);
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class HorizontalSpaceRestart extends Lambda implements Function2 {
                final float $width;
                final int $$changed;
                final int $$default;

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int flags) {
                    SpacerKt.HorizontalSpace_kHDZbjc($width, composer2, RecomposeScopeImplKt.updateChangedFlags($$changed | 1), $$default);
                }

                public HorizontalSpaceRestart(float width, int changedFlags, int defaults) {
                    super(2);
                    $width = width;
                    $$changed = changedFlags;
                    $$default = defaults;
                }
            }
            endRestartGroup.updateScope(new HorizontalSpaceRestart(f, changed, defaultFlags));
        }
    }

    /**
     * Vertical gap sized from the navigation-bar insets, with f (8 when defaulted) handed to the
     * padding values; the flag handling matches the other two spacers.
     */
    public static final void VerticleSpaceWithNav_kHDZbjc(float f, Composer composer, int changed, int defaultFlags) {
        int dirty;
        ComposerImpl startRestartGroup = (ComposerImpl) composer;
        startRestartGroup.startRestartGroup(579869470);
        int useDefault = defaultFlags & 1;
        if (useDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (startRestartGroup.changed(f) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 11) == 2 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (useDefault != 0) {
                f = 8;
            }
            Modifier companion = Modifier.Companion;
            // The insets read is wrapped in its own replaceable group, so the group structure
            // stays the same on every pass through this branch.
            startRestartGroup.startReplaceableGroup(-675090670);
            WindowInsets insets = ComposeShims.navigationBars(startRestartGroup, 0);
            startRestartGroup.endReplaceableGroup();
            // f fills the last two positions of the shim's padding values; the first two are zero.
            PaddingValues padding = ComposeShims.paddingValues(0.0f, 0.0f, f, f);
            // Spacer sized by the navigation bar insets plus the requested height.
            ComposeShims.spacer(ComposeShims.insetsBottomHeight(companion, insets, padding), startRestartGroup, 0);
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class VerticleSpaceWithNavRestart extends Lambda implements Function2 {
                final float $height;
                final int $$changed;
                final int $$default;

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int flags) {
                    SpacerKt.VerticleSpaceWithNav_kHDZbjc($height, composer2, RecomposeScopeImplKt.updateChangedFlags($$changed | 1), $$default);
                }

                public VerticleSpaceWithNavRestart(float height, int changedFlags, int defaults) {
                    super(2);
                    $height = height;
                    $$changed = changedFlags;
                    $$default = defaults;
                }
            }
            // Stores the same inputs as the other spacers' restart lambdas, so a recomposition
            // calls this function again with them.
            endRestartGroup.updateScope(new VerticleSpaceWithNavRestart(f, changed, defaultFlags));
        }
    }
}
