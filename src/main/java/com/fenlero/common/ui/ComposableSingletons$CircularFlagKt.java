package com.fenlero.common.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** The content of CircularFlagKt's preview: the default flag at 120. */
public final class ComposableSingletons$CircularFlagKt {
    public static final ComposableSingletons$CircularFlagKt INSTANCE = new ComposableSingletons$CircularFlagKt();

    private final Function2<Composer, Integer, Unit> lambda1 = new PreviewContent();

    public final Function2<Composer, Integer, Unit> getLambda_1$common_ItalianRelease() {
        return lambda1;
    }

    static final class PreviewContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
        PreviewContent() {
            super(2);
        }

        @Override
        public Unit invoke(Composer composer, Integer changed) {
            CircularFlagKt.CircularFlag_uFdPcIQ(null, 120.0f, Modifier.Companion, composer, 0, 1);
            return Unit.INSTANCE;
        }
    }
}
