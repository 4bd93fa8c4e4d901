/*
 * Adapts two bound member functions to one three-argument function and picks the behaviour from
 * kind. One branch starts a platform drag whose shadow is drawn by a caller block. The other asks
 * a view model to speak a word. The constructor records the receiver together with the owner, name
 * and signature of the target, and invoke casts its arguments to that target's parameter types.
 */
package unnamed;

import android.content.res.Resources;

import androidx.lifecycle.ViewModelKt;

import com.fenlero.model.data.quiz.Word;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * One function reference covers two targets: kind 1 binds WordsViewModelState.onSpeak, and every
 * other kind binds ComposeHostView.startDrag.
 */
public final class DragAndDropLambda extends FunctionReference implements Function3 {
    /**
     * invoke treats 0 as the drag start and any other value as the speak call.
     */
    public final int kind;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                // The first argument is only checked here; startDrag receives null instead of
                // transfer data.
                ComposerUtils.requireArgument(obj);
                // The size arrives boxed as a PackedSize and is passed on as its raw packed long.
                long j = ((PackedSize) obj2).packedValue;
                Function1 function1 = (Function1) obj3;
                ComposeHostView hostView = (ComposeHostView) this.receiver;
                Resources resources = hostView.getContext().getResources();
                // Density and font scale come from the host view's current resources, so the
                // shadow builder can convert its size.
                SimpleDensity density = new SimpleDensity(resources.getDisplayMetrics().density, resources.getConfiguration().fontScale);
                return DragStartHelper.INSTANCE.startDrag(hostView, null, new DrawDragShadowBuilder(density, j, function1));
            default:
                Word word = (Word) obj;
                String str = (String) obj2;
                boolean z = ((Boolean) obj3).booleanValue();
                Intrinsics.checkNotNullParameter(word, "p0");
                Intrinsics.checkNotNullParameter(str, "p1");
                WordsViewModelState viewModel = (WordsViewModelState) this.receiver;
                // Speech is launched only when the UI state currently holds a speaker; otherwise
                // nothing happens and Unit is still returned.
                if (((WordsStatsState) viewModel.uiState.getValue()).speaker != null) {
                    // The task runs in the view model's coroutine scope with the text and the
                    // boolean; the Word is null-checked but not passed on.
                    CoroutineLaunchers.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new SpeakWordTask(viewModel, str, z, null), 3);
                }
                return Unit.INSTANCE;
        }
    }

    public DragAndDropLambda(int i, Object obj) {
        // The owner class, name and signature chosen here must agree with the branch that invoke
        // takes for the same kind.
        super(3, obj, i != 1 ? ComposeHostView.class : WordsViewModelState.class,
                i != 1 ? "startDrag" : "onSpeak",
                i != 1 ? "startDrag-12SF9DM(Landroidx/compose/ui/draganddrop/DragAndDropTransferData;JLkotlin/jvm/functions/Function1;)Z"
                        : "onSpeak(Lcom/fenlero/model/data/quiz/Word;Ljava/lang/String;Z)V");
        this.kind = i;
    }
}
