/*
 * UI event carrying a selected Word. Two events are equal exactly when their words are equal, and
 * hashCode and toString delegate to the word.
 */
package unnamed;

import com.fenlero.model.data.quiz.Word;

import kotlin.jvm.internal.Intrinsics;

public final class WordSelectedEvent implements UiEvent{
    public final Word word;

    public WordSelectedEvent(Word word) {
        // Null words are rejected here, so hashCode can call word.hashCode without a check.
        Intrinsics.checkNotNullParameter(word, "word");
        this.word = word;
    }

    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof WordSelectedEvent)) return false;
        WordSelectedEvent other = (WordSelectedEvent)object;
        if (!Intrinsics.areEqual(this.word, other.word)) return false;
        return true;
    }

    public int hashCode() {
        return this.word.hashCode();
    }

    public String toString() {
        return "onWordSeleted(word=" + this.word + ")";
    }
}
