/*
 * Builds two Jetpack Compose screens from remembered snapshot state. FlipCard keeps one Boolean
 * that a tap toggles. Four animations follow that Boolean: a Y rotation between 0 and 180, two
 * fades and a card colour, and the card's layer reads them at draw time. Parallax keeps an
 * accumulated angle pair, a touch start point and the measured view size. A touch handler and a
 * layout callback write these states while composition reads them to tilt a square card and shift
 * an empty overlay box. The static helpers at the end do the drag-to-angle and angle-to-offset
 * arithmetic.
 */
package com.fenlero.common.ui;

import android.view.MotionEvent;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.TransformOriginKt;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import unnamed.BoxMeasure;
import unnamed.CardComposable;
import unnamed.ColorAnimator;
import unnamed.ColorValue;
import unnamed.ColumnMeasure;
import unnamed.ColumnScopeModifiers;
import unnamed.ComposeNode;
import unnamed.ComposeNodeSetters;
import unnamed.ComposeShims;
import unnamed.ComposerConstants;
import unnamed.ComposerSteps;
import unnamed.ComposerUtils;
import unnamed.ComposeSupportKt;
import unnamed.FloatAnimations;
import unnamed.IntSizeUtil;
import unnamed.QuizShims;
import unnamed.RememberSteps;
import unnamed.RoundedShapes;
import unnamed.RuntimeHelpers;
import unnamed.Size;
import unnamed.SizeValue;
import unnamed.TextComposableKt;
import unnamed.TouchFilterBlock;
import unnamed.ValuePair;

public final class ParallaxKt {

   public static final float maxAngle = 50.0F;
   /**
    * Offset reached at an angle of 90 through getTranslation; Parallax negates the result to shift
    * its overlay box.
    */
   private static final float maxTranslation;

   static {
      maxTranslation = 140;
   }

   /**
    * Draws a tappable card centred in a full-size box at half the available width. Turning is
    * driven only by the remembered rotated flag: toggling it retargets the rotation, both fades
    * and the colour at once, each over a 500 ms tween.
    */
   public static final void FlipCard(String frontText, String backText, Composer $composer, int $changed) {
      Intrinsics.checkNotNullParameter(frontText, "frontText");
      Intrinsics.checkNotNullParameter(backText, "backText");
      ComposerImpl composer = (ComposerImpl) $composer;
      composer.startRestartGroup(-805031305);
      int $dirty = $changed;
      // When the caller gave no information for frontText (bits 2, 4 and 8 all clear), the
      // composer is asked: 4 marks the text as changed, 2 as unchanged.
      if ((($changed & 14) == 0)) {
         $dirty = $changed | (composer.changed(frontText) ? 4 : 2);
      }
      // The same check for backText, whose flags sit three bits higher: mask 112 covers 16, 32 and
      // 64, and 32 means changed while 16 means unchanged.
      if ((($changed & 112) == 0)) {
         $dirty |= composer.changed(backText) ? 32 : 16;
      }
      // Masked with 91, the flags equal 18 only when bit 1 is clear and both texts carry their
      // "unchanged" marker (2 plus 16). Only then, and only while the composer allows skipping, is
      // the whole body skipped.
      if (!(($dirty & 91) == 18 && composer.getSkipping())) {
         composer.startReplaceableGroup(-237145804);
         // On first composition the slot holds the EMPTY marker, so a false state is created and
         // stored; later compositions get the same state object back, which keeps the flip across
         // recompositions.
         Object it$iv = composer.rememberedValue();
         Object empty = ComposerConstants.EMPTY;
         if (it$iv == empty) {
            it$iv = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(it$iv);
         }
         final MutableState rotated$delegate = (MutableState) it$iv;
         composer.endReplaceableGroup();
         // Target 180 when turned and 0 otherwise. The returned State moves toward the target
         // frame by frame, and the lambdas below read it rather than the target.
         final State rotation$delegate = FloatAnimations.animateFloatAsState(
            isRotated(rotated$delegate) ? 180.0F : 0.0F,
            ComposerUtils.tween(500, 0, null, 6), null, composer, 48, 28
         );
         // Front fade: target 1 while unturned and 0 once turned, so it always runs opposite to
         // the back fade.
         final State animateFront$delegate = FloatAnimations.animateFloatAsState(
            !isRotated(rotated$delegate) ? 1.0F : 0.0F,
            ComposerUtils.tween(500, 0, null, 6), null, composer, 48, 28
         );
         final State animateBack$delegate = FloatAnimations.animateFloatAsState(
            isRotated(rotated$delegate) ? 1.0F : 0.0F,
            ComposerUtils.tween(500, 0, null, 6), null, composer, 48, 28
         );
         // The card colour eases between the two fixed colours over the same 500 ms, so it changes
         // in step with the turn.
         final State animateColor$delegate = ColorAnimator.animateColor(
            isRotated(rotated$delegate) ? ColorValue.rotatedCardColor : ColorValue.frontCardColor,
            ComposerUtils.tween(500, 0, null, 6), composer, 48, 12
         );
         Modifier modifierCompanion = Modifier.Companion;
         Modifier boxModifier = ComposeSupportKt.fillMaxSize(modifierCompanion);
         MeasurePolicy measurePolicy = ComposerSteps.boxMeasurePolicy(composer, 733328855,
            ComposerConstants.contentAlignment, false, composer, -1323940314);
         int compoundKeyHash = composer.getCompoundKeyHash();
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         ComposeNode.COMPANION.getClass();
         Function0 factory$iv = ComposeNodeSetters.constructor;
         Function3 modifier = LayoutKt.modifierMaterializerOf(boxModifier);
         if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
         } else {
            // On first insertion a layout node is created through the factory; on later passes the
            // existing node at this position is reused and only updated.
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(factory$iv);
            } else {
               composer.useNode();
            }

            ComposerUtils.updateNode(composer, measurePolicy, ComposeNodeSetters.setMeasurePolicy);
            ComposerUtils.updateNode(composer, localMap, ComposeNodeSetters.setLocalMap);
            Function2 setCompositeKeyHash$iv = ComposeNodeSetters.setCompositeKeyHash;
            // The key hash is written only on insertion or when the stored hash differs, which
            // avoids redundant node updates.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
               ComposerSteps.setCompositeKeyHash(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash$iv);
            }

