/*
 * Packs many unrelated one-argument callbacks into one Function1 class, choosing the body by id
 * and casting the two captured values, receiver and parameter, to whatever that body needs. Calls
 * enter through invoke(Object), which either runs a body inline or casts p1 and forwards to one of
 * four typed overloads that switch on the same id again. The bodies set Compose layout and
 * graphics properties, build navigation options, bind popups and lifecycles, and launch view-model
 * coroutines. Only the DisposableEffectScope path yields its own result; every other path returns
 * Unit.
 */
package unnamed;

import android.content.res.Configuration;
import android.os.Build;
import android.os.CancellationSignal;
import android.util.Log;

import com.fenlero.common.ConstantKt;
import com.fenlero.common.extension.ComposeExtensionKt;
import com.fenlero.model.data.DeviceLang;
import com.fenlero.model.data.Lang;
import com.fenlero.model.data.Lection;
import com.fenlero.model.data.Pack;
import com.fenlero.model.data.UserEditedPack;
import com.fenlero.model.data.network.NRRemoteConfig;
import com.fenlero.model.data.quiz.AnswerSubmittedState;
import com.fenlero.model.data.quiz.QuizListening;
import com.fenlero.model.data.quiz.TestType;
import com.fenlero.model.data.quiz.Word;
import com.fenlero.network.model.LoginResponse;
import com.fenlero.uni.ui.MainActivity;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import logcat.LogPriority;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.window.PopupLayout;
import androidx.compose.ui.window.PopupPositionProvider;
import androidx.core.os.LocaleListCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.navigation.NavOptionsBuilder;
import androidx.work.WorkInfo;
import kotlin.sequences.Sequence;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import logcat.LogcatKt;

// Several one-argument lambdas share this class; id selects which body runs.
public final class SwitchLambda extends Lambda implements Function1 {
    /**
     * Fixed at construction, so an instance always runs the same body whichever overload is
     * called.
     */
    public final int id;
    /**
     * Its type depends on id and is checked only by the cast inside each case, so a mismatched id
     * fails with ClassCastException when invoked, not when built.
     */
    public final Object receiver;
    public final Object parameter;

    /**
     * The argument order is receiver, id, parameter, which differs from the field order.
     */
    public SwitchLambda(Object receiver, int id, Object parameter) {
        // Declares arity 1 to Kotlin's Lambda base.
        super(1);
        this.id = id;
        this.receiver = receiver;
        this.parameter = parameter;
    }

    /**
     * Cases 12 and 14 hand the lection to a two-argument callback together with a pack. Case 12
     * uses the captured Pack directly, while case 14 unwraps it from a UserEditedPack at call
     * time, so it may pass null.
     */
    public final void onLectionSelected(Lection it) {
        switch (this.id) {
            case 12: {
                Intrinsics.checkNotNullParameter(it, "it");
                ((Function2) this.receiver).invoke((Pack) this.parameter, it);
                return;
            }
            case 14: {
                Intrinsics.checkNotNullParameter(it, "it");
                ((Function2) this.receiver).invoke(((UserEditedPack) this.parameter).getPack(), it);
                return;
            }
            // From invoke(Object), only id 19 reaches this default. It reads the ScreenState from
            // the captured State at call time, so the route key is the current one, not the one at
            // construction.
            default: {
                Intrinsics.checkNotNullParameter(it, "lec");
                ((NavController) this.receiver).navigate(UrlBuilder.wordsListEditUrl(((ScreenState) ((State) this.parameter).getValue()).routeKey, it));
                return;
            }
        }
    }

