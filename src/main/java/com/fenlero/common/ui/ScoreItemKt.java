package com.fenlero.common.ui;

import androidx.compose.foundation.layout.b;
import androidx.compose.foundation.layout.d;
import androidx.compose.ui.layout.a;

import com.fenlero.common.ui.theme.ColorKt;

import unnamed.Alignment;
import unnamed.Alignments;
import unnamed.AnimateFloatKt;
import unnamed.BoxMeasure;
import unnamed.ChainableModifier;
import unnamed.ColorFunction;
import unnamed.ColumnMeasure;
import unnamed.ComposeNode;
import unnamed.ComposeNodeFactory;
import unnamed.ComposeNodeSetters;
import unnamed.ComposeSetter;
import unnamed.ComposerConstants;
import unnamed.ComposerImpl;
import unnamed.ComposerUtils;
import unnamed.Composer;
import unnamed.CompositionLocalMap;
import unnamed.ContentLayoutScope;
import unnamed.EmptyValue;
import unnamed.Errors;
import unnamed.GraphicsLayerImpl;
import unnamed.GraphicsLayerScope;
import unnamed.HorizontalAlignment;
import unnamed.IconButtonKt;
import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.MeasurePolicy;
import unnamed.Applier;
import unnamed.Modifier;
import unnamed.MutableBoolState;
import unnamed.Function1;
import unnamed.NodeUpdater;
import unnamed.RecomposeScopeImplKt;
import unnamed.ResultKt;
import unnamed.RememberUtils;
import unnamed.RowMeasure;
import unnamed.ScopeUpdate;
import unnamed.SetterBlock;
import unnamed.StateFlowState;
import unnamed.SuspendFunction;
import unnamed.TextComposable;
import unnamed.Unit;
import unnamed.VerticalAlignment;

