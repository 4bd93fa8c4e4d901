/*
 * Draws a circular countdown ring and a 2x/4x badge that wraps it, and reports to a QuizCallback
 * when a countdown completes. ScoreTimerBox lays out a small box and passes its refresh counter,
 * duration and the latest callback to ScoreTimer_WH_ejsw. That method keeps a remembered
 * START-to-END transition, animates a sweep angle from 0 to 360 over timeForCounter milliseconds,
 * and draws it through drawTimer. Each composable registers a restart lambda that calls it again
 * with its captured arguments. Changing isRefreshCounter is the only way to start a new countdown;
 * the callback is read through rememberUpdatedState so a replaced callback takes effect without
 * restarting anything.
 */
package com.fenlero.common.ui;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.geometry.SizeKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.TextStyle;

import com.fenlero.common.ui.theme.ColorKt;
import com.fenlero.common.ui.theme.TypeKt;
import com.fenlero.model.data.quiz.QuizCallback;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import unnamed.ColorScheme;
import unnamed.ColorValue;
import unnamed.ComposeNode;
import unnamed.ComposeNodeSetters;
import unnamed.ComposeSetter;
import unnamed.ComposeShims;
import unnamed.ComposerConstants;
import unnamed.ComposerUtils;
import unnamed.ComposeSupportKt;
import unnamed.Effects;
import unnamed.LocalColors;
import unnamed.QuizShims;
import unnamed.Size;
import unnamed.TextComposableKt;
import unnamed.TextLayoutCallback;
import unnamed.VectorConverters;

public final class ScoreTimerKt {
    /**
     * Reads the current callback from the State made by rememberUpdatedState, so lambdas created
     * once still reach the latest callback.
     */
    private static final QuizCallback callbackOf(State state) {
        return (QuizCallback) state.getValue();
    }

    /**
     * Same read as callbackOf, used by the completion effect.
     */
    private static final QuizCallback callbackOfTimer(State state) {
        return (QuizCallback) state.getValue();
    }

    /**
     * Unboxes the animated sweep angle, in degrees from 0 to 360, for drawing.
     */
    private static final float angleOf(State state) {
        return ((Number) state.getValue()).floatValue();
    }