            ComposerSteps.materialize(0, modifier, ComposeShims.nodeUpdater(composer), composer, 2058660585);
            Modifier halfWidth = SizeKt.fillMaxWidth(modifierCompanion, 0.5F);
            composer.startReplaceableGroup(1877490110);
            // The layer block is rebuilt only when the rotation State object itself changes. Its
            // value is read inside the block, so animation frames update the layer without
            // creating a new lambda here.
            boolean rotationChanged = composer.changed(rotation$delegate);
            Object layerBlock = composer.rememberedValue();
            if (rotationChanged || layerBlock == empty) {
               final class RotationLayer extends Lambda implements Function1 {
                  final State $rotation$delegate;

                  @Override
                  public Object invoke(Object o) {
                     invoke((GraphicsLayerScope) o);
                     return Unit.INSTANCE;
                  }

                  public final void invoke(GraphicsLayerScope $this$graphicsLayer) {
                     Intrinsics.checkNotNullParameter($this$graphicsLayer, "$this$graphicsLayer");
                     float rotationY = ParallaxKt.getRotation($rotation$delegate);
                     GraphicsLayerScope layer = $this$graphicsLayer;
                     // Turns the whole card around its vertical axis by the animated angle in
                     // degrees, with camera distance 16 set on every layer update.
                     layer.setRotationY(rotationY);
                     layer.setCameraDistance(16);
                  }

                  public RotationLayer(State rotation) {
                     super(1);
                     $rotation$delegate = rotation;
                  }
               }
               layerBlock = new RotationLayer(rotation$delegate);
               composer.updateRememberedValue(layerBlock);
            }

            Function1 rotationLayer = (Function1) layerBlock;
            composer.endReplaceableGroup();
            Modifier rotatedModifier = GraphicsLayerModifierKt.graphicsLayer(halfWidth, rotationLayer);
            composer.startReplaceableGroup(1877494443);
            // Remembered with no key: the rotated state object never changes at this position, so
            // one toggle lambda serves every recomposition.
            Object clickBlock = composer.rememberedValue();
            if (clickBlock == empty) {
               final class ToggleRotated extends Lambda implements Function0 {
                  final MutableState $rotated$delegate;

                  @Override
                  public Object invoke() {
                     toggle();
                     return Unit.INSTANCE;
                  }

                  public final void toggle() {
                     MutableState rotated = $rotated$delegate;
                     // Writing the inverted value invalidates the readers. The next composition
                     // picks new targets for all four animations, and the text switches at once.
                     ParallaxKt.setRotated(rotated, !ParallaxKt.isRotated(rotated));
                  }

                  public ToggleRotated(MutableState rotated) {
                     super(0);
                     $rotated$delegate = rotated;
                  }
               }
               clickBlock = new ToggleRotated(rotated$delegate);
               composer.updateRememberedValue(clickBlock);
            }

