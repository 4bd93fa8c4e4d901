/*
 * Draws a score screen: a padded, centred column holding a 200-size box, where an animated green
 * "+1" and the current count share the centre, followed by a row of two buttons. Four remembered
 * states drive it: a count that the second button increments, and three flags that the first
 * button sets to send the "+1" sliding down onto the score while it fades out. Two
 * animateFloatAsState calls turn the visible and alpha flags into an offset and an alpha, which a
 * graphics layer reads. When the offset animation finishes, its listener resets the flags, so the
 * "+1" slides back up and fades in. ScoreItemUpdate runs ScoreItem again when the composer
 * restarts its scope.
 */
package com.fenlero.common.ui;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import com.fenlero.common.ui.theme.ColorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import unnamed.BoxMeasure;
import unnamed.ColumnMeasure;
import unnamed.ComposeNode;
import unnamed.ComposeSetter;
import unnamed.ComposeShims;
import unnamed.ComposerGroups;
import unnamed.ComposerUtils;
import unnamed.RowMeasure;
import unnamed.TextComposableKt;
import unnamed.UnitPacking;

public final class ScoreItemKt {
   public static final void ScoreItem(Composer $composer, int $changed) {
      Composer composer = $composer.startRestartGroup(1417392313);
      // The body runs only when $changed is nonzero or the composer is not skipping. Otherwise
      // skipToGroupEnd keeps the output from the last pass, since the function has no parameters
      // that could change it.
      if ($changed != 0 || !composer.getSkipping()) {
         Modifier modifier = Modifier.Companion;
         Modifier fillModifier = SizeKt.fillMaxSize(modifier, 1.0F);
         // Outer box filling the available space
         composer.startReplaceableGroup(733328855);
         MeasurePolicy measurePolicy = BoxMeasure.boxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer);
         composer.startReplaceableGroup(-1323940314);
         int compositeKey = composer.getCompoundKeyHash();
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Function0 factory = ComposeNode.constructor;
         Function3 material = LayoutKt.modifierMaterializerOf(fillModifier);
         // hasApplier is computed once and reused for every node below. If the composer's applier
         // is not an Applier, invalidApplier is called and the throw ends composition before any
         // node is created.
         boolean hasApplier = composer.getApplier() instanceof Applier;
         if (!hasApplier) {
            ComposablesKt.invalidApplier();
            throw null;
         }
         composer.startReusableNode();
         // On first composition of this spot a new node is built from the factory. On later passes
         // the existing node is reused, and only the setters below update it.
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         Function2 setMeasurePolicy = ComposeNode.setMeasurePolicy;
         ComposeSetter.set(composer, measurePolicy, setMeasurePolicy);
         Function2 setLocalMap = ComposeNode.setCompositionLocalMap;
         ComposeSetter.set(composer, localMap, setLocalMap);
         Function2 setCompositeKey = ComposeNode.setCompositeKeyHash;
         // The key hash is written only when inserting or when the remembered value differs from
         // the current hash, so a recomposition with the same key skips the write.
         if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
            ComposerUtils.applyCompositeKeyHash(compositeKey, composer, compositeKey, setCompositeKey);
         }

         ComposerUtils.startContent(0, material, ComposeShims.nodeUpdater(composer), composer, 2058660585);