public final class ScoreItemKt {
   public static final void ScoreItem(Composer $composer, int $changed) {
      ComposerImpl composer = (ComposerImpl) $composer;
      composer.Y(1417392313);
      // Skips the whole body when nothing changed and the composer allows skipping. Otherwise the
      // full tree is emitted again.
      if ($changed != 0 || !composer.C()) {
         Modifier modifier = Modifier.b;
         ChainableModifier fillModifier = d.d(modifier);
         // Outer box filling the available space
         MeasurePolicy measurePolicy = ComposerUtils.f(composer, 733328855, ComposerConstants.w, false, composer, -1323940314);
         int compositeKey = composer.P;
         CompositionLocalMap localMap = composer.o();
         ComposeNode.c.getClass();
         ComposeNodeFactory factory = ComposeNodeSetters.b;
         ContentLayoutScope material = a.i(fillModifier);
         boolean hasApplier = composer.a instanceof Applier;
         // Emitting a layout node requires the composer's applier to be an Applier. Any other
         // applier fails here before any node is started.
         if (!hasApplier) {
            Errors.j0();
            throw null;
         }
         composer.a0();
         // When inserting, a new node is created from the factory; otherwise the existing node is
         // reused and only the setters below run.
         if (composer.O) {
            composer.n(factory);
         } else {
            composer.m0();
         }

         SetterBlock setMeasurePolicy = ComposeNodeSetters.e;
         ComposeSetter.p0(composer, measurePolicy, setMeasurePolicy);
         SetterBlock setLocalMap = ComposeNodeSetters.d;
         ComposeSetter.p0(composer, localMap, setLocalMap);
         SetterBlock setCompositeKey = ComposeNodeSetters.f;
         // The composite key is written on insert, or when the stored key differs, so node
         // identity stays tied to its call site.
         if (composer.O || !Intrinsics.a0(composer.M(), compositeKey)) {
            ComposerUtils.v(compositeKey, composer, compositeKey, setCompositeKey);
         }

         ComposerUtils.u(0, material, new NodeUpdater(composer), composer, 2058660585);

         // Padded column holding the score box and the buttons
         float spacing = 20;
         ChainableModifier paddedModifier = androidx.compose.foundation.layout.a.q(modifier, spacing);
         HorizontalAlignment horizontalAlignment = ComposerConstants.E;
         composer.X(-483455358);
         MeasurePolicy columnMeasure = ColumnMeasure.a(Alignments.c, horizontalAlignment, composer);
         composer.X(-1323940314);
         int compositeKey1 = composer.P;
         CompositionLocalMap localMap1 = composer.o();
         ContentLayoutScope columnContent = a.i(paddedModifier);
         if (!hasApplier) {
            Errors.j0();
            throw null;
         }
         composer.a0();
         if (composer.O) {
            composer.n(factory);
         } else {
            composer.m0();
         }

         ComposeSetter.p0(composer, columnMeasure, setMeasurePolicy);
         ComposeSetter.p0(composer, localMap1, setLocalMap);
         if (composer.O || !Intrinsics.a0(composer.M(), compositeKey1)) {
            ComposerUtils.v(compositeKey1, composer, compositeKey1, setCompositeKey);
         }

         columnContent.invoke(new NodeUpdater(composer), composer, Integer.valueOf(0));
         composer.X(2058660585);
         composer.X(-1332626096);
         Object rememberedSwitch = composer.M();
         EmptyValue empty = ComposerConstants.H;
         // Each remember block stores its state on first composition only. Later passes read back
         // the same holder, so flags survive recomposition.
         if (rememberedSwitch == empty) {
            rememberedSwitch = Intrinsics.z1(Boolean.FALSE);
            composer.j0(rememberedSwitch);
         }

         MutableBoolState switchState = (MutableBoolState) rememberedSwitch;
         Object rememberedVisible = RememberUtils.j(composer, false, -1332624048);
         if (rememberedVisible == empty) {
            rememberedVisible = Intrinsics.z1(Boolean.FALSE);
            composer.j0(rememberedVisible);
         }

         MutableBoolState visibleState = (MutableBoolState) rememberedVisible;
         Object rememberedAlpha = RememberUtils.j(composer, false, -1332621937);
         if (rememberedAlpha == empty) {
            rememberedAlpha = Intrinsics.z1(Boolean.TRUE);
            composer.j0(rememberedAlpha);
         }

         MutableBoolState alphaState = (MutableBoolState) rememberedAlpha;
         composer.s(false);
         // The "+1" sits 500 units above its resting spot while hidden and slides down to 0 once
         // the show button sets visibleState to true.
         float targetOffset = ScoreItem$lambda$21$lambda$20$lambda$4(visibleState) ? 0.0F : -500.0F;
         composer.X(-1332617122);
         Object rememberedListener = composer.M();
         if (rememberedListener == empty) {
            // Runs when the offset animation settles: it hides the label again and restores alpha
            // to true, so the next click starts from the same state. Because alpha only fades back
            // after the slide ends, the label reappears faded out rather than jumping.
            rememberedListener = new OffsetLambda(switchState, visibleState, alphaState);
            composer.j0(rememberedListener);
         }

         Function1 onOffsetFinished = (Function1) rememberedListener;
         composer.s(false);
         // The finished listener is remembered once, so it keeps pointing at the same three state
         // holders across recompositions.
         StateFlowState offset = AnimateFloatKt.b(targetOffset, null, onOffsetFinished, composer, 24576, 14);
         // Alpha follows alphaState, not visibility: the click sets it false so the label fades to
         // 0 while sliding in, and the finished listener sets it back to 1.
         float targetAlpha = ScoreItem$lambda$21$lambda$20$lambda$7(alphaState) ? 1.0F : 0.0F;
         StateFlowState alpha = AnimateFloatKt.b(targetAlpha, null, null, composer, 0, 30);
         composer.X(-1332606676);
         Object rememberedCount = composer.M();
         if (rememberedCount == empty) {
            rememberedCount = Intrinsics.z1(0);
            composer.j0(rememberedCount);
         }

         MutableBoolState countState = (MutableBoolState) rememberedCount;
         composer.s(false);

         // Box with the animated "+1" above the score
         ChainableModifier boxModifier = d.q(modifier, 200);
         composer.X(733328855);
         MeasurePolicy boxMeasure = BoxMeasure.c(ComposerConstants.s, false, composer);
         composer.X(-1323940314);
         int compositeKey2 = composer.P;
         CompositionLocalMap localMap2 = composer.o();
         ContentLayoutScope material1 = a.i(boxModifier);
         if (!hasApplier) {
            Errors.j0();
            throw null;
         }
         composer.a0();
         if (composer.O) {
            composer.n(factory);
         } else {
            composer.m0();
         }

         ComposeSetter.p0(composer, boxMeasure, setMeasurePolicy);
         ComposeSetter.p0(composer, localMap2, setLocalMap);
         if (composer.O || !Intrinsics.a0(composer.M(), compositeKey2)) {
            ComposerUtils.v(compositeKey2, composer, compositeKey2, setCompositeKey);
         }

         ComposerUtils.u(0, material1, new NodeUpdater(composer), composer, 2058660585);
         b boxScope = b.a;
         long green = ColorKt.getGreen();
         long textSize = ResultKt.d0(50);
         composer.X(163511129);
         // The layer block is rebuilt only when either animated state object changes identity. It
         // reads their current values on each draw, so value changes alone do not need a new
         // block.
         boolean changed = composer.g(alpha) | composer.g(offset);
         Object rememberedLayer = composer.M();
         if (changed || rememberedLayer == empty) {
            rememberedLayer = new GraphicsLayerLambda(alpha, offset);
            composer.j0(rememberedLayer);
         }

         Function1 layerBlock = (Function1) rememberedLayer;
         composer.s(false);
         ChainableModifier layerModifier = androidx.compose.ui.graphics.a.l(modifier, layerBlock);
         Alignment alignment = ComposerConstants.x;
         // The "+1" label is drawn in green at 50 sp, centred in the 200-unit box, with alpha and
         // vertical translation taken from the animated values through the graphics layer.
         TextComposable.b("+1", boxScope.a(layerModifier, alignment), green, textSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131056);
         long textSize1 = ResultKt.d0(50);
         // The score "10" shares the same centre alignment, so the "+1" ends on top of it when its
         // offset reaches 0.
         TextComposable.b("10", boxScope.a(modifier, alignment), 0L, textSize1, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131060);
         // Closes the box started above; the group and node ends must pair with each start, or
         // later slots misalign.
         ComposerUtils.y(composer, false, true, false, false);
         androidx.compose.foundation.layout.a.b(d.m(modifier, spacing), composer);

         // Row with the two buttons
         VerticalAlignment arrangement = Alignments.h;
         composer.X(693286680);
         MeasurePolicy rowMeasure = RowMeasure.a(arrangement, ComposerConstants.A, composer);
         composer.X(-1323940314);
         int compositeKey3 = composer.P;
         CompositionLocalMap localMap3 = composer.o();
         ContentLayoutScope material2 = a.i(modifier);
         if (!hasApplier) {
            Errors.j0();
            throw null;
         }
         composer.a0();
         if (composer.O) {
            composer.n(factory);
         } else {
            composer.m0();
         }

         ComposeSetter.p0(composer, rowMeasure, setMeasurePolicy);
         ComposeSetter.p0(composer, localMap3, setLocalMap);
         if (composer.O || !Intrinsics.a0(composer.M(), compositeKey3)) {
            ComposerUtils.v(compositeKey3, composer, compositeKey3, setCompositeKey);
         }

         material2.invoke(new NodeUpdater(composer), composer, Integer.valueOf(0));
         composer.X(2058660585);
         composer.X(163525292);
         Object rememberedClick = composer.M();
         if (rememberedClick == empty) {
            // Order matters only in that all three flags flip in one click: visible true starts
            // the slide to 0, alpha false starts the fade, and switch records that a run is in
            // progress.
            rememberedClick = new ClickLambda(visibleState, alphaState, switchState);
            composer.j0(rememberedClick);
         }

         ColorFunction onShowClick = (ColorFunction) rememberedClick;
         composer.s(false);
         ComposableSingletons$ScoreItemKt singletons = ComposableSingletons$ScoreItemKt.INSTANCE;
         IconButtonKt.a(onShowClick, null, false, null, null, null, null, null, null, singletons.getLambda_1$common_ItalianRelease(), composer, 805306374, 510);
         androidx.compose.foundation.layout.a.b(d.m(modifier, 60), composer);
         composer.X(163533880);
         Object rememberedIncrement = composer.M();
         if (rememberedIncrement == empty) {
            // Each click adds one to the remembered count. The shown text stays the literal "10",
            // so the count is not displayed here.
            rememberedIncrement = new CountLambda(countState);
            composer.j0(rememberedIncrement);
         }

         ColorFunction onCountClick = (ColorFunction) rememberedIncrement;
         composer.s(false);
         IconButtonKt.a(onCountClick, null, false, null, null, null, null, null, null, singletons.getLambda_2$common_ItalianRelease(), composer, 805306374, 510);
         // The three closing calls end the row, the padded column and the outer box, in that
         // order.
         ComposerUtils.y(composer, false, true, false, false);
         ComposerUtils.y(composer, false, true, false, false);
         ComposerUtils.y(composer, false, true, false, false);
      } else {
         composer.R();
      }

      ScopeUpdate scopeUpdate = composer.w();
      if (scopeUpdate != null) {
         // Registers this function to run again on recomposition, with the low bit of the change
         // flags forced on.
         scopeUpdate.d = new ScoreItemUpdate($changed);
      }

   }

