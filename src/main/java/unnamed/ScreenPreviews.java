/*
 * Renders small fixed Compose UI samples, mostly icons tinted from the theme, and picks which one
 * by an integer variant. Each instance is a two-argument Kotlin function. The generic invoke casts
 * its arguments and forwards them to the typed invoke(Composer, int), which switches on the same
 * variant. That branch either skips, when Compose reports nothing changed, or emits the variant's
 * content. Three vector icons are built path by path on first use and kept in static fields, so
 * later compositions reuse them; variant 10 alone takes two strings instead of a composer and only
 * checks them for null.
 */
package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;

import com.fenlero.common.ui.theme.ThemeKt;
import com.fenlero.common.ui.theme.TypeKt;
import com.fenlero.model.data.quiz.CharItem;
import com.fenlero.model.data.quiz.WordItem;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * One class serves many unrelated samples. The final variant field, fixed at construction, is its
 * only state and selects the branch in both switches, so an instance carries nothing else and one
 * instance per number is enough.
 */
public final class ScreenPreviews extends Lambda implements Function2 {
   /**
    * Each constant fixes one variant number, and the number, not the constant's name, decides what
    * is drawn. For example, QUIZ_ICON and QUIZ_ICON_ALT (1 and 3) reach branches that draw the
    * same quiz icon at the same size.
    */
   public static final ScreenPreviews PRIMARY_ICON = new ScreenPreviews(0);
   public static final ScreenPreviews QUIZ_ICON = new ScreenPreviews(1);
   public static final ScreenPreviews LARGE_ICON = new ScreenPreviews(2);
   public static final ScreenPreviews QUIZ_ICON_ALT = new ScreenPreviews(3);
   public static final ScreenPreviews EMPTY_CONTENT = new ScreenPreviews(4);
   public static final ScreenPreviews DISCOVER_HEADER = new ScreenPreviews(5);
   public static final ScreenPreviews DARK_MODE_PROVIDER = new ScreenPreviews(6);
   /**
    * Variant 10 is handled entirely in the generic invoke with two string arguments and returns
    * there without reaching the composer overload.
    */
   public static final ScreenPreviews PCK_LEC_CHECK = new ScreenPreviews(10);
   public static final ScreenPreviews VERSION_LABEL = new ScreenPreviews(11);
   public static final ScreenPreviews SMALL_ICON_28 = new ScreenPreviews(12);
   public static final ScreenPreviews SETTINGS_COLUMN = new ScreenPreviews(13);
   /**
    * Variants 17, 18 and 20 reach identical branches, each drawing the small icon with 20 passed
    * as the size.
    */
   public static final ScreenPreviews SMALL_ICON_20 = new ScreenPreviews(17);
   public static final ScreenPreviews SMALL_ICON_20_SECOND = new ScreenPreviews(18);
   public static final ScreenPreviews MENU_ICON_24 = new ScreenPreviews(19);
   public static final ScreenPreviews SMALL_ICON_20_THIRD = new ScreenPreviews(20);
   public static final ScreenPreviews QR_CODE_ICON = new ScreenPreviews(21);
   public static final ScreenPreviews BACKSPACE_ICON = new ScreenPreviews(22);
   public static final ScreenPreviews ACCENT_ICON = new ScreenPreviews(26);
   /**
    * Variant 29 has no case of its own in either switch, so it lands in the default branches,
    * which draw the cached graphic-eq icon.
    */
   public static final ScreenPreviews GRAPHIC_EQ_ICON = new ScreenPreviews(29);
   /**
    * Read on every call by both invoke methods. Any value without its own case, including 29 and
    * anything above 28, falls to the default branch.
    */
   public final int variant;