            Function0 onClick = (Function0) clickBlock;
            composer.endReplaceableGroup();
            // Card body: a full-size column that centres a single Text. The captured texts and
            // states are copied into locals before the column node is emitted.
            final class CardContent extends Lambda implements Function2 {
               final String $backText;
               final String $frontText;
               final State $animateBack$delegate;
               final State $animateFront$delegate;
               final State $rotation$delegate;
               final MutableState $rotated$delegate;

               @Override
               public Object invoke(Object o, Object o1) {
                  invoke((Composer) o, ((Number) o1).intValue());
                  return Unit.INSTANCE;
               }

               public final void invoke(Composer $composer, int $changed) {
                  ComposerImpl composer = (ComposerImpl) $composer;
                  // This lambda has no parameters of its own, so it skips only when the flags are
                  // exactly 2 (unchanged, bit 1 clear) and the composer allows skipping.
                  if (($changed & 11) != 2 || !composer.getSkipping()) {
                     Modifier modifierCompanion = Modifier.Companion;
                     Modifier columnModifier = ComposeSupportKt.fillMaxSize(modifierCompanion);
                     Alignment.Horizontal horizontalAlignment = ComposerConstants.columnAlignment;
                     Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getCenter();
                     String text = $backText;
                     String front = $frontText;
                     State animateBack = $animateBack$delegate;
                     State animateFront = $animateFront$delegate;
                     State rotation = $rotation$delegate;
                     MutableState rotated = $rotated$delegate;
                     composer.startReplaceableGroup(-483455358);
                     MeasurePolicy measurePolicy = ColumnMeasure.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer);
                     composer.startReplaceableGroup(-1323940314);
                     int compoundKeyHash = composer.getCompoundKeyHash();
                     CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                     ComposeNode.COMPANION.getClass();
                     Function0 factory$iv = ComposeNodeSetters.constructor;
                     Function3 modifier = LayoutKt.modifierMaterializerOf(columnModifier);
                     if (!(composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                        throw null;
                     } else {
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                           composer.createNode(factory$iv);
                        } else {
                           composer.useNode();
                        }

                        ComposerUtils.updateNode(composer, measurePolicy, ComposeNodeSetters.setMeasurePolicy);
                        ComposerUtils.updateNode(composer, localMap, ComposeNodeSetters.setLocalMap);
                        Function2 setCompositeKeyHash$iv = ComposeNodeSetters.setCompositeKeyHash;
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                           ComposerSteps.setCompositeKeyHash(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash$iv);
                        }

                        modifier.invoke(ComposeShims.nodeUpdater(composer), composer, Integer.valueOf(0));
                        composer.startReplaceableGroup(2058660585);
                        // Shows backText while turned and frontText otherwise. The swap happens on
                        // the same recomposition that starts the turn, not when the rotation
                        // passes 90.
                        if (!ParallaxKt.isRotated(rotated)) {
                           text = front;
                        }

                        composer.startReplaceableGroup(1659011146);
                        // The text layer is rebuilt when any of the three animation State objects
                        // changes. The rotated state is not a key because its object is fixed for
                        // the lifetime of this composition.
                        boolean it$iv = composer.changed(animateBack) | composer.changed(animateFront)
                           | composer.changed(rotation);
                        Object textLayerBlock = composer.rememberedValue();
                        if (it$iv || textLayerBlock == ComposerConstants.EMPTY) {
                           final class TextLayer extends Lambda implements Function1 {
                              final MutableState $rotated$delegate;
                              final State $animateBack$delegate;
                              final State $animateFront$delegate;
                              final State $rotation$delegate;

                              @Override
                              public Object invoke(Object o) {
                                 invoke((GraphicsLayerScope) o);
                                 return Unit.INSTANCE;
                              }

                              public final void invoke(GraphicsLayerScope $this$graphicsLayer) {
                                 Intrinsics.checkNotNullParameter($this$graphicsLayer, "$this$graphicsLayer");
                                 float alpha;
                                 // The alpha follows whichever fade belongs to the visible side.
                                 // Example: after a tap, rotated becomes true and animateBack
                                 // starts at 0, so backText appears at alpha 0 and rises to 1 over
                                 // 500 ms while the card turns.
                                 if (ParallaxKt.isRotated($rotated$delegate)) {
                                    alpha = ParallaxKt.getAnimateBack($animateBack$delegate);
                                 } else {
                                    alpha = ParallaxKt.getAnimateFront($animateFront$delegate);
                                 }

                                 GraphicsLayerScope layer = $this$graphicsLayer;
                                 layer.setAlpha(alpha);
                                 // The text repeats the card's Y rotation inside the card's own
                                 // rotated layer, so at 180 the text is flipped twice and reads
                                 // unmirrored on the back.
                                 layer.setRotationY(ParallaxKt.getRotation($rotation$delegate));
                              }

                              public TextLayer(MutableState rotatedState, State animateBackState,
                                    State animateFrontState, State rotationState) {
                                 super(1);
                                 $rotated$delegate = rotatedState;
                                 $animateBack$delegate = animateBackState;
                                 $animateFront$delegate = animateFrontState;
                                 $rotation$delegate = rotationState;
                              }
                           }
                           textLayerBlock = new TextLayer(rotated, animateBack, animateFront, rotation);
                           composer.updateRememberedValue(textLayerBlock);
                        }

                        Function1 textLayer = (Function1) textLayerBlock;
                        composer.endReplaceableGroup();
                        // Every styling argument is left at its default, as marked by the final
                        // mask; only the text and its layer modifier are supplied.
                        TextComposableKt.Text(
                           text, GraphicsLayerModifierKt.graphicsLayer(modifierCompanion, textLayer),
                           0L, 0L, null,
                           null, null, 0L,
                           null, null, 0L, 0, false,
                           0, 0, null, null,
                           composer,
                           0, 0, 131068
                        );
                        ComposerSteps.endGroups(composer, false, true, false, false);
                     }
                  } else {
                     composer.skipToGroupEnd();
                  }
               }

               public CardContent(String backTextValue, String frontTextValue, State animateBack,
                     State animateFront, State rotation, MutableState rotated) {
                  super(2);
                  $backText = backTextValue;
                  $frontText = frontTextValue;
                  $animateBack$delegate = animateBack;
                  $animateFront$delegate = animateFront;
                  $rotation$delegate = rotation;
                  $rotated$delegate = rotated;
               }
            }
            // The click target wraps the rotated half-width modifier, so taps land on the card as
            // drawn. The colour comes from the colour animation and the body from CardContent
            // under a stable key.
            CardComposable.card(ComposeShims.clickable(rotatedModifier, onClick), null,
               getAnimateColor(animateColor$delegate), 0.0F,
               ComposableLambdaKt.composableLambda(composer, -1184749522, true, new CardContent(backText, frontText,
                  animateBack$delegate, animateFront$delegate, rotation$delegate, rotated$delegate)),
               composer, 1572864, 58);
            ComposerSteps.endGroups(composer, false, true, false, false);
         }
      } else {
         composer.skipToGroupEnd();
      }

      // endRestartGroup returns a scope only when the body read state that can invalidate it. The
      // restart lambda stored there reruns FlipCard with the same texts.
      final ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
      if (scopeUpdate != null) {
         final class FlipCardRestart extends Lambda implements Function2 {
            final String $frontText;
            final String $backText;
            final int $$changed;

            @Override
            public Object invoke(Object o, Object o1) {
               invoke((Composer) o, ((Number) o1).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer $composer, int $changed) {
               // Reruns with the original flags plus bit 1, passed through updateChangedFlags.
               // With bit 1 set, the check against 18 in FlipCard fails and the body runs rather
               // than skipping.
               ParallaxKt.FlipCard($frontText, $backText, $composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
            }

            public FlipCardRestart(String frontTextValue, String backTextValue, int changed) {
               super(2);
               $frontText = frontTextValue;
               $backText = backTextValue;
               $$changed = changed;
            }
         }
         scopeUpdate.updateScope(new FlipCardRestart(frontText, backText, $changed));
      }
   }

   /**
    * Unboxes the flag. The state is created holding FALSE and is only written by the toggle with a
    * boolean, so the cast always finds a Boolean.
    */
   static final boolean isRotated(MutableState state) {
      return (Boolean) state.getValue();
   }

   private static final void setRotated(MutableState state, boolean value) {
      state.setValue(value);
   }

   /**
    * Current frame of the rotation animation in degrees, between 0 and 180 during a turn.
    */
   static final float getRotation(State state) {
      return ((Number) state.getValue()).floatValue();
   }

   static final float getAnimateFront(State state) {
      return ((Number) state.getValue()).floatValue();
   }

   static final float getAnimateBack(State state) {
      return ((Number) state.getValue()).floatValue();
   }

   /**
    * Converts the animated colour state's value into the long colour the card takes.
    */
   private static final long getAnimateColor(State state) {
      return QuizShims.colorValue(state.getValue());
   }

   /**
    * Full-screen surface that turns drags into a tilt. Touches anywhere on the background add to
    * the angle pair, and a 250-size box holds a 300-wide square card tilted by the animated angles
    * plus an empty box that shifts opposite to the tilt.
    */
   public static final void Parallax(Composer $composer, int $changed) {
      ComposerImpl composer = (ComposerImpl) $composer;
      composer.startRestartGroup(812425355);
      // With no parameters, any non-zero flag means a forced rerun, so skipping needs zero flags
      // and a composer that allows it.
      if ($changed != 0 || !composer.getSkipping()) {
         composer.startReplaceableGroup(-239083211);
         Object remembered = composer.rememberedValue();
         Object empty = ComposerConstants.EMPTY;
         if (remembered == empty) {
            // Accumulated tilt in degrees: first comes from horizontal drag, second from vertical
            // drag. It starts level at (0, 0).
            remembered = SnapshotStateKt.mutableStateOf(new ValuePair(0.0F, 0.0F), SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(remembered);
         }

         final MutableState angle$delegate = (MutableState) remembered;
         // Reads the next remembered slot. The three states are matched to slots by call order, so
         // their order here must stay fixed.
         remembered = RememberSteps.nextRemembered(composer, false, -239081321);
         if (remembered == empty) {
            // (-1, -1) marks "no touch in progress"; it is set again on lift. A move arriving
            // while this marker is still stored is measured from (-1, -1).
            remembered = SnapshotStateKt.mutableStateOf(new ValuePair(-1.0F, -1.0F), SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(remembered);
         }

         final MutableState start$delegate = (MutableState) remembered;
         remembered = RememberSteps.nextRemembered(composer, false, -239079278);
         if (remembered == empty) {
            // Stays zero until the first layout callback, and the move handler ignores drags while
            // it is zero.
            long zeroSize = SizeValue.ZERO;
            remembered = SnapshotStateKt.mutableStateOf(new SizeValue(zeroSize), SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(remembered);
         }

         final MutableState viewSize$delegate = (MutableState) remembered;
         composer.endReplaceableGroup();
         Alignment.Horizontal horizontalAlignment = ComposerConstants.columnAlignment;
         Modifier modifierCompanion = Modifier.Companion;
         Modifier backgroundModifier = ComposeShims.background(ComposeSupportKt.fillMaxSize(modifierCompanion), ColorValue.backgroundColor);
         composer.startReplaceableGroup(-239071398);
         remembered = composer.rememberedValue();
         if (remembered == empty) {
            final class SizeTracker extends Lambda implements Function1 {
               final MutableState $viewSize$delegate;

               @Override
               public Object invoke(Object o) {
                  invoke((LayoutCoordinates) o);
                  return Unit.INSTANCE;
               }

               public final void invoke(LayoutCoordinates coordinates) {
                  Intrinsics.checkNotNullParameter(coordinates, "coordinates");
                  // The coordinates' integer size packs the width in its upper 32 bits, so
                  // shifting by 32 extracts it. The height comes from the paired helper, and both
                  // are repacked into the size value that getRotationAngles divides by.
                  ParallaxKt.setViewSize($viewSize$delegate,
                     RuntimeHelpers.sizeOf((int) (QuizShims.sizeOf(coordinates) >> 32), IntSizeUtil.height(QuizShims.sizeOf(coordinates))));
               }

               public SizeTracker(MutableState viewSize) {
                  super(1);
                  $viewSize$delegate = viewSize;
               }
            }
            remembered = new SizeTracker(viewSize$delegate);
            composer.updateRememberedValue(remembered);
         }

         Function1 viewSize = (Function1) remembered;
         composer.endReplaceableGroup();
         // Background, size tracking and touch filter all sit on the same full-size column, so the
         // measured size is the size of the area that receives the touches.
         Modifier positionedModifier = OnGloballyPositionedModifierKt.onGloballyPositioned(backgroundModifier, viewSize);
         composer.startReplaceableGroup(-239062773);
         remembered = composer.rememberedValue();
         if (remembered == empty) {
            final class TouchHandler extends Lambda implements Function1 {
               final MutableState $start$delegate;
               final MutableState $viewSize$delegate;
               final MutableState $angle$delegate;

               @Override
               public Object invoke(Object o) {
                  return invoke((MotionEvent) o);
               }

               public final Boolean invoke(MotionEvent m) {
                  Intrinsics.checkNotNullParameter(m, "m");
                  // Actions 0, 1 and 2 are MotionEvent's down, up and move. Down records the raw
                  // screen point, up restores the no-touch marker, and move adds to the angle.
                  switch (m.getAction()) {
                  case 0:
                     ParallaxKt.setStart($start$delegate, new ValuePair(m.getRawX(), m.getRawY()));
                     break;
                  case 1:
                     ParallaxKt.setStart($start$delegate, new ValuePair(-1.0F, -1.0F));
                     break;
                  case 2:
                     long size = ParallaxKt.getViewSize($viewSize$delegate);
                     int sizeCompanion = SizeValue.companion;
                     // Rotation can only be scaled once the view has been measured.
                     if (!SizeValue.areEqual(size, SizeValue.ZERO)) {
                        // Each move converts only the step since the previous event and adds it,
                        // then makes the current point the new start. The stored angle is
                        // therefore the running sum of all steps. Example: a previous angle of (5,
                        // 0) plus a step of (-15, 7.5) gives (-10, 7.5).
                        ValuePair currentTouchPoint = new ValuePair(m.getRawX(), m.getRawY());
                        ValuePair currentAngle = ParallaxKt.getRotationAngles_cSwnlzA(
                           ParallaxKt.getStart($start$delegate), currentTouchPoint,
                           ParallaxKt.getViewSize($viewSize$delegate)
                        );
                        float previousX = ((Number) ParallaxKt.getAngle($angle$delegate).first).floatValue();
                        float newX = ((Number) currentAngle.first).floatValue() + previousX;
                        float previousY = ((Number) ParallaxKt.getAngle($angle$delegate).second).floatValue();
                        float newY = ((Number) currentAngle.second).floatValue() + previousY;
                        ParallaxKt.setAngle($angle$delegate, new ValuePair(newX, newY));
                        ParallaxKt.setStart($start$delegate, currentTouchPoint);
                     }
                     break;
                  }

                  // Every event is reported as consumed, including actions other than the three
                  // handled above, which change no state.
                  return Boolean.TRUE;
               }

               public TouchHandler(MutableState start, MutableState viewSize, MutableState angle) {
                  super(1);
                  $start$delegate = start;
                  $viewSize$delegate = viewSize;
                  $angle$delegate = angle;
               }
            }
            remembered = new TouchHandler(start$delegate, viewSize$delegate, angle$delegate);
            composer.updateRememberedValue(remembered);
         }

         Function1 m = (Function1) remembered;
         composer.endReplaceableGroup();
         Modifier touchModifier = RuntimeHelpers.pointerInteropFilter(positionedModifier, new TouchFilterBlock(m, 3, null));
         composer.startReplaceableGroup(-483455358);
         // The column stacks from the top and centres its children horizontally using the shared
         // column alignment.
         MeasurePolicy columnPolicy = ColumnMeasure.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer);
         composer.startReplaceableGroup(-1323940314);
         int compoundKeyHash = composer.getCompoundKeyHash();
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         ComposeNode.COMPANION.getClass();
         Function0 factory$iv = ComposeNodeSetters.constructor;
         Function3 modifier = LayoutKt.modifierMaterializerOf(touchModifier);
         boolean validApplier = composer.getApplier() instanceof Applier;
         if (!validApplier) {
            ComposablesKt.invalidApplier();
            throw null;
         } else {
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(factory$iv);
            } else {
               composer.useNode();
            }

            Function2 setMeasurePolicy$iv = ComposeNodeSetters.setMeasurePolicy;
            ComposerUtils.updateNode(composer, columnPolicy, setMeasurePolicy$iv);
            Function2 setLocalMap$iv = ComposeNodeSetters.setLocalMap;
            ComposerUtils.updateNode(composer, localMap, setLocalMap$iv);
            Function2 setCompositeKeyHash$iv = ComposeNodeSetters.setCompositeKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
               ComposerSteps.setCompositeKeyHash(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash$iv);
            }

            ComposerSteps.materialize(0, modifier, ComposeShims.nodeUpdater(composer), composer, 2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Alignment contentAlignment = ComposerConstants.contentAlignment;
            Modifier alignedModifier = ColumnScopeModifiers.alignInColumn(columnScope, modifierCompanion);
            // A 250-square box centred in the column holds both the card and the overlay.
            float boxSize = 250;
            Modifier sizedModifier = ComposeShims.size(alignedModifier, boxSize);
            MeasurePolicy boxPolicy = ComposerSteps.boxMeasurePolicy(composer, 733328855, contentAlignment, false,
               composer, -1323940314);
            int boxKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Function3 boxContent = LayoutKt.modifierMaterializerOf(sizedModifier);
            if (!validApplier) {
               ComposablesKt.invalidApplier();
               throw null;
            } else {
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(factory$iv);
               } else {
                  composer.useNode();
               }

               ComposerUtils.updateNode(composer, boxPolicy, setMeasurePolicy$iv);
               ComposerUtils.updateNode(composer, boxLocalMap, setLocalMap$iv);
               if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                  ComposerSteps.setCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setCompositeKeyHash$iv);
               }

               ComposerSteps.materialize(0, boxContent, ComposeShims.nodeUpdater(composer), composer, 2058660585);
               BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
               Shape shape = RoundedShapes.roundedCornerShape(12);
               long cardColor = ColorValue.cardColor;
               long origin = TransformOriginKt.TransformOrigin(0.5F, 0.5F);
               // Horizontal angle, negated. This animation and the vertical one below ease toward
               // the latest accumulated values, so the card's tilt trails a fast drag.
               float animatedX = ((Number) FloatAnimations.animateFloatAsState(
                  -((Number) getAngle(angle$delegate).first).floatValue(),
                  null, null, composer, 0, 30
               ).getValue()).floatValue();
               // The vertical angle is passed as the first of the two rotation arguments, ahead of
               // the negated horizontal angle.
               float animatedY = ((Number) FloatAnimations.animateFloatAsState(
                  ((Number) getAngle(angle$delegate).second).floatValue(),
                  null, null, composer, 0, 30
               ).getValue()).floatValue();
               float cameraDistance = 16;
               // Width 300 with aspect ratio 1 makes a 300-square card with 12-rounded corners, a
               // centred transform origin, camera distance 16 and no content.
               CardComposable.card(AspectRatioKt.aspectRatio(ComposeShims.width(QuizShims.graphicsLayer(
                  modifierCompanion, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                  animatedY, animatedX, cameraDistance,
                  origin, null, false, 129343
               ), 300), 1.0F, false), shape, cardColor, 0,
                  EMPTY_CARD_CONTENT, composer, 1769856, 24);
               long overlayOrigin = TransformOriginKt.TransformOrigin(0.5F, 0.5F);
               // Separate animation calls with the same targets give the overlay its own animated
               // tilt. It keeps in step with the card because both start from the same values.
               float overlayX = ((Number) FloatAnimations.animateFloatAsState(
                  -((Number) getAngle(angle$delegate).first).floatValue(),
                  null, null, composer, 0, 30
               ).getValue()).floatValue();
               float overlayY = ((Number) FloatAnimations.animateFloatAsState(
                  ((Number) getAngle(angle$delegate).second).floatValue(),
                  null, null, composer, 0, 30
               ).getValue()).floatValue();
               // The shift uses the raw, unanimated angle, so the overlay's offset jumps with each
               // move while its rotation eases. Example: an angle of 45 gives 45 / 90 × 140 = 70,
               // and the offset is -70.
               float angleX = ((Number) getAngle(angle$delegate).first).floatValue();
               float maxTranslation = ParallaxKt.maxTranslation;
               // A 250-square box aligned in the outer box with the same content alignment,
               // translated by the negated shifts and rotated like the card.
               Modifier overlayModifier = boxScope.align(ComposeShims.size(QuizShims.graphicsLayer(
                  modifierCompanion, 0.0F, 0.0F,
                  0.0F, -getTranslation(angleX, maxTranslation),
                  -getTranslation(((Number) getAngle(angle$delegate).second).floatValue(), maxTranslation),
                  0.0F, overlayY, overlayX, cameraDistance,
                  overlayOrigin, null, false, 129319
               ), boxSize), contentAlignment);
               composer.startReplaceableGroup(733328855);
               MeasurePolicy overlayPolicy = BoxMeasure.rememberBoxMeasurePolicy(ComposerConstants.defaultBoxAlignment, false, composer);
               composer.startReplaceableGroup(-1323940314);
               int overlayKeyHash = composer.getCompoundKeyHash();
               CompositionLocalMap overlayLocalMap = composer.getCurrentCompositionLocalMap();
               Function3 overlayContent = LayoutKt.modifierMaterializerOf(overlayModifier);
               if (!validApplier) {
                  ComposablesKt.invalidApplier();
                  throw null;
               } else {
                  composer.startReusableNode();
                  if (composer.getInserting()) {
                     composer.createNode(factory$iv);
                  } else {
                     composer.useNode();
                  }

                  ComposerUtils.updateNode(composer, overlayPolicy, setMeasurePolicy$iv);
                  ComposerUtils.updateNode(composer, overlayLocalMap, setLocalMap$iv);
                  if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), overlayKeyHash)) {
                     ComposerSteps.setCompositeKeyHash(overlayKeyHash, composer, overlayKeyHash, setCompositeKeyHash$iv);
                  }

                  overlayContent.invoke(ComposeShims.nodeUpdater(composer), composer, Integer.valueOf(0));
                  // The overlay's content group is opened and closed with nothing in it, so the
                  // box draws nothing of its own.
                  composer.startReplaceableGroup(2058660585);
                  composer.endReplaceableGroup();
                  // Closes the overlay, then the outer box, then the column groups and node. They
                  // close in reverse order of opening, and the composer needs this balance to stay
                  // consistent.
                  ComposerSteps.endGroups(composer, true, false, false, false);
                  ComposerSteps.endGroups(composer, true, false, false, false);
                  composer.endNode();
                  composer.endReplaceableGroup();
                  composer.endReplaceableGroup();
               }
            }
         }
      } else {
         composer.skipToGroupEnd();
      }

      final ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
      if (scopeUpdate != null) {
         final class ParallaxRestart extends Lambda implements Function2 {
            final int $$changed;

            @Override
            public Object invoke(Object o, Object o1) {
               invoke((Composer) o, ((Number) o1).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer $composer, int $changed) {
               // Reruns Parallax with bit 1 added to the original flags, passed through
               // updateChangedFlags, so the nonzero flags make the body run.
               ParallaxKt.Parallax($composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
            }

            public ParallaxRestart(int changed) {
               super(2);
               $$changed = changed;
            }
         }
         scopeUpdate.updateScope(new ParallaxRestart($changed));
      }
   }

   private static final ValuePair getAngle(MutableState state) {
      return (ValuePair) state.getValue();
   }

   private static final void setAngle(MutableState state, ValuePair value) {
      state.setValue(value);
   }

   private static final ValuePair getStart(MutableState state) {
      return (ValuePair) state.getValue();
   }

   private static final void setStart(MutableState state, ValuePair value) {
      state.setValue(value);
   }

   private static final long getViewSize(MutableState state) {
      // Returns the packed long inside the stored size wrapper, the form compared against zero and
      // passed to getRotationAngles.
      return ((SizeValue) state.getValue()).packedValue;
   }

   private static final void setViewSize(MutableState state, long size) {
      state.setValue(new SizeValue(size));
   }

   /**
    * Componentwise p2 minus p1. Example: p1 (10, 20) and p2 (4, 30) give (-6, 10).
    */
   public static final ValuePair getDistances(ValuePair p1, ValuePair p2) {
      Intrinsics.checkNotNullParameter(p1, "p1");
      Intrinsics.checkNotNullParameter(p2, "p2");
      return new ValuePair(((Number) p2.first).floatValue() - ((Number) p1.first).floatValue(),
         ((Number) p2.second).floatValue() - ((Number) p1.second).floatValue());
   }

   /**
    * Linear map from degrees to offset. Example: 45 with a maximum of 140 gives 70, 90 gives the
    * full 140, and negative angles give negative offsets.
    */
   public static final float getTranslation(float $this$translation, float maxTranslation) {
      return $this$translation / 90.0F * maxTranslation;
   }

   public static final float getMaxTranslation() {
      return maxTranslation;
   }

   // Converts the drag distance between two touch points into rotation angles relative to the view size.
   public static final ValuePair getRotationAngles_cSwnlzA(ValuePair start, ValuePair end, long size) {
      Intrinsics.checkNotNullParameter(start, "start");
      Intrinsics.checkNotNullParameter(end, "end");
      // The points are passed as (end, start), so the result is start minus end: dragging right or
      // down produces negative components.
      ValuePair distances = getDistances(end, start);
      float x = ((Number) distances.first).floatValue();
      // Horizontal step over the width times 50, later tripled. Example: width 1000 and a drag
      // from x 500 to 600 give -100 / 1000 × 50 × 3 = -15.
      float angleX = x / Size.getWidth(size) * 50.0F;
      float factor = 3;
      float y = ((Number) distances.second).floatValue();
      // The vertical step is scaled by height in the same way. Example: height 2000 and a drag
      // from y 800 to 700 give 100 / 2000 × 50 × 3 = 7.5.
      float angleY = y / Size.getHeight(size) * 50.0F * factor;
      Float scaledAngleX = angleX * factor;
      Float boxedAngleY = angleY;
      return new ValuePair(scaledAngleX, boxedAngleY);
   }

   /** The content of Parallax's card: the card holds nothing. */
   private static final Function2<Composer, Integer, Unit> EMPTY_CARD_CONTENT = new EmptyCardContent();

   /**
    * Two-argument composable body that ignores the composer and flags and emits nothing, leaving
    * Parallax's card with only its shape and colour.
    */
   static final class EmptyCardContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
      EmptyCardContent() {
         super(2);
      }

      @Override
      public Unit invoke(Composer composer, Integer changed) {
         return Unit.INSTANCE;
      }
   }
}