         // Padded column holding the score box and the buttons
         float spacing = 20;
         // The 20 spacing is used twice: here as the column's padding, and again for the spacer
         // between the score box and the buttons.
         Modifier paddedModifier = ComposeShims.padding(modifier, spacing);
         Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
         composer.startReplaceableGroup(-483455358);
         MeasurePolicy columnMeasure = ColumnMeasure.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer);
         composer.startReplaceableGroup(-1323940314);
         int compositeKey1 = composer.getCompoundKeyHash();
         CompositionLocalMap localMap1 = composer.getCurrentCompositionLocalMap();
         Function3 columnContent = LayoutKt.modifierMaterializerOf(paddedModifier);
         if (!hasApplier) {
            ComposablesKt.invalidApplier();
            throw null;
         }
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         ComposeSetter.set(composer, columnMeasure, setMeasurePolicy);
         ComposeSetter.set(composer, localMap1, setLocalMap);
         if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey1)) {
            ComposerUtils.applyCompositeKeyHash(compositeKey1, composer, compositeKey1, setCompositeKey);
         }

         // The padded modifier is applied to the column node before its children are composed into
         // it.
         columnContent.invoke(ComposeShims.nodeUpdater(composer), composer, Integer.valueOf(0));
         composer.startReplaceableGroup(2058660585);
         composer.startReplaceableGroup(-1332626096);
         // Remembered slots are matched by position. The switch, visible and alpha flags, the
         // offset listener and the count are read back in this same order on every recomposition,
         // so moving one of these blocks would give each the value from a different slot.
         Object rememberedSwitch = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         // Comparing with the empty marker means the state is created only on first composition.
         // Later passes get the same MutableState back, so its value survives recomposition.
         if (rememberedSwitch == empty) {
            rememberedSwitch = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(rememberedSwitch);
         }

         MutableState switchState = (MutableState) rememberedSwitch;
         Object rememberedVisible = ComposerGroups.restartAndRemember(composer, false, -1332624048);
         if (rememberedVisible == empty) {
            rememberedVisible = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(rememberedVisible);
         }

         MutableState visibleState = (MutableState) rememberedVisible;
         Object rememberedAlpha = ComposerGroups.restartAndRemember(composer, false, -1332621937);
         if (rememberedAlpha == empty) {
            // Unlike the other two flags, the alpha flag starts true, so the "+1" is fully opaque
            // before any click.
            rememberedAlpha = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(rememberedAlpha);
         }

         MutableState alphaState = (MutableState) rememberedAlpha;
         composer.endReplaceableGroup();
         // Example: with visible false the target is -500, so the layer sits 500 pixels above its
         // centred place. After the Show click sets visible true, the target becomes 0 and the
         // offset animates down onto the score.
         float targetOffset = isVisible(visibleState) ? 0.0F : -500.0F;
         composer.startReplaceableGroup(-1332617122);
         Object rememberedListener = composer.rememberedValue();
         if (rememberedListener == empty) {
            // The listener is created once. It captures the three remembered MutableState objects,
            // which are the same instances on every pass, so this one listener keeps writing to
            // the live states.
            rememberedListener = new OffsetLambda(switchState, visibleState, alphaState);
            composer.updateRememberedValue(rememberedListener);
         }

         Function1 onOffsetFinished = (Function1) rememberedListener;
         composer.endReplaceableGroup();
         // Uses the default animation spec and passes the listener, which runs each time the
         // offset animation settles. It fires after the slide down to 0 and again after the slide
         // back to -500; on the second run its writes repeat values the states already hold.
         State offset = AnimateAsStateKt.animateFloatAsState(targetOffset, null, 0.0F, null, onOffsetFinished, composer, 24576, 14);
         // The alpha flag maps to 1 or 0. After the Show click the "+1" fades out while sliding
         // down, and it fades back in once the listener sets the flag true again.
         float targetAlpha = getAlphaFlag(alphaState) ? 1.0F : 0.0F;
         State alpha = AnimateAsStateKt.animateFloatAsState(targetAlpha, null, 0.0F, null, null, composer, 0, 30);
         composer.startReplaceableGroup(-1332606676);
         Object rememberedCount = composer.rememberedValue();
         if (rememberedCount == empty) {
            // The count starts at 0 and is changed only by the Add button's CountLambda.
            rememberedCount = SnapshotStateKt.mutableStateOf(0, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(rememberedCount);
         }

         MutableState countState = (MutableState) rememberedCount;
         composer.endReplaceableGroup();

         // Box with the animated "+1" above the score
         Modifier boxModifier = ComposeShims.size(modifier, 200);
         composer.startReplaceableGroup(733328855);
         // The inner box uses the same top-start policy as the outer one, so each child's own
         // align modifier decides where it sits.
         MeasurePolicy boxMeasure = BoxMeasure.boxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer);
         composer.startReplaceableGroup(-1323940314);
         int compositeKey2 = composer.getCompoundKeyHash();
         CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
         Function3 material1 = LayoutKt.modifierMaterializerOf(boxModifier);
         if (!hasApplier) {
            ComposablesKt.invalidApplier();
            throw null;
         }
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         ComposeSetter.set(composer, boxMeasure, setMeasurePolicy);
         ComposeSetter.set(composer, localMap2, setLocalMap);
         if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey2)) {
            ComposerUtils.applyCompositeKeyHash(compositeKey2, composer, compositeKey2, setCompositeKey);
         }

         ComposerUtils.startContent(0, material1, ComposeShims.nodeUpdater(composer), composer, 2058660585);
         BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
         long green = ColorKt.getGreen();
         long textSize = UnitPacking.pack(50, 4294967296L);
         composer.startReplaceableGroup(163511129);
         // The layer block is rebuilt on first composition or when either animated State object
         // differs from the one it captured. Both States are read inside the block, so each
         // animation frame reaches the layer without the block being replaced.
         boolean changed = composer.changed(alpha) | composer.changed(offset);
         Object rememberedLayer = composer.rememberedValue();
         if (changed || rememberedLayer == empty) {
            rememberedLayer = new GraphicsLayerLambda(alpha, offset);
            composer.updateRememberedValue(rememberedLayer);
         }

         Function1 layerBlock = (Function1) rememberedLayer;
         composer.endReplaceableGroup();
         Modifier layerModifier = GraphicsLayerModifierKt.graphicsLayer(modifier, layerBlock);
         Alignment alignment = Alignment.Companion.getCenter();
         // The "+1" is centred in the box and then moved by the layer. When its offset reaches 0,
         // its alpha is heading to 0, so it fades as it lands on the score.
         TextComposableKt.Text("+1", boxScope.align(layerModifier, alignment), green, textSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131056);
         long textSize1 = UnitPacking.pack(50, 4294967296L);
         // The score (the count) shares the same centre alignment, so the "+1" ends on top of it
         // when its offset reaches 0.
         TextComposableKt.Text(String.valueOf(getCount(countState)), boxScope.align(modifier, alignment), 0L, textSize1, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131060);
         // Closes the 200-size box. The four endGroup calls in this method each close one layout
         // opened above, innermost first, and must mirror the start calls to keep the composer's
         // groups in step.
         ComposerUtils.endGroup(composer, false, true, false, false);
         // Adds a square gap of the 20 spacing between the score box and the button row.
         SpacerKt.Spacer(ComposeShims.size(modifier, spacing), composer, 0);

         // Row with the two buttons
         Alignment.Vertical arrangement = Alignment.Companion.getCenterVertically();
         composer.startReplaceableGroup(693286680);
         MeasurePolicy rowMeasure = RowMeasure.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), arrangement, composer);
         composer.startReplaceableGroup(-1323940314);
         int compositeKey3 = composer.getCompoundKeyHash();
         CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
         Function3 material2 = LayoutKt.modifierMaterializerOf(modifier);
         if (!hasApplier) {
            ComposablesKt.invalidApplier();
            throw null;
         }
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         ComposeSetter.set(composer, rowMeasure, setMeasurePolicy);
         ComposeSetter.set(composer, localMap3, setLocalMap);
         if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey3)) {
            ComposerUtils.applyCompositeKeyHash(compositeKey3, composer, compositeKey3, setCompositeKey);
         }

         material2.invoke(ComposeShims.nodeUpdater(composer), composer, Integer.valueOf(0));
         composer.startReplaceableGroup(2058660585);
         composer.startReplaceableGroup(163525292);
         Object rememberedClick = composer.rememberedValue();
         if (rememberedClick == empty) {
            // The Show click captures the same three states as the offset listener and writes the
            // opposite values. Together the two give one down-and-back cycle per click.
            rememberedClick = new ClickLambda(visibleState, alphaState, switchState);
            composer.updateRememberedValue(rememberedClick);
         }

         Function0 onShowClick = (Function0) rememberedClick;
         composer.endReplaceableGroup();
         ButtonKt.Button(onShowClick, null, false, null, null, null, null, null, null, SHOW_LABEL, composer, 805306374, 510);
         // A 60-size spacer separates the Show and Add buttons within the row.
         SpacerKt.Spacer(ComposeShims.size(modifier, 60), composer, 0);
         composer.startReplaceableGroup(163533880);
         Object rememberedIncrement = composer.rememberedValue();
         if (rememberedIncrement == empty) {
            // Each click adds one to the remembered count, which the score above shows.
            rememberedIncrement = new CountLambda(countState);
            composer.updateRememberedValue(rememberedIncrement);
         }

         Function0 onCountClick = (Function0) rememberedIncrement;
         composer.endReplaceableGroup();
         ButtonKt.Button(onCountClick, null, false, null, null, null, null, null, null, ADD_LABEL, composer, 805306374, 510);
         // The first of these three calls closes the row, the next the padded column, and the last
         // the full-size outer box.
         ComposerUtils.endGroup(composer, false, true, false, false);
         ComposerUtils.endGroup(composer, false, true, false, false);
         ComposerUtils.endGroup(composer, false, true, false, false);
      } else {
         composer.skipToGroupEnd();
      }

      // endRestartGroup may return null; only a non-null scope receives ScoreItemUpdate, which
      // lets the composer run this function again on its own.
      ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
      if (scopeUpdate != null) {
         scopeUpdate.updateScope(new ScoreItemUpdate($changed));
      }

   }

   /**
    * Each helper below reads or writes one remembered state. The Boolean getters unbox the stored
    * value, and every flag is created holding TRUE or FALSE.
    */
   private static final boolean isSwitched(MutableState $switch$delegate) {
      return (Boolean)$switch$delegate.getValue();
   }

   private static final void setSwitched(MutableState $switch$delegate, boolean value) {
      $switch$delegate.setValue(value);
   }

   private static final boolean isVisible(MutableState $visible$delegate) {
      return (Boolean)$visible$delegate.getValue();
   }

   private static final void setVisible(MutableState $visible$delegate, boolean value) {
      $visible$delegate.setValue(value);
   }

   private static final boolean getAlphaFlag(MutableState $alpha$delegate) {
      return (Boolean)$alpha$delegate.getValue();
   }

   private static final void setAlphaFlag(MutableState $alpha$delegate, boolean value) {
      $alpha$delegate.setValue(value);
   }

   /**
    * getOffset and getAlpha read the current animated floats. They are called only from the layer
    * block, so the reads happen when the layer updates rather than in ScoreItem's body.
    */
   private static final float getOffset(State $offset$delegate) {
      return ((Number)$offset$delegate.getValue()).floatValue();
   }

   private static final float getAlpha(State $alpha$delegate) {
      return ((Number)$alpha$delegate.getValue()).floatValue();
   }

   /**
    * The count is stored boxed by mutableStateOf and read through Number to get the int.
    */
   private static final int getCount(MutableState $count$delegate) {
      return ((Number)$count$delegate.getValue()).intValue();
   }

   private static final void setCount(MutableState $count$delegate, int value) {
      $count$delegate.setValue(value);
   }

   /**
    * The listener handed to the offset animation. It closes the cycle that ClickLambda starts.
    */
   static final class OffsetLambda extends Lambda implements Function1 {
      final MutableState $switch$delegate;
      final MutableState $visible$delegate;
      final MutableState $alpha$delegate;

      @Override
      public Object invoke(Object o) {
         // The animation passes its settled value as a boxed float. It is unboxed here, but the
         // reset does not use it.
         invoke(((Number) o).floatValue());
         return Unit.INSTANCE;
      }

      /**
       * Resets all three flags. Visible false sends the offset target back to -500, and alpha flag
       * true sends alpha back to 1. Repeating these values after the return slide changes nothing,
       * because structural equality sees no difference.
       */
      public final void invoke(float it) {
         ScoreItemKt.setSwitched($switch$delegate, false);
         ScoreItemKt.setVisible($visible$delegate, false);
         ScoreItemKt.setAlphaFlag($alpha$delegate, true);
      }

      OffsetLambda(MutableState switchState, MutableState visibleState, MutableState alphaState) {
         super(1);
         this.$switch$delegate = switchState;
         this.$visible$delegate = visibleState;
         this.$alpha$delegate = alphaState;
      }
   }

   /**
    * The graphicsLayer block for the "+1". It holds the two animated States rather than their
    * values.
    */
   static final class GraphicsLayerLambda extends Lambda implements Function1 {
      final State $alpha;
      final State $offset;

      @Override
      public Object invoke(Object o) {
         invoke((GraphicsLayerScope) o);
         return Unit.INSTANCE;
      }

      public final void invoke(GraphicsLayerScope $this$graphicsLayer) {
         // A null scope fails here, before any layer property is set.
         Intrinsics.checkNotNullParameter($this$graphicsLayer, "$this$graphicsLayer");
         float value = ScoreItemKt.getAlpha($alpha);
         $this$graphicsLayer.setAlpha(value);
         value = ScoreItemKt.getOffset($offset);
         // translationY shifts the drawn text without moving its layout slot, so the score Text
         // beside it keeps its place while the "+1" slides.
         $this$graphicsLayer.setTranslationY(value);
      }

      GraphicsLayerLambda(State alpha, State offset) {
         super(1);
         this.$alpha = alpha;
         this.$offset = offset;
      }
   }

   static final class ClickLambda extends Lambda implements Function0 {
      final MutableState $visible$delegate;
      final MutableState $alpha$delegate;
      final MutableState $switch$delegate;

      @Override
      public Object invoke() {
         onClick();
         return Unit.INSTANCE;
      }

      /**
       * Setting visible true and the alpha flag false retargets both animations at once: the
       * offset goes to 0 and the alpha to 0. The switch flag is set true here and back to false by
       * OffsetLambda.
       */
      public final void onClick() {
         ScoreItemKt.setVisible($visible$delegate, true);
         ScoreItemKt.setAlphaFlag($alpha$delegate, false);
         ScoreItemKt.setSwitched($switch$delegate, true);
      }

      ClickLambda(MutableState visibleState, MutableState alphaState, MutableState switchState) {
         super(0);
         this.$visible$delegate = visibleState;
         this.$alpha$delegate = alphaState;
         this.$switch$delegate = switchState;
      }
   }

   static final class CountLambda extends Lambda implements Function0 {
      final MutableState $count$delegate;

      @Override
      public Object invoke() {
         onCountIncrement();
         return Unit.INSTANCE;
      }

      /**
       * Reads, then writes the count, so each click adds one; for example, 3 becomes 4. Past
       * Integer.MAX_VALUE the int sum wraps to Integer.MIN_VALUE.
       */
      public final void onCountIncrement() {
         int count = ScoreItemKt.getCount($count$delegate);
         ScoreItemKt.setCount($count$delegate, count + 1);
      }

      CountLambda(MutableState countState) {
         super(0);
         this.$count$delegate = countState;
      }
   }

   /**
    * The restart lambda stored in ScoreItem's scope. It keeps the $changed flags of the call that
    * created it.
    */
   static final class ScoreItemUpdate extends Lambda implements Function2 {
      final int $$changed;

      public ScoreItemUpdate(int changed) {
         super(2);
         this.$$changed = changed;
      }

      @Override
      public Object invoke(Object o, Object o1) {
         invoke((Composer) o, ((Number) o1).intValue());
         return Unit.INSTANCE;
      }

      /**
       * $force is not used. ORing 1 into the saved flags sets the low bit, which Compose treats as
       * a force flag, before updateChangedFlags adjusts them for the restarted call.
       */
      public final void invoke(Composer $composer, int $force) {
         ScoreItemKt.ScoreItem($composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
      }
   }

   /** The labels of ScoreItem's two buttons: one shows the "+1", the other counts. */
   private static final Function3<RowScope, Composer, Integer, Unit> SHOW_LABEL = new ButtonLabel("Show");
   private static final Function3<RowScope, Composer, Integer, Unit> ADD_LABEL = new ButtonLabel("Add");

   /**
    * Button content that ignores its RowScope and changed flags and draws its fixed label with
    * Text. Each label has one static instance, shared by every composition.
    */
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