   public ScreenPreviews(int variant) {
      // Arity 2 tells the Kotlin Lambda base that this is a two-parameter function, matching
      // Function2.
      super(2);
      this.variant = variant;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      // Every path returns this Unit singleton, since the generic Function2 signature needs an
      // Object result.
      Unit unit = Unit.INSTANCE;
      // Every case except 10 forwards unchanged to the typed overload, which switches on the same
      // variant a second time.
      switch (this.variant) {
         case 0:
            this.invoke((Composer)first, ((Number)second).intValue());
            return unit;
         case 1:
            this.invoke((Composer)first, ((Number)second).intValue());
            return unit;
         case 2:
            this.invoke((Composer)first, ((Number)second).intValue());
            return unit;
         case 3:
            this.invoke((Composer)first, ((Number)second).intValue());
            return unit;
         case 4:
            this.invoke((Composer)first, ((Number)second).intValue());
            return unit;
         case 5:
            this.invoke((Composer)first, ((Number)second).intValue());
            return unit;
         case 6:
            this.invoke((Composer)first, ((Number)second).intValue());
            return unit;
         case 7:
            this.invoke((Composer)first, ((Number)second).intValue());
            return unit;
         case 8:
            this.invoke((Composer)first, ((Number)second).intValue());
            return unit;
         case 9:
            this.invoke((Composer)first, ((Number)second).intValue());
            return unit;
         // Here the pair is read as two strings. checkNotNullParameter throws on a null, naming
         // the parameter, and nothing else is done with the values.
         case 10: {
            String pck = (String)first;
            String lec = (String)second;
            Intrinsics.checkNotNullParameter(pck, "pck");
            Intrinsics.checkNotNullParameter(lec, "lec");
            return unit;
         }
         case 11:
            this.invoke((Composer)first, ((Number)second).intValue());
            return unit;
         case 12:
            this.invoke((Composer)first, ((Number)second).intValue());
            return unit;
         case 13:
            this.invoke((Composer)first, ((Number)second).intValue());
            return unit;
         case 14:
            this.invoke((Composer)first, ((Number)second).intValue());
            return unit;
         case 15:
            this.invoke((Composer)first, ((Number)second).intValue());
            return unit;
         case 16:
            this.invoke((Composer)first, ((Number)second).intValue());
            return unit;
         case 17:
            this.invoke((Composer)first, ((Number)second).intValue());
            return unit;
         case 18:
            this.invoke((Composer)first, ((Number)second).intValue());
            return unit;
         case 19:
            this.invoke((Composer)first, ((Number)second).intValue());
            return unit;
         case 20:
            this.invoke((Composer)first, ((Number)second).intValue());
            return unit;
         case 21:
            this.invoke((Composer)first, ((Number)second).intValue());
            return unit;
         case 22:
            this.invoke((Composer)first, ((Number)second).intValue());
            return unit;
         case 23:
            this.invoke((Composer)first, ((Number)second).intValue());
            return unit;
         case 24:
            this.invoke((Composer)first, ((Number)second).intValue());
            return unit;
         case 25:
            this.invoke((Composer)first, ((Number)second).intValue());
            return unit;
         case 26:
            this.invoke((Composer)first, ((Number)second).intValue());
            return unit;
         case 27:
            this.invoke((Composer)first, ((Number)second).intValue());
            return unit;
         case 28:
            this.invoke((Composer)first, ((Number)second).intValue());
            return unit;
         // Covers variant 29 and any number above 28.
         default:
            this.invoke((Composer)first, ((Number)second).intValue());
            return unit;
      }
   }

