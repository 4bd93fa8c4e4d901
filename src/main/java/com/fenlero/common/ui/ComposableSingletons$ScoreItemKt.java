package com.fenlero.common.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import unnamed.TextComposableKt;

/** The labels of ScoreItem's two buttons: one shows the "+1", the other counts. */
public final class ComposableSingletons$ScoreItemKt {
    public static final ComposableSingletons$ScoreItemKt INSTANCE = new ComposableSingletons$ScoreItemKt();

    private final Function3<RowScope, Composer, Integer, Unit> lambda1 = new ButtonLabel("Show");
    private final Function3<RowScope, Composer, Integer, Unit> lambda2 = new ButtonLabel("Add");

    public final Function3<RowScope, Composer, Integer, Unit> getLambda_1$common_ItalianRelease() {
        return lambda1;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getLambda_2$common_ItalianRelease() {
        return lambda2;
    }

    static final class ButtonLabel extends Lambda<Unit> implements Function3<RowScope, Composer, Integer, Unit> {
        private final String label;

        ButtonLabel(String label) {
            super(3);
            this.label = label;
        }

        @Override
        public Unit invoke(RowScope scope, Composer composer, Integer changed) {
            TextComposableKt.Text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            return Unit.INSTANCE;
        }
    }
}
