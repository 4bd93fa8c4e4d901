package com.fenlero.common.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** The content of Parallax's card: the first commit gives the card nothing to hold. */
public final class ComposableSingletons$ParallaxKt {
    public static final ComposableSingletons$ParallaxKt INSTANCE = new ComposableSingletons$ParallaxKt();

    private final Function2<Composer, Integer, Unit> lambda1 = new CardContent();

    public final Function2<Composer, Integer, Unit> getLambda_1$common_ItalianRelease() {
        return lambda1;
    }

    static final class CardContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
        CardContent() {
            super(2);
        }

        @Override
        public Unit invoke(Composer composer, Integer changed) {
            return Unit.INSTANCE;
        }
    }
}