    /**
     * Colors must hold at least two entries, because drawTimer paints the progress arc in the
     * second one and ignores the rest. timeForCounter is the animation length in milliseconds.
     * stroke is the ring width and defaults to 4. The trailing changed and defaultBits ints follow
     * the Compose convention: each parameter owns a three-bit slot in changed, and each bit of
     * defaultBits marks a parameter to be replaced by its default.
     */
    public static final void ScoreTimer_WH_ejsw(Modifier modifier, int isRefreshCounter, int timeForCounter, List<ColorValue> colors, float stroke, QuizCallback quizCallback, Composer composer, int changed, int defaultBits) {

        Intrinsics.checkNotNullParameter(quizCallback, "quizCallback");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1206623200);
        // In each slot, 4 means the value differs from the last composition, 2 means it is the
        // same, and 6 marks a defaulted parameter as static; slots already filled by the caller
        // are kept.
        int dirty = changed;
        int dirty2 = defaultBits & 1;
        if (dirty2 != 0) {
            dirty |= 6;
        } else if ((changed & 14) == 0) {
            dirty |= composerImpl.changed(modifier) ? 4 : 2;
        }
        int dirty3 = defaultBits & 2;
        if (dirty3 != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.changed(isRefreshCounter) ? 32 : 16;
        }
        int dirty4 = defaultBits & 4;
        if (dirty4 != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerImpl.changed(timeForCounter) ? 256 : 128;
        }
        // An explicitly passed colors list gets no change check, so only a defaulted list can let
        // this call skip.
        if ((defaultBits & 8) != 0) {
            dirty |= 1024;
        }
        int dirty5 = defaultBits & 16;
        if (dirty5 != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            dirty |= composerImpl.changed(stroke) ? 16384 : 8192;
        }
        if ((defaultBits & 32) != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= composerImpl.changed(quizCallback) ? 131072 : 65536;
        }
        List<ColorValue> list;
        // Skips only when colors is defaulted, no force bit is set, and every checked slot reads
        // unchanged or static; the previous drawing then stays and the restart lambda reuses the
        // incoming colors.
        if ((defaultBits & 8) == 8 && (374491 & dirty) == 74898 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            list = colors;
        } else {
            if (dirty2 != 0) {
                modifier = Modifier.Companion;
            }
            if (dirty3 != 0) {
                isRefreshCounter = 0;
            }
            if (dirty4 != 0) {
                timeForCounter = 0;
            }
            if ((defaultBits & 8) != 0) {
                list = EmptyList.INSTANCE;
            } else {
                list = colors;
            }
            if (dirty5 != 0) {
                stroke = 4.0f;
            }
            final State state = SnapshotStateKt.rememberUpdatedState(quizCallback, composerImpl, 0);
            composerImpl.startReplaceableGroup(-69145497);
            // 32 is the refresh-counter slot reporting a new value. An unchanged or defaulted
            // counter keeps the remembered transition, so recomposing for other reasons does not
            // restart the countdown.
            int throttleKey = dirty & 112;
            Object rememberedValue = composerImpl.rememberedValue();
            // A changed refresh counter restarts the circle from START towards END
            if (throttleKey == 32 || rememberedValue == ComposerConstants.Empty) {
                // Starting at START with END as target makes the transition begin animating as
                // soon as it is composed, so a fresh state also restarts the sweep from 0 degrees.
                MutableTransitionState state2 = new MutableTransitionState(AnimatedCircleProgress.START);
                state2.setTargetState(AnimatedCircleProgress.END);
                rememberedValue = state2;
                composerImpl.updateRememberedValue(rememberedValue);
            }
            MutableTransitionState state3 = (MutableTransitionState) rememberedValue;
            composerImpl.endReplaceableGroup();
            final Transition circleRotation = ComposeSetter.rememberTransition(state3, "", composerImpl, 0);
            // The stroke style is built once per composition from the stroke value and the current
            // LocalDensity, and the draw lambda captures it.
            final Stroke strokeStyle = QuizShims.stroke(QuizShims.toPx(composerImpl.consume(CompositionLocalsKt.getLocalDensity()), stroke), 0.0f, 1, 0, 26);
            // An effect keyed on the transition's state, so onCompleteTimer runs once each time a
            // countdown reaches END, not on every recomposition while it rests there.
            final Object currentState = circleRotation.getCurrentState();
            Effects.launchEffect(currentState, new Function2() {
                @Override
                public final Object invoke(Object scope, Object continuation) {
                    if (currentState == AnimatedCircleProgress.END) {
                        // Goes through the State rather than the quizCallback parameter, so the
                        // callback current at completion time is the one called.
                        callbackOfTimer(state).onCompleteTimer();
                    }
                    return Unit.INSTANCE;
                }
            }, composerImpl);
            // The duration is copied into a final local so the spec lambda can capture it.
            final int time = timeForCounter;
            Function3 angleSpec = new Function3() {
                @Override
                public final Object invoke(Object obj, Object obj2, Object obj3) {
                    return angleOffsetSpec(time, (Transition.Segment) obj, (Composer) obj2, ((Number) obj3).intValue());
                }
            };
            composerImpl.startReplaceableGroup(-1338768149);
            TwoWayConverter converter = VectorConverters.floatConverter;
            composerImpl.startReplaceableGroup(-142660079);
            AnimatedCircleProgress currentProgress = (AnimatedCircleProgress) circleRotation.getCurrentState();
            composerImpl.startReplaceableGroup(-574729146);
            // START maps to 0 degrees and END to 360. The angle for the transition's current and
            // target states gives the endpoints of the animated value.
            float initialAngle = currentProgress == AnimatedCircleProgress.START ? 0.0f : 360.0f;
            composerImpl.endReplaceableGroup();
            AnimatedCircleProgress targetProgress = (AnimatedCircleProgress) circleRotation.getTargetState();
            composerImpl.startReplaceableGroup(-574729146);
            float targetAngle = targetProgress != AnimatedCircleProgress.START ? 360.0f : 0.0f;
            composerImpl.endReplaceableGroup();
            // The resulting State is read only inside the draw lambda, so angle updates redraw the
            // canvas without recomposing this function.
            final State angle$delegate = ComposeSetter.animateArc(circleRotation, Float.valueOf(initialAngle), Float.valueOf(targetAngle), (FiniteAnimationSpec) angleSpec.invoke(circleRotation.getSegment(), composerImpl, 0), converter, composerImpl);
            composerImpl.endReplaceableGroup();
            composerImpl.endReplaceableGroup();
            final List<ColorValue> list2 = list;
            // The modifier slot bits (dirty & 14) are passed on, so the Canvas gets the same
            // change information for its modifier.
            CanvasKt.Canvas(modifier, new Function1() {
                @Override
                public final Object invoke(Object obj) {
                    return drawTimer(strokeStyle, list2, angle$delegate, (DrawScope) obj);
                }
            }, composerImpl, dirty & 14);
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures the values after defaults were applied. The defaultBits still travel along,
            // so a restart substitutes the same defaults again.
            final Modifier restartModifier = modifier;
            final int restartRefreshCounter = isRefreshCounter;
            final int restartTimeForCounter = timeForCounter;
            final List<ColorValue> restartColors = list;
            final float restartStroke = stroke;
            endRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return restartScoreTimer(restartModifier, restartRefreshCounter, restartTimeForCounter, restartColors, restartStroke, quizCallback, changed, defaultBits, (Composer) obj, ((Number) obj2).intValue());
                }
            });
        }
    }

    /**
     * Builds a linear tween with no delay whose length is timeForCounter milliseconds. For
     * example, 30000 makes the sweep grow 12 degrees per second. A duration of 0 gives an
     * immediate jump to 360, so the transition reaches END at once and onCompleteTimer fires.
     */
    private static final AnimationSpec angleOffsetSpec(int timeForCounter, Transition.Segment animateFloat, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(animateFloat, "$this$animateFloat");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(-47650285);
        Easing easing = EasingKt.getLinearEasing();
        TweenSpec tweenSpec = new TweenSpec(timeForCounter, 0, easing);
        composerImpl.endReplaceableGroup();
        return tweenSpec;
    }

    /**
     * Draws a full green ring, then overlays the progress arc in the second color. Both arcs start
     * at 90 degrees, which in Compose is straight down, and run clockwise.
     */
    private static final Unit drawTimer(Stroke stroke, List list, State angle$delegate, DrawScope Canvas) {
        Intrinsics.checkNotNullParameter(Canvas, "$this$Canvas");
        // The radius is half the smaller canvas side, so the ring fits a non-square canvas.
        float radius = Size.getMinDimension(QuizShims.sizeOf(Canvas)) / 2;
        long canvasSize = QuizShims.sizeOf(Canvas);
        // The centre is kept as a Size value, and its width and height act as the x and y
        // coordinates.
        long center = SizeKt.Size(Size.getWidth(canvasSize) / 2.0f, Size.getHeight(canvasSize) / 2.0f);
        // Square of the smaller canvas side, centred in the canvas
        long topLeft = OffsetKt.Offset(Size.getWidth(center) - radius, Size.getHeight(center) - radius);
        float diameter = radius * 2;
        long arcSize = SizeKt.Size(diameter, diameter);
        QuizShims.drawArc(Canvas, ColorKt.getGreen(), 90.0f, 360.0f, topLeft, arcSize, stroke, 832);
        float sweepAngle = angleOf(angle$delegate);
        // The sweep equals the animated angle, so at 0 only the green ring shows and at 360 the
        // progress color covers it.
        QuizShims.drawArc(Canvas, ((ColorValue) list.get(1)).value, 90.0f, sweepAngle, topLeft, arcSize, stroke, 832);
        return Unit.INSTANCE;
    }

    /**
     * Called by the restart scope. Or-ing 1 into changed sets the force bit, so the re-invocation
     * cannot skip and the flags are converted for the new call.
     */
    private static final Unit restartScoreTimer(Modifier modifier, int isRefreshCounter, int timeForCounter, List colors, float stroke, QuizCallback quizCallback, int changed, int defaultBits, Composer composer, int i) {
        ScoreTimer_WH_ejsw(modifier, isRefreshCounter, timeForCounter, colors, stroke, quizCallback, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultBits);
        return Unit.INSTANCE;
    }

    /**
     * Lays the timer out inside an enclosing Box. The refresh counter, duration and callback pass
     * straight to the ring; isCurrentlyRunning2x picks the label text. Slots and defaults follow
     * the same scheme as ScoreTimer_WH_ejsw, with the BoxScope receiver in the first slot.
     */
    public static final void ScoreTimerBox(BoxScope columnScope, boolean isCurrentlyRunning2x, boolean isCurrentlyRunning4x, int isRefreshCounter, int timeForCounter, QuizCallback quizCallback, Composer composer, int changed, int defaultBits) {
        Intrinsics.checkNotNullParameter(columnScope, "<this>");
        Intrinsics.checkNotNullParameter(quizCallback, "quizCallback");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1481551793);
        int dirty = changed;
        if ((defaultBits & Integer.MIN_VALUE) != 0) {
            dirty |= 6;
        } else if ((changed & 14) == 0) {
            dirty |= composerImpl.changed(columnScope) ? 4 : 2;
        }
        int dirty2 = defaultBits & 1;
        if (dirty2 != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.changed(isCurrentlyRunning2x) ? 32 : 16;
        }
        int dirty3 = defaultBits & 4;
        if (dirty3 != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composerImpl.changed(isRefreshCounter) ? 2048 : 1024;
        }
        int dirty4 = defaultBits & 8;
        if (dirty4 != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            dirty |= composerImpl.changed(timeForCounter) ? 16384 : 8192;
        }
        if ((defaultBits & 16) != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= composerImpl.changed(quizCallback) ? 131072 : 65536;
        }
        // With no force bit and every checked slot unchanged or static, the whole box is skipped
        // while the composer allows skipping.
        if ((373851 & dirty) == 74770 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            if (dirty2 != 0) {
                isCurrentlyRunning2x = false;
            }
            if ((defaultBits & 2) != 0) {
                isCurrentlyRunning4x = false;
            }
            if (dirty3 != 0) {
                isRefreshCounter = 0;
            }
            if (dirty4 != 0) {
                timeForCounter = 0;
            }
            State state = SnapshotStateKt.rememberUpdatedState(quizCallback, composerImpl, 0);
            // The offset is 60 converted through the current density and negated, so the badge is
            // drawn shifted towards the start side.
            float offsetX = -QuizShims.toPx(composerImpl.consume(CompositionLocalsKt.getLocalDensity()), 60);
            Modifier baseModifier = Modifier.Companion;
            // The box is sized with 32 and placed at the enclosing box's CENTER_END before the
            // shift is applied.
            Modifier aligned = columnScope.align(ComposeShims.size(baseModifier, 32), ComposerConstants.CENTER_END);
            composerImpl.startReplaceableGroup(-808174448);
            // The graphicsLayer block is remembered against offsetX, so a new lambda is made only
            // when the density-derived offset changes.
            boolean changed8 = composerImpl.changed(offsetX);
            Object rememberedValue = composerImpl.rememberedValue();
            if (changed8 || rememberedValue == ComposerConstants.Empty) {
                final float value = offsetX;
                rememberedValue = new Function1() {
                    @Override
                    public final Object invoke(Object obj) {
                        return shiftLayer(value, (GraphicsLayerScope) obj);
                    }
                };
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Function1 transX = (Function1) rememberedValue;
            composerImpl.endReplaceableGroup();
            // A graphicsLayer translation moves the drawn output only, so the parent's layout
            // still reserves the space at CENTER_END.
            Modifier align = GraphicsLayerModifierKt.graphicsLayer(aligned, transX);
            Alignment alignment2 = ComposerConstants.boxAlignment;
            // This starts the inline Box layout: a remembered box measure policy, then creation or
            // reuse of a layout node.
            MeasurePolicy rememberBoxMeasurePolicy = ComposerUtils.rememberBoxMeasurePolicy(composerImpl, 733328855, alignment2, false, composerImpl, -1323940314);
            int currentCompositeKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            ComposeNode.Companion.getClass();
            Function0 factory = ComposeNodeSetters.constructor;
            Function3 materializerOf = LayoutKt.modifierMaterializerOf(align);
            // Node emission needs a compatible applier; otherwise the runtime reports the error
            // and the throw ends this call.
            if (!(composerImpl.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startNode();
            // The node is created on first insertion and reused on later recompositions.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeSetter.set(composerImpl, rememberBoxMeasurePolicy, ComposeNodeSetters.setMeasurePolicy);
            ComposeSetter.set(composerImpl, currentCompositionLocalMap, ComposeNodeSetters.setCompositionLocalMap);
            Function2 set2 = ComposeNodeSetters.setCompositeKeyHash;
            Integer valueOf = Integer.valueOf(currentCompositeKeyHash);
            // The key-hash setter runs only on insertion or when the stored hash differs, which
            // avoids updating the node on every pass.
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), valueOf)) {
                ComposerUtils.updateFromPrevious(currentCompositeKeyHash, composerImpl, currentCompositeKeyHash, set2);
            }
            ComposerUtils.invokeMaterializer(0, materializerOf, ComposeShims.nodeUpdater(composerImpl), composerImpl, 2058660585);
            final BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            final Modifier timerModifier = ComposeSupportKt.fillMaxSize(baseModifier);
            // Shifting right by 6 moves the refresh-counter and duration slots (bits 10 to 15
            // here) onto bits 4 to 9, where ScoreTimer_WH_ejsw expects them. The extra 6 marks its
            // modifier as static.
            int shifted = dirty >> 6;
            // The color list puts green first and the theme primary second, so the progress arc is
            // drawn in the primary color over a green ring. defaultBits 16 leaves stroke at its
            // default of 4, and the callback is read from the updated State.
            ScoreTimer_WH_ejsw(timerModifier, isRefreshCounter, timeForCounter, CollectionsKt.listOf(new ColorValue(ColorKt.getGreen()), new ColorValue(((ColorScheme) composerImpl.consume(LocalColors.key)).getPrimary())), 0.0f, callbackOf(state), composerImpl, shifted & 896 | (shifted & 112 | 6), 16);
            // The label is "2x" whenever isCurrentlyRunning2x is true and "4x" otherwise, drawn in
            // green and centred over the ring.
            final String text = isCurrentlyRunning2x ? "2x" : "4x";
            final long j = ColorKt.getGreen();
            final TextStyle style = TypeKt.FenleroSemiBold16(composerImpl, 0);
            final Modifier modifier = boxScopeInstance.align(baseModifier, alignment2);
            TextComposableKt.Text(text, modifier, j, 0L, null, null, null, 0L, null, new TextLayoutCallback(3), 0L, 0, false, 0, 0, null, style, composerImpl, 384, 0, 65016);
            // Closes the box node opened by startNode; this must pair with it before the restart
            // group ends.
            ComposerUtils.endNode(composerImpl, false, true, false, false);
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            final boolean restartRunning2x = isCurrentlyRunning2x;
            final boolean restartRunning4x = isCurrentlyRunning4x;
            final int restartRefreshCounter = isRefreshCounter;
            final int restartTimeForCounter = timeForCounter;
            // Re-invokes ScoreTimerBox with the captured arguments when this scope is invalidated.
            // The receiver and callback are the original parameters.
            endRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return restartScoreTimerBox(columnScope, restartRunning2x, restartRunning4x, restartRefreshCounter, restartTimeForCounter, quizCallback, changed, defaultBits, (Composer) obj, ((Number) obj2).intValue());
                }
            });
        }
    }

    /**
     * Applies the horizontal shift computed in ScoreTimerBox as a layer translation.
     */
    private static final Unit shiftLayer(float offsetX, GraphicsLayerScope graphicsLayer) {
        Intrinsics.checkNotNullParameter(graphicsLayer, "$this$graphicsLayer");
        graphicsLayer.setTranslationX(offsetX);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for ScoreTimerBox, forcing execution through the force bit in changed, like
     * restartScoreTimer.
     */
    private static final Unit restartScoreTimerBox(BoxScope columnScope, boolean isCurrentlyRunning2x, boolean isCurrentlyRunning4x, int isRefreshCounter, int timeForCounter, QuizCallback quizCallback, int changed, int defaultBits, Composer composer, int i) {
        ScoreTimerBox(columnScope, isCurrentlyRunning2x, isCurrentlyRunning4x, isRefreshCounter, timeForCounter, quizCallback, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultBits);
        return Unit.INSTANCE;
    }
}
