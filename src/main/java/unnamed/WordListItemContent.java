/*
 * Supplies a lazy list's per-index item content. Each call looks up the word at the given index in
 * the captured list and composes its row against the shared view model.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import com.fenlero.model.data.quiz.Word;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

/** The content of a word list's item at an index. */
public final class WordListItemContent extends Lambda<Unit> implements Function4<LazyItemScope, Integer, Composer, Integer, Unit> {
    public final List items;
    public final int kind;
    public final WordListViewModel viewModel;

    public WordListItemContent(List items, int kind, WordListViewModel viewModel) {
        super(4);
        this.items = items;
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(LazyItemScope scope, Integer index, Composer composer, Integer changed) {
        // An index outside items throws from List.get, and an element that is not a Word fails the
        // cast.
        WordListRowKt.WordListRow((Word) items.get(index), viewModel, composer, 0);
        return Unit.INSTANCE;
    }
}