   /**
    * Emits the current variant's content into the given composer. Every branch first runs the same
    * skip test: when the composer may skip and the flags report no change, the group is skipped
    * and nothing new is emitted; otherwise the branch draws. The casts to ComposerImpl assume the
    * runtime's own implementation is passed in.
    */
   public final void invoke(Composer composer, int changed) {
      // Starting modifier that the sizing and padding branches pass to ComposeShims helpers.
      ModifierCompanion modifier = ModifierCompanion.INSTANCE;
      // (changed & 11) == 2 means nothing changed; skip when the composer allows it
      switch (this.variant) {
         case 0:
            // skipToGroupEnd keeps what the previous composition emitted for this group; without
            // the skip, the branch would emit its icon again on every recomposition.
            if ((changed & 11) == 2 && ((ComposerImpl)composer).getSkipping()) {
               ((ComposerImpl)composer).skipToGroupEnd();
            } else {
               // Variants 0 to 3 share one shape: fetch an icon, pass 30 to ComposeShims.size, and
               // tint it with iconTint.
               ImageVector icon = CommonWidgets.primaryIcon();
               Modifier sizeModifier = ComposeShims.size(modifier, 30);
               ProvidableCompositionLocal localColors = LocalColors.COLORS;
               // consume reads the nearest provided LocalColors value, so the tint follows
               // whatever colors are supplied above this point, and the cast assumes a ThemeColors
               // is held there.
               IconComposableKt.Icon(icon, null, sizeModifier, ((ThemeColors)((ComposerImpl)composer).consume(localColors)).iconTint(), composer, 432, 0);
            }
            break;
         case 1:
            if ((changed & 11) == 2 && ((ComposerImpl)composer).getSkipping()) {
               ((ComposerImpl)composer).skipToGroupEnd();
            } else {
               ImageVector icon = QuizWidgets.quizIcon();
               Modifier sizeModifier = ComposeShims.size(modifier, 30);
               ProvidableCompositionLocal localColors = LocalColors.COLORS;
               IconComposableKt.Icon(icon, null, sizeModifier, ((ThemeColors)((ComposerImpl)composer).consume(localColors)).iconTint(), composer, 432, 0);
            }
            break;
         case 2:
            if ((changed & 11) == 2 && ((ComposerImpl)composer).getSkipping()) {
               ((ComposerImpl)composer).skipToGroupEnd();
            } else {
               ImageVector icon = IconProvider.largeIcon();
               Modifier sizeModifier = ComposeShims.size(modifier, 30);
               ProvidableCompositionLocal localColors = LocalColors.COLORS;
               IconComposableKt.Icon(icon, null, sizeModifier, ((ThemeColors)((ComposerImpl)composer).consume(localColors)).iconTint(), composer, 432, 0);
            }
            break;
         case 3:
            if ((changed & 11) == 2 && ((ComposerImpl)composer).getSkipping()) {
               ((ComposerImpl)composer).skipToGroupEnd();
            } else {
               // Same icon and size as variant 1.
               ImageVector icon = QuizWidgets.quizIcon();
               Modifier sizeModifier = ComposeShims.size(modifier, 30);
               ProvidableCompositionLocal localColors = LocalColors.COLORS;
               IconComposableKt.Icon(icon, null, sizeModifier, ((ThemeColors)((ComposerImpl)composer).consume(localColors)).iconTint(), composer, 432, 0);
            }
            break;
         case 4:
            // Variants 4, 8, 14 and 27 only run the skip check and emit nothing on either path.
            if ((changed & 11) == 2 && ((ComposerImpl)composer).getSkipping()) {
               ((ComposerImpl)composer).skipToGroupEnd();
            }
            break;
         case 5:
            if ((changed & 11) == 2 && ((ComposerImpl)composer).getSkipping()) {
               ((ComposerImpl)composer).skipToGroupEnd();
            } else {
               // Draws a header with a literal title and zero for both integer arguments.
               ScreenHeaders.header(0, 0, composer, "Discover");
            }
            break;
         case 6:
            if ((changed & 11) == 2 && ((ComposerImpl)composer).getSkipping()) {
               ((ComposerImpl)composer).skipToGroupEnd();
            } else {
               // Supplies false for the dark-mode local to the DARK_MODE content alone.
               // Composables inside that content read false, and anything outside keeps its own
               // value.
               CompositionLocalKt.CompositionLocalProvider(ThemeKt.getLocalDarkModeEnable().provides(Boolean.FALSE), PreviewContents.DARK_MODE, composer, 48);
            }
            break;
         case 7:
            if ((changed & 11) == 2 && ((ComposerImpl)composer).getSkipping()) {
               ((ComposerImpl)composer).skipToGroupEnd();
            } else {
               // Gives the SETTINGS content a SettingsState built from nulls and one fixed
               // integer, which replaces any outer value for that content.
               CompositionLocalKt.CompositionLocalProvider(AppLocals.SETTINGS.provides(new SettingsState(null, null, null, null, 16383)), PreviewContents.SETTINGS, composer, 48);
            }
            break;
         case 8:
            if ((changed & 11) == 2 && ((ComposerImpl)composer).getSkipping()) {
               ((ComposerImpl)composer).skipToGroupEnd();
            }
            break;
         case 9:
            if ((changed & 11) == 2 && ((ComposerImpl)composer).getSkipping()) {
               ((ComposerImpl)composer).skipToGroupEnd();
            } else {
               // Delegates the whole preview to PreviewScreens with zero change flags.
               PreviewScreens.screenPreview(composer, 0);
            }
            break;
         case 11:
            if ((changed & 11) == 2 && ((ComposerImpl)composer).getSkipping()) {
               ((ComposerImpl)composer).skipToGroupEnd();
            } else {
               // ComposeShims.FillMaxWidth is the text's modifier, so the label takes the
               // available width.
               Modifier fillWidth = ComposeShims.FillMaxWidth;
               // Locale.ROOT keeps the upper-casing independent of the device locale, so the
               // suffix is always RELEASE.
               String buildType = "release".toUpperCase(Locale.ROOT);
               Intrinsics.checkNotNullExpressionValue(buildType, "toUpperCase(...)");
               // concat appends the suffix directly, and the trailing space in the prefix is what
               // separates the two parts.
               String versionLabel = "VOKABO 1.8.4-Italian (85) ".concat(buildType);
               TextStyle style = TypeKt.FenleroNormal14body2(composer, 0);
               // Passes TextAlign(3) as the alignment and takes the body style from the theme
               // typography read through the composer. The remaining parameters are zero or null
               // placeholders.
               TextComposableKt.Text(versionLabel, fillWidth, 0L, 0L, null, null, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65020);
            }
            break;
         case 12:
            if ((changed & 11) == 2 && ((ComposerImpl)composer).getSkipping()) {
               ((ComposerImpl)composer).skipToGroupEnd();
            } else {
               ImageVector icon = IconProvider.smallIcon();
               // Same pattern as the 30 icons, but it uses the small icon and passes 28.
               Modifier sizeModifier = ComposeShims.size(modifier, 28);
               ProvidableCompositionLocal localColors = LocalColors.COLORS;
               IconComposableKt.Icon(icon, null, sizeModifier, ((ThemeColors)((ComposerImpl)composer).consume(localColors)).iconTint(), composer, 432, 0);
            }
            break;
         case 13:
            if ((changed & 11) == 2 && ((ComposerImpl)composer).getSkipping()) {
               ((ComposerImpl)composer).skipToGroupEnd();
            } else {
               // Inlined padded column holding a row and a divider
               Modifier paddedModifier = ComposeShims.padding(modifier, 8);
               ComposerImpl composerImpl = (ComposerImpl)composer;
               // Replaceable groups must open and close in the same order on every composition.
               // The two started here are followed, at the end of this branch, by the endGroups
               // call, so an early exit between them would unbalance the composer.
               composerImpl.startReplaceableGroup(-483455358);
               // Column measuring that stacks children from the top, aligned to the start.
               MeasurePolicy measurePolicy = ColumnPolicies.columnPolicy(Arrangements.Top, ComposerConstants.start, composerImpl);
               composerImpl.startReplaceableGroup(-1323940314);
               // Captured before the node exists so that the same hash can be written onto the
               // node below.
               int keyHash = composerImpl.getCompoundKeyHash();
               // The current locals are stored on the node so that its children resolve them.
               CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
               ComposeUiNode.COMPANION.getClass();
               Function0 constructor = ComposeNodeSetters.CONSTRUCTOR;
               // Wraps the padded modifier so that it is materialized against this composer when
               // the content group starts.
               Function3 content = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(paddedModifier);
               // Checks that an applier is attached. invalidApplier throws, so the throw null
               // after it is not reached in normal flow.
               if (!(composerImpl.getApplier() instanceof Applier)) {
                  ComposablesKt.invalidApplier();
                  throw null;
               }
               // The first composition creates the layout node through CONSTRUCTOR, and later
               // compositions reuse the node already in place.
               composerImpl.startReusableNode();
               if (composerImpl.getInserting()) {
                  composerImpl.createNode(constructor);
               } else {
                  composerImpl.useNode();
               }

               // These setters run on every pass, so the node always carries the current measure
               // policy and locals.
               ComposeSetter.set(composerImpl, measurePolicy, ComposeNodeSetters.SET_MEASURE_POLICY);
               ComposeSetter.set(composerImpl, localMap, ComposeNodeSetters.SET_COMPOSITION_LOCALS);
               Function2 setKeyHash = ComposeNodeSetters.SET_COMPOSITE_KEY_HASH;
               // The key hash is written only when inserting or when it differs from the
               // remembered value. On a recomposition with an unchanged hash, the update call is
               // skipped.
               if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                  ComposerUtils.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
               }

               // Starts the content group with the materialized modifier. The row and divider
               // below become the column's children, so any new child must go before endGroups.
               ComposerUtils.materializeAndStartGroup(0, content, new SkippableUpdater(composerImpl), composerImpl, 2058660585);
               // Settings row built from the fixed RowContents lambdas for title, icon and action,
               // with the other slots left null or false.
               CommonWidgets.settingsRow(null, RowContents.TITLE, null, false, null, RowContents.ICON, RowContents.ACTION, composerImpl, 1769520, 29);
               // Divider coloured from the theme's dividerColor, passing 2 as its third argument.
               CommonWidgets.horizontalDivider(null, ((ThemeColors)composerImpl.consume(LocalColors.COLORS)).dividerColor(), 2, 0.0F, composerImpl, 384, 9);
               // Placed last so that every group opened earlier in this branch is closed after
               // both children.
               ComposerUtils.endGroups(composerImpl, false, true, false, false);
            }
            break;
         case 14:
            if ((changed & 11) == 2 && ((ComposerImpl)composer).getSkipping()) {
               ((ComposerImpl)composer).skipToGroupEnd();
            }
            break;
         case 15:
            if ((changed & 11) == 2 && ((ComposerImpl)composer).getSkipping()) {
               ((ComposerImpl)composer).skipToGroupEnd();
            } else {
               // Variants 15 and 19 draw the menu icon with 24, and 16, 17, 18 and 20 draw the
               // small icon with 20.
               ImageVector icon = Errors.menuIcon();
               Modifier sizeModifier = ComposeShims.size(modifier, 24);
               ProvidableCompositionLocal localColors = LocalColors.COLORS;
               IconComposableKt.Icon(icon, null, sizeModifier, ((ThemeColors)((ComposerImpl)composer).consume(localColors)).iconTint(), composer, 432, 0);
            }
            break;
         case 16:
            if ((changed & 11) == 2 && ((ComposerImpl)composer).getSkipping()) {
               ((ComposerImpl)composer).skipToGroupEnd();
            } else {
               ImageVector icon = IconProvider.smallIcon();
               Modifier sizeModifier = ComposeShims.size(modifier, 20);
               ProvidableCompositionLocal localColors = LocalColors.COLORS;
               IconComposableKt.Icon(icon, null, sizeModifier, ((ThemeColors)((ComposerImpl)composer).consume(localColors)).iconTint(), composer, 432, 0);
            }
            break;
         case 17:
            if ((changed & 11) == 2 && ((ComposerImpl)composer).getSkipping()) {
               ((ComposerImpl)composer).skipToGroupEnd();
            } else {
               ImageVector icon = IconProvider.smallIcon();
               Modifier sizeModifier = ComposeShims.size(modifier, 20);
               ProvidableCompositionLocal localColors = LocalColors.COLORS;
               IconComposableKt.Icon(icon, null, sizeModifier, ((ThemeColors)((ComposerImpl)composer).consume(localColors)).iconTint(), composer, 432, 0);
            }
            break;
         case 18:
            if ((changed & 11) == 2 && ((ComposerImpl)composer).getSkipping()) {
               ((ComposerImpl)composer).skipToGroupEnd();
            } else {
               ImageVector icon = IconProvider.smallIcon();
               Modifier sizeModifier = ComposeShims.size(modifier, 20);
               ProvidableCompositionLocal localColors = LocalColors.COLORS;
               IconComposableKt.Icon(icon, null, sizeModifier, ((ThemeColors)((ComposerImpl)composer).consume(localColors)).iconTint(), composer, 432, 0);
            }
            break;
         case 19:
            if ((changed & 11) == 2 && ((ComposerImpl)composer).getSkipping()) {
               ((ComposerImpl)composer).skipToGroupEnd();
            } else {
               ImageVector icon = Errors.menuIcon();
               Modifier sizeModifier = ComposeShims.size(modifier, 24);
               ProvidableCompositionLocal localColors = LocalColors.COLORS;
               IconComposableKt.Icon(icon, null, sizeModifier, ((ThemeColors)((ComposerImpl)composer).consume(localColors)).iconTint(), composer, 432, 0);
            }
            break;
         case 20:
            if ((changed & 11) == 2 && ((ComposerImpl)composer).getSkipping()) {
               ((ComposerImpl)composer).skipToGroupEnd();
            } else {
               ImageVector icon = IconProvider.smallIcon();
               Modifier sizeModifier = ComposeShims.size(modifier, 20);
               ProvidableCompositionLocal localColors = LocalColors.COLORS;
               IconComposableKt.Icon(icon, null, sizeModifier, ((ThemeColors)((ComposerImpl)composer).consume(localColors)).iconTint(), composer, 432, 0);
            }
            break;
         case 21:
            if ((changed & 11) == 2 && ((ComposerImpl)composer).getSkipping()) {
               ((ComposerImpl)composer).skipToGroupEnd();
            } else {
               // Static cache that is null only until this branch first draws. The built vector is
               // stored back at the end, so later compositions skip the whole build.
               ImageVector qrCode = IconCache.qrCode;
               // Built once, then cached
               if (qrCode == null) {
                  // Uses a 24 by 24 viewport and default size, and the name string only labels the
                  // vector.
                  ImageVectorBuilder builder = new ImageVectorBuilder("Filled.QrCode", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                  int defaultFillType = PathDefaults.FILL_TYPE;
                  long black;
                  SolidColor fill = new SolidColor(black = ColorValues.BLACK);
                  PathBuilder path = new PathBuilder();
                  // moveTo(3,11), then 8 to the right to (11,11), up to y 3, left to x 3 and back
                  // down to y 11, traces an 8 by 8 square from (3,3) to (11,11). The inner square
                  // from (5,5) to (9,9) runs the opposite way, which under non-zero filling leaves
                  // it as a hole.
                  path.moveTo(3.0F, 11.0F);
                  path.horizontalLineToRelative(8.0F);
                  path.verticalLineTo(3.0F);
                  path.horizontalLineTo(3.0F);
                  path.verticalLineTo(11.0F);
                  path.close();
                  path.moveTo(5.0F, 5.0F);
                  path.horizontalLineToRelative(4.0F);
                  path.verticalLineToRelative(4.0F);
                  path.horizontalLineTo(5.0F);
                  path.verticalLineTo(5.0F);
                  path.close();
                  ImageVectorBuilder.addPathDefault(builder, path.getNodes(), fill);
                  SolidColor fill1 = new SolidColor(black);
                  PathBuilder path1 = new PathBuilder();
                  // The same frame shifted down, from (3,13) to (11,21), with its inner square
                  // from (5,15) to (9,19).
                  path1.moveTo(3.0F, 21.0F);
                  path1.horizontalLineToRelative(8.0F);
                  path1.verticalLineToRelative(-8.0F);
                  path1.horizontalLineTo(3.0F);
                  path1.verticalLineTo(21.0F);
                  path1.close();
                  path1.moveTo(5.0F, 15.0F);
                  path1.horizontalLineToRelative(4.0F);
                  path1.verticalLineToRelative(4.0F);
                  path1.horizontalLineTo(5.0F);
                  path1.verticalLineTo(15.0F);
                  path1.close();
                  ImageVectorBuilder.addPathDefault(builder, path1.getNodes(), fill1);
                  SolidColor fill2 = new SolidColor(black);
                  PathBuilder path2 = new PathBuilder();
                  // A third frame at the top right, from (13,3) to (21,11), with its inner square
                  // from (15,5) to (19,9).
                  path2.moveTo(13.0F, 3.0F);
                  path2.verticalLineToRelative(8.0F);
                  path2.horizontalLineToRelative(8.0F);
                  path2.verticalLineTo(3.0F);
                  path2.horizontalLineTo(13.0F);
                  path2.close();
                  path2.moveTo(19.0F, 9.0F);
                  path2.horizontalLineToRelative(-4.0F);
                  path2.verticalLineTo(5.0F);
                  path2.horizontalLineToRelative(4.0F);
                  path2.verticalLineTo(9.0F);
                  path2.close();
                  ImageVectorBuilder.addPathDefault(builder, path2.getNodes(), fill2);
                  SolidColor fill3 = new SolidColor(black);
                  // The remaining eight shapes are 2 by 2 squares written directly as path nodes:
                  // move to a corner, go +2 across, +2 down, -2 back, then close. This first one
                  // covers (19,19) to (21,21).
                  ArrayList nodes = new ArrayList<>(32);
                  nodes.add(new PathMoveTo(19.0F, 19.0F));
                  nodes.add(new PathRelativeHorizontalTo(2.0F));
                  nodes.add(new PathRelativeVerticalTo(2.0F));
                  nodes.add(new PathRelativeHorizontalTo(-2.0F));
                  // One PathClose instance is reused at the end of every node list below.
                  PathClose close = PathClose.INSTANCE;
                  nodes.add(close);
                  ImageVectorBuilder.addPathDefault(builder, nodes, fill3);
                  SolidColor fill4 = new SolidColor(black);
                  ArrayList nodes1 = new ArrayList<>(32);
                  // Squares at (13,13), (15,15), (13,17), (15,19), (17,17), (17,13) and (19,15)
                  // follow the same pattern, scattered over the bottom-right quadrant.
                  nodes1.add(new PathMoveTo(13.0F, 13.0F));
                  nodes1.add(new PathRelativeHorizontalTo(2.0F));
                  nodes1.add(new PathRelativeVerticalTo(2.0F));
                  nodes1.add(new PathRelativeHorizontalTo(-2.0F));
                  nodes1.add(close);
                  ImageVectorBuilder.addPathDefault(builder, nodes1, fill4);
                  SolidColor fill5 = new SolidColor(black);
                  ArrayList nodes2 = new ArrayList<>(32);
                  nodes2.add(new PathMoveTo(15.0F, 15.0F));
                  nodes2.add(new PathRelativeHorizontalTo(2.0F));
                  nodes2.add(new PathRelativeVerticalTo(2.0F));
                  nodes2.add(new PathRelativeHorizontalTo(-2.0F));
                  nodes2.add(close);
                  ImageVectorBuilder.addPathDefault(builder, nodes2, fill5);
                  SolidColor fill6 = new SolidColor(black);
                  ArrayList nodes3 = new ArrayList<>(32);
                  nodes3.add(new PathMoveTo(13.0F, 17.0F));
                  nodes3.add(new PathRelativeHorizontalTo(2.0F));
                  nodes3.add(new PathRelativeVerticalTo(2.0F));
                  nodes3.add(new PathRelativeHorizontalTo(-2.0F));
                  nodes3.add(close);
                  ImageVectorBuilder.addPathDefault(builder, nodes3, fill6);
                  SolidColor fill7 = new SolidColor(black);
                  ArrayList nodes4 = new ArrayList<>(32);
                  nodes4.add(new PathMoveTo(15.0F, 19.0F));
                  nodes4.add(new PathRelativeHorizontalTo(2.0F));
                  nodes4.add(new PathRelativeVerticalTo(2.0F));
                  nodes4.add(new PathRelativeHorizontalTo(-2.0F));
                  nodes4.add(close);
                  ImageVectorBuilder.addPathDefault(builder, nodes4, fill7);
                  SolidColor fill8 = new SolidColor(black);
                  ArrayList nodes5 = new ArrayList<>(32);
                  nodes5.add(new PathMoveTo(17.0F, 17.0F));
                  nodes5.add(new PathRelativeHorizontalTo(2.0F));
                  nodes5.add(new PathRelativeVerticalTo(2.0F));
                  nodes5.add(new PathRelativeHorizontalTo(-2.0F));
                  nodes5.add(close);
                  ImageVectorBuilder.addPathDefault(builder, nodes5, fill8);
                  SolidColor fill9 = new SolidColor(black);
                  ArrayList nodes6 = new ArrayList<>(32);
                  nodes6.add(new PathMoveTo(17.0F, 13.0F));
                  nodes6.add(new PathRelativeHorizontalTo(2.0F));
                  nodes6.add(new PathRelativeVerticalTo(2.0F));
                  nodes6.add(new PathRelativeHorizontalTo(-2.0F));
                  nodes6.add(close);
                  ImageVectorBuilder.addPathDefault(builder, nodes6, fill9);
                  SolidColor fill10 = new SolidColor(black);
                  ArrayList nodes7 = new ArrayList<>(32);
                  nodes7.add(new PathMoveTo(19.0F, 15.0F));
                  nodes7.add(new PathRelativeHorizontalTo(2.0F));
                  nodes7.add(new PathRelativeVerticalTo(2.0F));
                  nodes7.add(new PathRelativeHorizontalTo(-2.0F));
                  nodes7.add(close);
                  ImageVectorBuilder.addPathDefault(builder, nodes7, fill10);
                  // build finalizes the vector, and the cache write that follows is what sends
                  // later calls down the fast path.
                  qrCode = builder.build();
                  IconCache.qrCode = qrCode;
               }

               Modifier sizeModifier = ComposeShims.size(modifier, 28);
               ProvidableCompositionLocal localColors = LocalColors.COLORS;
               IconComposableKt.Icon(qrCode, null, sizeModifier, ((ThemeColors)((ComposerImpl)composer).consume(localColors)).iconTint(), composer, 432, 0);
            }
            break;
         case 22:
            if ((changed & 11) == 2 && ((ComposerImpl)composer).getSkipping()) {
               ((ComposerImpl)composer).skipToGroupEnd();
            } else {
               // The same build-once cache as the QR code, kept in QuizWidgets.backspace.
               ImageVector backspace = QuizWidgets.backspace;
               // Built once, then cached
               if (backspace == null) {
                  ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Backspace", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                  int defaultFillType = PathDefaults.FILL_TYPE;
                  SolidColor fill = new SolidColor(ColorValues.BLACK);
                  PathBuilder path = new PathBuilder();
                  // Outer outline: from (22,3) left along the top to (7,3), curving down to a
                  // point at (0,12), back out to (7,21), across to (22,21), then up the right edge
                  // with rounded corners made by the relative curves.
                  path.moveTo(22.0F, 3.0F);
                  path.lineTo(7.0F, 3.0F);
                  path.curveToRelative(-0.69F, 0.0F, -1.23F, 0.35F, -1.59F, 0.88F);
                  path.lineTo(0.0F, 12.0F);
                  path.lineToRelative(5.41F, 8.11F);
                  path.curveToRelative(0.36F, 0.53F, 0.9F, 0.89F, 1.59F, 0.89F);
                  path.horizontalLineToRelative(15.0F);
                  path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                  path.lineTo(24.0F, 5.0F);
                  path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                  path.close();
                  // The second subpath traces an X centred at (14,12) whose arms reach from 9 to
                  // 19 on both axes, for example from (19,15.59) to (17.59,17) into the notch at
                  // (14,13.41).
                  path.moveTo(19.0F, 15.59F);
                  path.lineTo(17.59F, 17.0F);
                  path.lineTo(14.0F, 13.41F);
                  path.lineTo(10.41F, 17.0F);
                  path.lineTo(9.0F, 15.59F);
                  path.lineTo(12.59F, 12.0F);
                  path.lineTo(9.0F, 8.41F);
                  path.lineTo(10.41F, 7.0F);
                  path.lineTo(14.0F, 10.59F);
                  path.lineTo(17.59F, 7.0F);
                  path.lineTo(19.0F, 8.41F);
                  path.lineTo(15.41F, 12.0F);
                  path.lineTo(19.0F, 15.59F);
                  path.close();
                  ImageVectorBuilder.addPathDefault(builder, path.getNodes(), fill);
                  backspace = builder.build();
                  QuizWidgets.backspace = backspace;
               }

               ProvidableCompositionLocal localColors = LocalColors.COLORS;
               // Unlike the other icon branches, no modifier is passed here, so this branch sets
               // no size of its own.
               IconComposableKt.Icon(backspace, null, null, ((ThemeColors)((ComposerImpl)composer).consume(localColors)).iconTint(), composer, 48, 4);
            }
            break;
         case 23:
            if ((changed & 11) == 2 && ((ComposerImpl)composer).getSkipping()) {
               ((ComposerImpl)composer).skipToGroupEnd();
            } else {
               // Options row built from a shared sample, with true as its second argument.
               QuizWidgets.optionsRow(PreviewSamples.DEFAULT, true, null, null, composer, 54, 12);
            }
            break;
         case 24:
            if ((changed & 11) == 2 && ((ComposerImpl)composer).getSkipping()) {
               ((ComposerImpl)composer).skipToGroupEnd();
            } else {
               // Two sample WordItems built inline, so a new list is created each time this branch
               // draws.
               QuizWidgets.wordRow(CollectionsKt.listOf(new WordItem[]{new WordItem("john", "aadsada", null, 4, null), new WordItem("Wants", "aa", null, 4, null)}), true, null, null, composer, 48, 12);
            }
            break;
         case 25:
            if ((changed & 11) == 2 && ((ComposerImpl)composer).getSkipping()) {
               ((ComposerImpl)composer).skipToGroupEnd();
            } else {
               ComposerImpl composerImpl = (ComposerImpl)composer;
               // rememberedValue returns EMPTY on the first pass, so the state is created once
               // with TRUE and stored. Later passes get the same MutableState back, so a change to
               // it survives recomposition instead of resetting to TRUE.
               composerImpl.startReplaceableGroup(-1827873645);
               Object remembered = composerImpl.rememberedValue();
               if (remembered == ComposerConstants.EMPTY) {
                  remembered = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
                  composerImpl.updateRememberedValue(remembered);
               }

               MutableState selected = (MutableState)remembered;
               composerImpl.endReplaceableGroup();
               // The tile receives the remembered state, so whatever it writes to that state is
               // what this branch passes on the next composition.
               QuizWidgets.charTile(new CharItem('A', "B", selected), null, composerImpl, 0, 2);
            }
            break;
         case 26:
            if ((changed & 11) == 2 && ((ComposerImpl)composer).getSkipping()) {
               ((ComposerImpl)composer).skipToGroupEnd();
            } else {
               ImageVector icon = AccentIcons.accentIcon();
               // The accent icon is the only branch that passes 22 as the size.
               Modifier sizeModifier = ComposeShims.size(modifier, 22);
               ProvidableCompositionLocal localColors = LocalColors.COLORS;
               IconComposableKt.Icon(icon, null, sizeModifier, ((ThemeColors)((ComposerImpl)composer).consume(localColors)).iconTint(), composer, 432, 0);
            }
            break;
         case 27:
            if ((changed & 11) == 2 && ((ComposerImpl)composer).getSkipping()) {
               ((ComposerImpl)composer).skipToGroupEnd();
            }
            break;
         case 28:
            if ((changed & 11) == 2 && ((ComposerImpl)composer).getSkipping()) {
               ((ComposerImpl)composer).skipToGroupEnd();
            } else {
               // Progress indicator given 180 and the fixed strings 70 and 2/2.
               QuizComposables.ProgressIndicator(ComposeShims.size(modifier, 180), "70", "2/2", composer, 438, 0);
            }
            break;
         default:
            if ((changed & 11) == 2 && ((ComposerImpl)composer).getSkipping()) {
               ((ComposerImpl)composer).skipToGroupEnd();
            } else {
               // The same build-once cache as the other two vectors, stored in
               // SoundIcons.graphicEq.
               ImageVector graphicEq = SoundIcons.graphicEq;
               // Built once, then cached
               if (graphicEq == null) {
                  ImageVectorBuilder builder = new ImageVectorBuilder("Filled.GraphicEq", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                  int defaultFillType = PathDefaults.FILL_TYPE;
                  SolidColor fill = new SolidColor(ColorValues.BLACK);
                  PathBuilder path = new PathBuilder();
                  // Five vertical bars, each 2 wide: x 7 to 9 spans y 6 to 18, x 11 to 13 spans 2
                  // to 22, x 3 to 5 spans 10 to 14, x 15 to 17 spans 6 to 18, and x 19 to 21 spans
                  // 10 to 14.
                  path.moveTo(7.0F, 18.0F);
                  path.horizontalLineToRelative(2.0F);
                  path.lineTo(9.0F, 6.0F);
                  path.lineTo(7.0F, 6.0F);
                  path.verticalLineToRelative(12.0F);
                  path.close();
                  path.moveTo(11.0F, 22.0F);
                  path.horizontalLineToRelative(2.0F);
                  path.lineTo(13.0F, 2.0F);
                  path.horizontalLineToRelative(-2.0F);
                  path.verticalLineToRelative(20.0F);
                  path.close();
                  path.moveTo(3.0F, 14.0F);
                  path.horizontalLineToRelative(2.0F);
                  path.verticalLineToRelative(-4.0F);
                  path.lineTo(3.0F, 10.0F);
                  path.verticalLineToRelative(4.0F);
                  path.close();
                  path.moveTo(15.0F, 18.0F);
                  path.horizontalLineToRelative(2.0F);
                  path.lineTo(17.0F, 6.0F);
                  path.horizontalLineToRelative(-2.0F);
                  path.verticalLineToRelative(12.0F);
                  path.close();
                  path.moveTo(19.0F, 10.0F);
                  path.verticalLineToRelative(4.0F);
                  path.horizontalLineToRelative(2.0F);
                  path.verticalLineToRelative(-4.0F);
                  path.horizontalLineToRelative(-2.0F);
                  path.close();
                  ImageVectorBuilder.addPathDefault(builder, path.getNodes(), fill);
                  graphicEq = builder.build();
                  SoundIcons.graphicEq = graphicEq;
               }

               // Unlike the other icons, the tint here is the fixed ColorValues.ICON_TINT rather
               // than a value read from LocalColors, so it does not follow the provided theme
               // colours; 32 is passed as the size.
               IconComposableKt.Icon(graphicEq, null, ComposeShims.size(modifier, 32), ColorValues.ICON_TINT, composer, 3504, 0);
            }
      }

   }
}