   private static final boolean ScoreItem$lambda$21$lambda$20$lambda$1(MutableBoolState $switch$delegate) {
      return (Boolean)$switch$delegate.getValue();
   }

   private static final void ScoreItem$lambda$21$lambda$20$lambda$2(MutableBoolState $switch$delegate, boolean value) {
      $switch$delegate.setValue(value);
   }

   private static final boolean ScoreItem$lambda$21$lambda$20$lambda$4(MutableBoolState $visible$delegate) {
      return (Boolean)$visible$delegate.getValue();
   }

   private static final void ScoreItem$lambda$21$lambda$20$lambda$5(MutableBoolState $visible$delegate, boolean value) {
      $visible$delegate.setValue(value);
   }

   private static final boolean ScoreItem$lambda$21$lambda$20$lambda$7(MutableBoolState $alpha$delegate) {
      return (Boolean)$alpha$delegate.getValue();
   }

   private static final void ScoreItem$lambda$21$lambda$20$lambda$8(MutableBoolState $alpha$delegate, boolean value) {
      $alpha$delegate.setValue(value);
   }

   private static final float ScoreItem$lambda$21$lambda$20$lambda$10(StateFlowState $offset$delegate) {
      return ((Number)$offset$delegate.getValue()).floatValue();
   }

   private static final float ScoreItem$lambda$21$lambda$20$lambda$11(StateFlowState $alpha$delegate) {
      return ((Number)$alpha$delegate.getValue()).floatValue();
   }

