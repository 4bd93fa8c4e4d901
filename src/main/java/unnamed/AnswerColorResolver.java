/*
 * A zero-argument function that picks the feedback colour for a spoken quiz answer from the live
 * state of a QuizSpeaking. invoke switches on variant, but both of its branches call resolveColor.
 * resolveColor also has identical branches for variant 0 and for any other value, so the variant
 * never changes the result. The answer state is read from speaking on each call, never cached, so
 * each call reflects the latest submission.
 */
package unnamed;

import com.fenlero.model.data.quiz.ColorState;
import com.fenlero.model.data.quiz.QuizGameKt;
import com.fenlero.model.data.quiz.QuizSpeaking;
import com.fenlero.model.data.quiz.QuizSpeakingKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AnswerColorResolver extends Lambda implements Function0 {
	/**
	 * Selects a switch branch in invoke and resolveColor, but every branch computes the same
	 * colour.
	 */
	public final int variant;

	public final QuizSpeaking speaking;

	@Override
	public final Object invoke() {
		switch (variant) {
			case 0: return resolveColor();
			default: return resolveColor();
		}
	}

	// DEFAULT until answered; then GREEN if correct without a hint, YELLOW if correct with a hint, else RED
	public final ColorState resolveColor() {
		int variant = this.variant;
		QuizSpeaking speaking = this.speaking;
		switch (variant) {
			case 0:
				// When isGram is false, the submission is checked against getCorrectAnsText.
				// Otherwise it is checked against the placeholder answer with removeAngleBraces
				// applied. A wrong answer gives RED whether or not a hint was taken. For example,
				// an answered, non-gram, correct submission with isTakeHint true fails the first
				// test on the hint flag and passes the second, so it gives YELLOW.
				return speaking.getAnswerSubmittedState().getValue().isAnswered() ? !speaking.isGram() ? QuizGameKt.isCorrectAnswer(speaking.getCorrectAnsText().getText(), speaking.getAnswerSubmittedState().getValue().getAnswerSubmitted()) && !speaking.getAnswerSubmittedState().getValue().isTakeHint() ? ColorState.GREEN : QuizGameKt.isCorrectAnswer(speaking.getCorrectAnsText().getText(), speaking.getAnswerSubmittedState().getValue().getAnswerSubmitted()) && speaking.getAnswerSubmittedState().getValue().isTakeHint() ? ColorState.YELLOW : ColorState.RED : QuizGameKt.isCorrectAnswer(QuizSpeakingKt.removeAngleBraces(speaking.getCorrectAnsWithPlaceHolder().getText()), speaking.getAnswerSubmittedState().getValue().getAnswerSubmitted()) && !speaking.getAnswerSubmittedState().getValue().isTakeHint() ? ColorState.GREEN : QuizGameKt.isCorrectAnswer(QuizSpeakingKt.removeAngleBraces(speaking.getCorrectAnsWithPlaceHolder().getText()), speaking.getAnswerSubmittedState().getValue().getAnswerSubmitted()) && speaking.getAnswerSubmittedState().getValue().isTakeHint() ? ColorState.YELLOW : ColorState.RED : ColorState.DEFAULT;
			default:
				// Same expression as case 0, so any variant value yields the same colour.
				return speaking.getAnswerSubmittedState().getValue().isAnswered() ? !speaking.isGram() ? QuizGameKt.isCorrectAnswer(speaking.getCorrectAnsText().getText(), speaking.getAnswerSubmittedState().getValue().getAnswerSubmitted()) && !speaking.getAnswerSubmittedState().getValue().isTakeHint() ? ColorState.GREEN : QuizGameKt.isCorrectAnswer(speaking.getCorrectAnsText().getText(), speaking.getAnswerSubmittedState().getValue().getAnswerSubmitted()) && speaking.getAnswerSubmittedState().getValue().isTakeHint() ? ColorState.YELLOW : ColorState.RED : QuizGameKt.isCorrectAnswer(QuizSpeakingKt.removeAngleBraces(speaking.getCorrectAnsWithPlaceHolder().getText()), speaking.getAnswerSubmittedState().getValue().getAnswerSubmitted()) && !speaking.getAnswerSubmittedState().getValue().isTakeHint() ? ColorState.GREEN : QuizGameKt.isCorrectAnswer(QuizSpeakingKt.removeAngleBraces(speaking.getCorrectAnsWithPlaceHolder().getText()), speaking.getAnswerSubmittedState().getValue().getAnswerSubmitted()) && speaking.getAnswerSubmittedState().getValue().isTakeHint() ? ColorState.YELLOW : ColorState.RED : ColorState.DEFAULT;
		}
	}

	public AnswerColorResolver(QuizSpeaking speaking, int variant) {
		// Arity 0 passed to Lambda, matching Function0's no-argument invoke.
		super(0);
		this.variant = variant;
		this.speaking = speaking;
	}
}
