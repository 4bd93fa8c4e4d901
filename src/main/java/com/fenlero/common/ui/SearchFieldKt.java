/*
 * Shows a Compose search text field that keeps its own saveable query text and reports every edit
 * to a caller callback. SearchField reads the keyboard controller and color scheme from
 * composition locals, remembers the query state and callbacks, and hands them to a Material
 * TextField. Typing goes through QueryChange, which writes the shared query state and then calls
 * onQueryChanged; the clear button's ClearQuery does the same with an empty string. QueryIcon
 * reads that same state to choose between a clear button and a cached search icon. Demo wraps
 * preview content in the app theme.
 */
package com.fenlero.common.ui;

import android.content.Context;


import com.fenlero.common.ui.theme.ThemeKt;
import com.fenlero.common.ui.theme.TypeKt;

import unnamed.AndroidLocals;
import unnamed.ColorScheme;
import unnamed.ComposeShims;
import unnamed.ColorValue;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import unnamed.ComposerConstants;
import androidx.compose.runtime.ComposerImpl;
import unnamed.CompositionLocals;
import androidx.compose.runtime.ProvidableCompositionLocal;
import unnamed.FieldDefaults;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.material.IconButtonKt;
import unnamed.IconViews;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import kotlin.jvm.internal.Lambda;
import unnamed.LocalColors;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.runtime.RecomposeScopeImplKt;
import unnamed.RememberSaveable;
import unnamed.RoundedShape;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.SearchIconCache;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import unnamed.SolidColor;
import androidx.compose.material.TextFieldColors;
import androidx.compose.material.TextFieldKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import unnamed.VectorBuilder;
import unnamed.VectorDefaults;
import unnamed.WordsNames;
import unnamed.TextStyles;

public final class SearchFieldKt {

    /**
     * Reads the query from the state; the cast assumes the state holds a String, as the one built
     * by EmptyQuery does.
     */
    private static final String getQuery(MutableState mutableBoolState) {
        return (String) mutableBoolState.getValue();
    }

    /**
     * Package-visible so the QueryChange and ClearQuery lambdas can write the query.
     */
    static final void setQuery(MutableState mutableBoolState, String str) {
        mutableBoolState.setValue(str);
    }

    /**
     * Unboxes a Boolean state; it throws if the state holds null or a value of another type.
     */
    private static final boolean getFlag(MutableState mutableBoolState) {
        return ((Boolean) mutableBoolState.getValue()).booleanValue();
    }