   private static final int ScoreItem$lambda$21$lambda$20$lambda$13(MutableBoolState $count$delegate) {
      return ((Number)$count$delegate.getValue()).intValue();
   }

   private static final void ScoreItem$lambda$21$lambda$20$lambda$14(MutableBoolState $count$delegate, int value) {
      $count$delegate.setValue(value);
   }

   static final class OffsetLambda extends Lambda implements Function1 {
      final MutableBoolState $switch$delegate;
      final MutableBoolState $visible$delegate;
      final MutableBoolState $alpha$delegate;

      @Override
      public Object invoke(Object o) {
         invoke(((Number) o).floatValue());
         return Unit.a;
      }

      public final void invoke(float it) {
         // Reset after the slide finishes: switch and visible go false, which also sends the
         // offset target back to -500.
         ScoreItemKt.ScoreItem$lambda$21$lambda$20$lambda$2($switch$delegate, false);
         ScoreItemKt.ScoreItem$lambda$21$lambda$20$lambda$5($visible$delegate, false);
         ScoreItemKt.ScoreItem$lambda$21$lambda$20$lambda$8($alpha$delegate, true);
      }

      OffsetLambda(MutableBoolState switchState, MutableBoolState visibleState, MutableBoolState alphaState) {
         super(1);
         this.$switch$delegate = switchState;
         this.$visible$delegate = visibleState;
         this.$alpha$delegate = alphaState;
      }
   }