    /**
     * Only cases 20 and 26 use the flag; case 17 and the default ignore it.
     */
    public final void invoke(boolean enabled) {
        switch (this.id) {
            case 17: {
                ((WordListViewModel) this.receiver).take(new WordSelectedEvent((Word) this.parameter));
                return;
            }
            // Stores the flag first, then reassigns selectedWords with a List made from its
            // current contents.
            case 20: {
                ((MutableState) this.parameter).setValue(enabled);
                MutableState selectedWords = (MutableState) this.receiver;
                selectedWords.setValue(CollectionsKt.toList((Iterable) selectedWords.getValue()));
                return;
            }
            case 26: {
                // Acts only on false: it closes the keyboard on the activity and then runs the
                // captured callback. On true it does nothing.
                if (!enabled) {
                    ComposeExtensionKt.closeKeyboard((MainActivity) this.receiver);
                    ((Function0) this.parameter).invoke();
                }
                return;
            }
            // From invoke(Object), only id 28 reaches this default; it ignores the flag and
            // launches ProductReviewCoroutine for the captured word in the view model's scope.
            default: {
                WordViewModel owner = (WordViewModel) this.receiver;
                Word word = (Word) this.parameter;
                // The getClass() call throws NullPointerException at once if the captured owner is
                // null, before anything is launched.
                owner.getClass();
                Intrinsics.checkNotNullParameter(word, "word");
                CoroutineLaunchers.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(owner), null, null, new ProductReviewCoroutine(owner, word, null), 3);
                return;
            }
        }
    }

    /**
     * Every case null-checks the string, but cases 13 and 15 do not use its contents.
     */
    public final void invoke(String it2) {
        switch (this.id) {
            case 13: {
                Intrinsics.checkNotNullParameter(it2, "it");
                PacksViewModel owner = (PacksViewModel) this.receiver;
                Pack pack = (Pack) this.parameter;
                owner.getClass();
                Intrinsics.checkNotNullParameter(pack, "pack");
                // The coroutine gets the captured pack, not the incoming string.
                CoroutineLaunchers.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(owner), null, null, new PackPurchaseCoroutine(owner, pack, null), 3);
                return;
            }
            case 15: {
                Intrinsics.checkNotNullParameter(it2, "it");
                Function1 callback = (Function1) this.receiver;
                Pack pack = ((UserEditedPack) this.parameter).getPack();
                // Throws if the edited pack holds no Pack, so the callback is never given null.
                Intrinsics.checkNotNull(pack);
                callback.invoke(pack);
                return;
            }
            case 16: {
                // Passes a boxed Boolean: "en" against a captured "en" gives true, and anything
                // else gives false.
                Intrinsics.checkNotNullParameter(it2, "it");
                ((Function1) this.receiver).invoke(Intrinsics.areEqual(it2, (String) this.parameter));
                return;
            }
            case 21: {
                Intrinsics.checkNotNullParameter(it2, "it");
                QuizListening quizListening = (QuizListening) this.receiver;
                // Words are appended only while the answer is unsubmitted, each followed by a
                // space.
                if (!quizListening.getAnswerSubmittedState().getValue().isAnswered()) {
                    MutableState stringBuilderAnswer = (MutableState) this.parameter;
                    stringBuilderAnswer.setValue(stringBuilderAnswer.getValue() + it2 + " ");
                    // Submission is decided by trimmed length alone, not content. For a
                    // placeholder text of length 7, "go " trims to length 2 and waits; "go home "
                    // trims to "go home", length 7, and submits it.
                    if (StringsKt.trim((String) stringBuilderAnswer.getValue()).toString().length() == quizListening.getCorrectAnsWithPlaceHolder().getText().length()) {
                        quizListening.getAnswerSubmittedState().setValue(new AnswerSubmittedState(true, false, StringsKt.trim((String) stringBuilderAnswer.getValue()).toString()));
                    }
                }
                return;
            }
            case 24: {
                Intrinsics.checkNotNullParameter(it2, "it");
                TestType testType = (TestType) this.receiver;
                // Once the answer is submitted, further selections are ignored and the stored
                // choice stays fixed.
                if (!testType.getAnswerSubmittedState().getValue().isAnswered()) {
                    ((MutableState) this.parameter).setValue(it2);
                }
                return;
            }
            // From invoke(Object), only id 25 reaches this default. The match flag is computed
            // here, before launching, and the coroutine receives only that flag.
            default: {
                Intrinsics.checkNotNullParameter(it2, "it");
                FlowHolder holder = (FlowHolder) this.receiver;
                boolean matches = Intrinsics.areEqual(it2, (String) this.parameter);
                holder.getClass();
                CoroutineLaunchers.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(holder), null, null, new FlowHolderUpdateCoroutine(holder, matches, null), 3);
                return;
            }
        }
    }

    /**
     * Entry point for Function1. Cases 1, 3, 4 and 23 return the DisposableEffectResult from the
     * scope overload; every other case returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object p1) {
        switch (this.id) {
            case 0: {
                // The captured Modifier is chained after the incoming one, and the combined chain
                // replaces the node's modifier.
                Modifier it3 = (Modifier) p1;
                ((LayoutNode) this.receiver).setModifier(it3.then((Modifier) this.parameter));
                return Unit.INSTANCE;
            }
            case 1: {
                return this.invoke((DisposableEffectScope) p1);
            }
            case 2: {
                NavOptionsBuilder navOptions = (NavOptionsBuilder) p1;
                Intrinsics.checkNotNullParameter(navOptions, "$this$navOptions");
                // The cross-fade is applied whether or not a pop-up is added below.
                navOptions.anim(NavOptionBlocks.crossFade);
                NavDestination destination = (NavDestination) this.receiver;
                // Set only for a graph none of whose hierarchy is the current destination's parent.
                boolean noneMatches = false;
                // A destination that is not a NavGraph never pops.
                if (destination instanceof NavGraph) {
                    Sequence hierarchy = NavDestination.getHierarchy(destination);
                    NavController controller = (NavController) this.parameter;
                    Iterator iterator = hierarchy.iterator();
                    noneMatches = true;
                    while (iterator.hasNext()) {
                        NavDestination element = (NavDestination) iterator.next();
                        // With no current destination, each element is compared with null.
                        // Hierarchy elements are destinations, so none match, and a graph then
                        // pops.
                        NavDestination current = controller.getCurrentDestination();
                        if (Intrinsics.areEqual(element, current != null ? current.getParent() : null)) {
                            noneMatches = false;
                            break;
                        }
                    }
                }
                if (noneMatches) {
                    // A graph is required here because the pop-up target is taken from its start
                    // destination; getGraph() throws without one.
                    NavGraph graph = ((NavController) this.parameter).getGraph();
                    // Pops back to the graph's start destination, configured through
                    // NavOptionBlocks.plainPopUpTo.
                    navOptions.popUpTo(NavGraph.findStartDestination(graph).getId(), NavOptionBlocks.plainPopUpTo);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                return this.invoke((DisposableEffectScope) p1);
            }
            case 4: {
                return this.invoke((DisposableEffectScope) p1);
            }
            case 7: {
                // Completion handler: the Throwable is ignored. A null cancellation signal is
                // allowed and skipped, but the captured Job is cancelled in every case.
                Throwable unused = (Throwable) p1;
                CancellationSignal cancellationSignal = (CancellationSignal) this.receiver;
                if (cancellationSignal != null) {
                    cancellationSignal.cancel();
                }
                ((Job) this.parameter).cancel(null);
                return Unit.INSTANCE;
            }
            case 8: {
                Lang it4 = (Lang) p1;
                Intrinsics.checkNotNullParameter(it4, "it");
                // The language reset is launched for every selection. Selecting the Lang and
                // navigating to "dashboard" happen only when the flavour constant equals "lng".
                ReviewViewModel reviewViewModel = (ReviewViewModel) this.receiver;
                reviewViewModel.getClass();
                CoroutineLaunchers.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(reviewViewModel), null, null, new LanguageResetCoroutine(reviewViewModel, null), 3);
                // Navigation is issued right after the launch and does not wait for the selection
                // coroutine to finish.
                if (Intrinsics.areEqual("lng", ConstantKt.getFLAVOUR_TYPE_ALL())) {
                    CoroutineLaunchers.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(reviewViewModel), null, null, new LanguageSelectCoroutine(reviewViewModel, it4, null), 3);
                    ((NavController) this.parameter).navigate("dashboard");
                }
                return Unit.INSTANCE;
            }
            case 9: {
                NRRemoteConfig remoteCofig = (NRRemoteConfig) p1;
                CoroutineScope scope = (CoroutineScope) this.receiver;
                LogPriority level = LogPriority.DEBUG;
                LogcatLogging logger = AppLog.b;
                // The message string is built and logged only when logger.f() is true; the
                // CoroutineScope receiver serves only to name the log source.
                if (logger.f()) {
                    logger.i(level, LogcatKt.outerClassSimpleNameInternalOnlyDoNotUseKThxBye(scope), "remoteCofig " + remoteCofig);
                }
                // The received config is always passed on to ReadWords, whether or not it was
                // logged.
                CoroutineLaunchers.launch(androidx.lifecycle.ViewModelKt.getViewModelScope((ReviewViewModel) this.parameter), null, null, new ReadWords((ReviewViewModel) this.parameter, remoteCofig, null), 3);
                return Unit.INSTANCE;
            }
            case 10: {
                WorkInfo it5 = (WorkInfo) p1;
                ReviewViewModel reviewViewModel = (ReviewViewModel) this.receiver;
                // Every WorkInfo is mirrored into workState, including the final one.
                reviewViewModel.workState.setValue(it5);
                // Once the work reaches a finished state, the captured source is detached so the
                // mediator stops observing it.
                if (it5.getState().isFinished()) {
                    MediatorLiveData workState = reviewViewModel.workState;
                    LiveData source = (LiveData) this.parameter;
                    workState.removeSource(source);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                LoginResponse loginResponse = (LoginResponse) p1;
                // A null LoginResponse is ignored and launches nothing.
                if (loginResponse != null) {
                    LoginViewModel loginViewModel = (LoginViewModel) this.receiver;
                    CoroutineLaunchers.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(loginViewModel), null, null, new LoginResponseCoroutine(loginResponse, loginViewModel, (String) this.parameter, null), 3);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                this.onLectionSelected((Lection) p1);
                return Unit.INSTANCE;
            }
            case 13: {
                this.invoke((String) p1);
                return Unit.INSTANCE;
            }
            case 14: {
                this.onLectionSelected((Lection) p1);
                return Unit.INSTANCE;
            }
            case 15: {
                this.invoke((String) p1);
                return Unit.INSTANCE;
            }
            case 16: {
                this.invoke((String) p1);
                return Unit.INSTANCE;
            }
            case 17: {
                this.invoke(((Boolean) p1).booleanValue());
                return Unit.INSTANCE;
            }
            case 18: {
                LazyListScope lazyColumn = (LazyListScope) p1;
                Intrinsics.checkNotNullParameter(lazyColumn, "$this$LazyColumn");
                State state = (State) this.receiver;
                Collection words = ((WordListState) state.getValue()).words;
                // A null or empty word list adds no items to the column.
                if (!(words == null || words.isEmpty())) {
                    List list2 = ((WordListState) state.getValue()).words;
                    Intrinsics.checkNotNull(list2);
                    WordListViewModel viewModel = (WordListViewModel) this.parameter;
                    // The item count, key selector, content-type selector and item content all
                    // capture the same list2, so each index refers to the same word in all four.
                    int size = list2.size();
                    IndexedItemSelector key = new IndexedItemSelector(ItemSelectors.wordKey, list2, 5);
                    IndexedItemSelector contentType = new IndexedItemSelector(ItemSelectors.wordContentType, list2, 6);
                    WordListItemContent item = new WordListItemContent(list2, 1, viewModel);
                    Object content = ComposableLambdaKt.composableLambdaInstance(-632812321, true, item);
                    lazyColumn.items(size, key, contentType, (kotlin.jvm.functions.Function4) content);
                }
                return Unit.INSTANCE;
            }
            case 19: {
                this.onLectionSelected((Lection) p1);
                return Unit.INSTANCE;
            }
            case 20: {
                this.invoke(((Boolean) p1).booleanValue());
                return Unit.INSTANCE;
            }
            case 21: {
                this.invoke((String) p1);
                return Unit.INSTANCE;
            }
            case 22: {
                GraphicsLayerScope graphicsLayer = (GraphicsLayerScope) p1;
                Intrinsics.checkNotNullParameter(graphicsLayer, "$this$graphicsLayer");
                // Both State values are read each time the layer block runs; alpha comes from the
                // receiver and Y translation from the parameter.
                float floatValue = ((Number) ((State) this.receiver).getValue()).floatValue();
                GraphicsLayerScope layerScope = graphicsLayer;
                layerScope.setAlpha(floatValue);
                layerScope.setTranslationY(((Number) ((State) this.parameter).getValue()).floatValue());
                return Unit.INSTANCE;
            }
            case 23: {
                return this.invoke((DisposableEffectScope) p1);
            }
            case 24: {
                this.invoke((String) p1);
                return Unit.INSTANCE;
            }
            case 25: {
                this.invoke((String) p1);
                return Unit.INSTANCE;
            }
            case 26: {
                this.invoke(((Boolean) p1).booleanValue());
                return Unit.INSTANCE;
            }
            case 27: {
                DeviceLang it = (DeviceLang) p1;
                Intrinsics.checkNotNullParameter(it, "it");
                MainActivity mainActivity = (MainActivity) this.receiver;
                // The device language code is used three times: as the JVM default Locale and
                // resource configuration, as the ownLang sent to the view model, and as the
                // application locales.
                String language = it.getCode();
                Intrinsics.checkNotNullParameter(mainActivity, "context");
                Intrinsics.checkNotNullParameter(language, "language");
                Locale newLocale = new Locale(language);
                // Changes the process-wide default Locale before the resources configuration is
                // touched.
                Locale.setDefault(newLocale);
                Configuration configuration = mainActivity.getResources().getConfiguration();
                configuration.setLocale(newLocale);
                // Layout direction follows the new locale, so a right-to-left language also flips
                // the layout.
                configuration.setLayoutDirection(newLocale);
                mainActivity.createConfigurationContext(configuration);
                ReviewViewModel reviewViewModel2 = (ReviewViewModel) this.parameter;
                String ownLang = it.getCode();
                reviewViewModel2.getClass();
                Intrinsics.checkNotNullParameter(ownLang, "ownLang");
                // Persisting ownLang runs asynchronously in the view model's scope; the AppCompat
                // locale below is set without waiting for it.
                CoroutineLaunchers.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(reviewViewModel2), null, null, new OwnLanguageCoroutine(ownLang, reviewViewModel2, null), 3);
                LocaleListCompat installAppLanguage = LocaleListCompat.forLanguageTags(it.getCode());
                Intrinsics.checkNotNullExpressionValue(installAppLanguage, "forLanguageTags(...)");
                // Sets the app locale through AppCompat, using the same code parsed as language
                // tags.
                AppCompatDelegate.setApplicationLocales(installAppLanguage);
                return Unit.INSTANCE;
            }
            case 28: {
                this.invoke(((Boolean) p1).booleanValue());
                return Unit.INSTANCE;
            }
            default: {
                io.sentry.Breadcrumb it6 = (io.sentry.Breadcrumb) p1;
                Intrinsics.checkNotNullParameter(it6, "it");
                // The default also serves any id without a case above, such as 5 or 6, treating p1
                // as a Sentry Breadcrumb.
                it6.setData("domain_name", (String) this.receiver);
                List addresses = (List) this.parameter;
                // The dns_addresses entry is set only for a non-empty list. Each item is mapped
                // through ItemSelectors.hostAddress and joined with ", ", with no prefix, suffix
                // or limit; two addresses give "a, b".
                if (!addresses.isEmpty()) {
                    it6.setData("dns_addresses", CollectionsKt.joinToString(addresses, ", ", "", "", -1, "...", ItemSelectors.hostAddress));
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The returned result is what Compose disposes when the effect leaves composition or restarts.
     */
    public final DisposableEffectResult invoke(DisposableEffectScope disposableEffect) {
        switch (this.id) {
            case 1: {
                // The provider is set first, then the position is recomputed immediately rather
                // than waiting for the next layout.
                PopupLayout anchoredPopup = (PopupLayout) this.receiver;
                anchoredPopup.setPositionProvider((PopupPositionProvider) this.parameter);
                anchoredPopup.updatePosition();
                return new EmptyEffectResult(1);
            }
            case 3: {
                NavController pipeline = (NavController) this.receiver;
                LifecycleOwner owner = (LifecycleOwner) this.parameter;
                pipeline.getClass();
                Intrinsics.checkNotNullParameter(owner, "owner");
                // Rebinding to the same owner is skipped by the controller, and its observer moves
                // from the old lifecycle to the new one.
                pipeline.setLifecycleOwner(owner);
                return new EmptyEffectResult(2);
            }
            case 4: {
                // No work runs at start; everything is deferred to the returned result built from
                // the captured State and parameter.
                return new StatefulEffectResult((State) this.receiver, 10, this.parameter);
            }
            default: {
                // From invoke(Object), only id 23 reaches this default.
                Intrinsics.checkNotNullParameter(disposableEffect, "$this$DisposableEffect");
                Log.d("TAG", "QuizMain: start");
                QuizTimer timer = (QuizTimer) this.receiver;
                // The timer is stamped when the effect starts, and the returned result keeps the
                // same timer together with the captured State.
                timer.startTimeStamp();
                return new StatefulEffectResult(timer, 11, (State) this.parameter);
            }
        }
    }
}