    /**
     * The low bits of changed carry what the caller knows about onQueryChanged; together with the
     * composer's own comparison they decide whether the body can be skipped.
     */
    public static final void SearchField(Function1 onQueryChanged, Composer composer, int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(onQueryChanged, "onQueryChanged");
        ComposerImpl startRestartGroup = (ComposerImpl) composer;
        startRestartGroup.startRestartGroup(943237704);
        // When the caller left those bits at zero, the composer compares the instance: 4 marks it
        // changed, 2 unchanged. Example: changed = 0 and the same lambda as last time gives dirty
        // = 2.
        if ((changed & 14) == 0) {
            dirty = (startRestartGroup.changedInstance(onQueryChanged) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // With dirty = 2, 2 & 11 is 2, so a skipping composer jumps past the body; with dirty = 4,
        // 4 & 11 is 0 and the body runs.
        if ((dirty & 11) == 2 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            SoftwareKeyboardController softwareKeyboardController = (SoftwareKeyboardController) startRestartGroup.consume(CompositionLocals.keyboardController);
            // No keys and the EmptyQuery factory: the query starts as "" and is kept across
            // recomposition and saved-state restore.
            MutableState searchQuery = (MutableState) RememberSaveable.rememberSaveable(new Object[0], null, EmptyQuery.INSTANCE, startRestartGroup, 6);
            Context context = (Context) startRestartGroup.consume(AndroidLocals.context);
            startRestartGroup.startReplaceableGroup(498496319);
            // Remembered in its own replaceable group, so it is created once with false and the
            // same state object comes back on later recompositions.
            Object rememberedValue = startRestartGroup.rememberedValue();
            Object empty = ComposerConstants.Empty;
            if (rememberedValue == empty) {
                rememberedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            MutableState mutableBoolState = (MutableState) rememberedValue;
            startRestartGroup.endReplaceableGroup();
            // Full width with 16 of padding passed through the shim, then the scheme's field
            // background color and the default rounded shape are applied on top.
            Modifier padded = ComposeShims.padding(ComposeShims.FillMaxWidth, 16, 0.0f, 2);
            ProvidableCompositionLocal colorsLocal = LocalColors.colorScheme;
            Modifier background = ComposeShims.background(padded, ((ColorScheme) startRestartGroup.consume(colorsLocal)).fieldBackground(), RoundedShape.DEFAULT);
            String query = getQuery(searchQuery);
            FieldDefaults textFieldDefaults = FieldDefaults.INSTANCE;
            long textColor = ((ColorScheme) startRestartGroup.consume(colorsLocal)).fieldText();
            long transparent = ColorValue.TRANSPARENT;
            // Only the text color comes from the scheme; the five other color slots passed here
            // are all transparent, so the background modifier above supplies the field's look.
            TextFieldColors colors = FieldDefaults.colors(textColor, transparent, transparent, transparent, transparent, transparent, startRestartGroup, 2096920);
            KeyboardOptions keyboardOptions = WordsNames.keyboardOptions(3, 23);
            TextStyle textStyle = TextStyles.of(1, 16744447, 0L, 0L, 0L, 0L, null, TypeKt.FenleroSearchField(startRestartGroup, 0), null, null, null);
            startRestartGroup.startReplaceableGroup(498573839);
            // The keyboard action lambda captures the controller, so it is rebuilt only when the
            // controller changes or nothing is remembered yet.
            boolean changed2 = startRestartGroup.changed(softwareKeyboardController);
            Object rememberedValue2 = startRestartGroup.rememberedValue();
            if (changed2 || rememberedValue2 == empty) {
                // Hides the keyboard when the keyboard action fires.
                final class HideKeyboard extends Lambda implements Function1 {
                    final SoftwareKeyboardController $keyboardController;

                    @Override
                    public Object invoke(Object o) {
                        invoke((KeyboardActionScope) o);
                        return Unit.INSTANCE;
                    }

                    public final void invoke(KeyboardActionScope $this$$receiver) {
                        Intrinsics.checkNotNullParameter($this$$receiver, "$this$$receiver");
                        SoftwareKeyboardController controller = $keyboardController;
                        // The controller local may provide null; then the action does nothing.
                        if (controller != null) {
                            controller.hide();
                        }
                    }

                    public HideKeyboard(SoftwareKeyboardController keyboardController) {
                        super(1);
                        $keyboardController = keyboardController;
                    }
                }
                rememberedValue2 = new HideKeyboard(softwareKeyboardController);
                startRestartGroup.updateRememberedValue(rememberedValue2);
            }
            Function1 function1 = (Function1) rememberedValue2;
            startRestartGroup.endReplaceableGroup();
            // The lambda fills the fifth slot, onSearch, so pressing the search key hides the
            // keyboard; the other actions stay unset.
            KeyboardActions keyboardActions = new KeyboardActions(null, null, null, null, function1, null);
            startRestartGroup.startReplaceableGroup(498509988);
            // Rebuilt when the query state object changes or when dirty & 14 equals 4, meaning
            // onQueryChanged is a new instance; otherwise the earlier QueryChange is reused so the
            // field keeps a stable callback.
            boolean invalid = startRestartGroup.changed(searchQuery) | (dirty & 14) == 4;
            Object rememberedValue3 = startRestartGroup.rememberedValue();
            if (invalid || rememberedValue3 == empty) {
                final class QueryChange extends Lambda implements Function1 {
                    final Function1 $onQueryChanged;
                    final MutableState $searchQuery$delegate;

                    @Override
                    public Object invoke(Object o) {
                        invoke((String) o);
                        return Unit.INSTANCE;
                    }

                    public final void invoke(String it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        // The state is written before the callback runs, so the field shows the
                        // new text even if the callback does nothing, since the TextField value
                        // comes from this state.
                        SearchFieldKt.setQuery($searchQuery$delegate, it);
                        $onQueryChanged.invoke(it);
                    }

                    public QueryChange(Function1 onChange, MutableState state) {
                        super(1);
                        $onQueryChanged = onChange;
                        $searchQuery$delegate = state;
                    }
                }
                rememberedValue3 = new QueryChange(onQueryChanged, searchQuery);
                startRestartGroup.updateRememberedValue(rememberedValue3);
            }
            Function1 function12 = (Function1) rememberedValue3;
            startRestartGroup.endReplaceableGroup();
            // Singleton holding the placeholder, trailing icon, clear icon and preview content
            // used below and in Demo.
            SearchFieldSlots slots = SearchFieldSlots.INSTANCE;
            // Trailing content: a clear button while there is a query, a search icon otherwise.
            final class QueryIcon extends Lambda implements Function2 {
                final MutableState $searchQuery$delegate;
                final Function1 $onQueryChanged;

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int flags) {
                    // Same skip rule as SearchField: unchanged flags and a skipping composer end
                    // the lambda early.
                    if ((flags & 11) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer2;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    // Example: query "ab" has length 2, so the clear button shows; "" falls to the
                    // search icon branch.
                    if ((SearchFieldKt.getQuery($searchQuery$delegate).length() > 0 ? 1 : 0) != 0) {
                        ComposerImpl composerImpl = (ComposerImpl) composer2;
                        composerImpl.startReplaceableGroup(31512087);
                        composerImpl.startReplaceableGroup(139564667);
                        // ClearQuery captures both values, so it is rebuilt when either one
                        // changes.
                        boolean stale = composerImpl.changed($searchQuery$delegate) | composerImpl.changed($onQueryChanged);
                        Function1 onChange = $onQueryChanged;
                        MutableState state = $searchQuery$delegate;
                        Object remembered = composerImpl.rememberedValue();
                        if (stale || remembered == ComposerConstants.Empty) {
                            remembered = new ClearQuery(onChange, state);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        Function0 onClear = (Function0) remembered;
                        composerImpl.endReplaceableGroup();
                        // Tapping the button runs ClearQuery, which empties the query and notifies
                        // the caller.
                        IconButtonKt.IconButton(onClear, null, false, null,
                                SearchFieldSlots.INSTANCE.getClearIcon(), composerImpl,
                                24576, 14);
                        composerImpl.endReplaceableGroup();
                    } else {
                        ComposerImpl composerImpl = (ComposerImpl) composer2;
                        composerImpl.startReplaceableGroup(32032949);
                        // The icon is held in a static field shared across calls; it is null until
                        // the first build, and later recompositions reuse the built vector.
                        ImageVector icon = SearchIconCache.search;
                        // Builds the Filled.Search icon once and caches it.
                        if (icon == null) {
                            // Viewport and size are both 24 units; the path below is filled with
                            // solid black, and the visible color comes from the tint in the Icon
                            // call.
                            VectorBuilder builder = new VectorBuilder("Filled.Search", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int fillType = VectorDefaults.fillType;
                            SolidColor fill = new SolidColor(ColorValue.BLACK);
                            PathBuilder path = new PathBuilder();
                            path.moveTo(15.5f, 14.0f);
                            path.horizontalLineToRelative(-0.79f);
                            path.lineToRelative(-0.28f, -0.27f);
                            path.curveTo(15.41f, 12.59f, 16.0f, 11.11f, 16.0f, 9.5f);
                            path.curveTo(16.0f, 5.91f, 13.09f, 3.0f, 9.5f, 3.0f);
                            path.reflectiveCurveTo(3.0f, 5.91f, 3.0f, 9.5f);
                            path.reflectiveCurveTo(5.91f, 16.0f, 9.5f, 16.0f);
                            path.curveToRelative(1.61f, 0.0f, 3.09f, -0.59f, 4.23f, -1.57f);
                            path.lineToRelative(0.27f, 0.28f);
                            path.verticalLineToRelative(0.79f);
                            path.lineToRelative(5.0f, 4.99f);
                            path.lineTo(20.49f, 19.0f);
                            path.lineToRelative(-4.99f, -5.0f);
                            path.close();
                            path.moveTo(9.5f, 14.0f);
                            path.curveTo(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f);
                            path.reflectiveCurveTo(7.01f, 5.0f, 9.5f, 5.0f);
                            path.reflectiveCurveTo(14.0f, 7.01f, 14.0f, 9.5f);
                            path.reflectiveCurveTo(11.99f, 14.0f, 9.5f, 14.0f);
                            path.close();
                            VectorBuilder.addPath(builder, path.getNodes(), fill);
                            icon = SearchIconCache.search = builder.build();
                        }
                        // Drawn at size 30 with the scheme's icon tint and no content description.
                        IconViews.Icon(icon, null, ComposeShims.size(Modifier.Companion, 30), ((ColorScheme) composerImpl.consume(LocalColors.colorScheme)).iconTint(), composerImpl, 432, 0);
                        composerImpl.endReplaceableGroup();
                    }
                }

                public QueryIcon(MutableState state, Function1 onChange) {
                    super(2);
                    $searchQuery$delegate = state;
                    $onQueryChanged = onChange;
                }
            }
            // The value is the query read from state earlier in this pass, and edits go through
            // QueryChange; the icon lambda is wrapped with composableLambda so it can recompose by
            // itself when the query state it reads changes.
            TextFieldKt.TextField(query, function12, background, false, false, textStyle, null, slots.getPlaceholder(),
                    (Function2) ComposableLambdaKt.composableLambda(startRestartGroup, -1668942994, true, new QueryIcon(searchQuery, onQueryChanged)), slots.getTrailingIcon(), false,
                    null, keyboardOptions, keyboardActions, true, 0, 0, null, null, colors, startRestartGroup, 918552576, 24960, 494680);
        }
        // Both branches reach here, so the restart group opened at the start is closed on every
        // path; only a non-null scope gets a restart lambda.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class SearchFieldRestart extends Lambda implements Function2 {
                final Function1 $onQueryChanged;
                final int $$changed;

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int flags) {
                    // Re-runs SearchField with the same callback and the original flags with the
                    // lowest bit set, so the re-run does not skip.
                    SearchFieldKt.SearchField($onQueryChanged, composer2, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
                }

                public SearchFieldRestart(Function1 onChange, int changedFlags) {
                    super(2);
                    $onQueryChanged = onChange;
                    $$changed = changedFlags;
                }
            }
            endRestartGroup.updateScope(new SearchFieldRestart(onQueryChanged, changed));
        }
    }

    /**
     * Skips only when changed is 0 and the composer is skipping; otherwise the preview slot
     * content is rendered inside the app theme.
     */
    public static final void Demo(Composer composer, int changed) {
        ComposerImpl startRestartGroup = (ComposerImpl) composer;
        startRestartGroup.startRestartGroup(36667814);
        if (changed != 0 || !startRestartGroup.getSkipping()) {
            ThemeKt.FENLEROTheme(null, false, SearchFieldSlots.INSTANCE.getPreview(), startRestartGroup, 384, 3);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class DemoRestart extends Lambda implements Function2 {
                final int $$changed;

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int i) {
                    SearchFieldKt.Demo(composer2, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
                }

                public DemoRestart(int changedFlags) {
                    super(2);
                    $$changed = changedFlags;
                }
            }
            endRestartGroup.updateScope(new DemoRestart(changed));
        }
    }

    static final class EmptyQuery extends Lambda implements Function0 {
        /**
         * Captures nothing, so one shared instance serves every call; each invoke still makes a
         * fresh state holding "".
         */
        public static final EmptyQuery INSTANCE = new EmptyQuery();

        @Override
        public final MutableState invoke() {
            return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
        }

        public EmptyQuery() {
            super(0);
        }
    }

    static final class ClearQuery extends Lambda implements Function0 {
        final Function1 $onQueryChanged;
        final MutableState $searchQuery$delegate;

        @Override
        public Object invoke() {
            invoke_2();
            return Unit.INSTANCE;
        }

        public final void invoke_2() {
            // Same order as typing: the state is cleared first, then the caller hears the empty
            // query.
            SearchFieldKt.setQuery($searchQuery$delegate, "");
            $onQueryChanged.invoke("");
        }

        public ClearQuery(Function1 onQueryChanged, MutableState searchQuery) {
            super(0);
            $onQueryChanged = onQueryChanged;
            $searchQuery$delegate = searchQuery;
        }
    }
}