   static final class GraphicsLayerLambda extends Lambda implements Function1 {
      final StateFlowState $alpha;
      final StateFlowState $offset;

      @Override
      public Object invoke(Object o) {
         invoke((GraphicsLayerScope) o);
         return Unit.a;
      }

      public final void invoke(GraphicsLayerScope $this$graphicsLayer) {
         // Fails fast if the layer scope passed in is null.
         Intrinsics.o0($this$graphicsLayer, "$this$graphicsLayer");
         float value = ScoreItemKt.ScoreItem$lambda$21$lambda$20$lambda$11($alpha);
         ((GraphicsLayerImpl)$this$graphicsLayer).a(value);
         value = ScoreItemKt.ScoreItem$lambda$21$lambda$20$lambda$10($offset);
         ((GraphicsLayerImpl)$this$graphicsLayer).p(value);
      }

      GraphicsLayerLambda(StateFlowState alpha, StateFlowState offset) {
         super(1);
         this.$alpha = alpha;
         this.$offset = offset;
      }
   }

   static final class ClickLambda extends Lambda implements ColorFunction {
      final MutableBoolState $visible$delegate;
      final MutableBoolState $alpha$delegate;
      final MutableBoolState $switch$delegate;

      @Override
      public Object invoke() {
         onClick();
         return Unit.a;
      }

      public final void onClick() {
         ScoreItemKt.ScoreItem$lambda$21$lambda$20$lambda$5($visible$delegate, true);
         ScoreItemKt.ScoreItem$lambda$21$lambda$20$lambda$8($alpha$delegate, false);
         ScoreItemKt.ScoreItem$lambda$21$lambda$20$lambda$2($switch$delegate, true);
      }

      ClickLambda(MutableBoolState visibleState, MutableBoolState alphaState, MutableBoolState switchState) {
         super(0);
         this.$visible$delegate = visibleState;
         this.$alpha$delegate = alphaState;
         this.$switch$delegate = switchState;
      }
   }

   static final class CountLambda extends Lambda implements ColorFunction {
      final MutableBoolState $count$delegate;

      @Override
      public Object invoke() {
         onCountIncrement();
         return Unit.a;
      }

      public final void onCountIncrement() {
         int count = ScoreItemKt.ScoreItem$lambda$21$lambda$20$lambda$13($count$delegate);
         ScoreItemKt.ScoreItem$lambda$21$lambda$20$lambda$14($count$delegate, count + 1);
      }

      CountLambda(MutableBoolState countState) {
         super(0);
         this.$count$delegate = countState;
      }
   }

   static final class ScoreItemUpdate extends Lambda implements SuspendFunction {
      final int $$changed;

      public ScoreItemUpdate(int changed) {
         super(2);
         this.$$changed = changed;
      }

      @Override
      public Object invoke(Object o, Object o1) {
         invoke((Composer) o, ((Number) o1).intValue());
         return Unit.a;
      }

      public final void invoke(Composer $composer, int $force) {
         // ORing in 1 forces this pass to recompose rather than skip.
         ScoreItemKt.ScoreItem($composer, RecomposeScopeImplKt.o0($$changed | 1));
      }
   }
}
