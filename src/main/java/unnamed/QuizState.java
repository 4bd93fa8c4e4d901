/*
 * Immutable value object holding the whole quiz screen state: image and item lists, settings,
 * language, current task, score data, page and counter flags, high score and result. Updates build
 * a new instance through copy$default, which takes most fields either from an existing state or
 * from an argument, chosen by a bit mask. equals, hashCode and toString all cover the same 18
 * fields.
 */
package unnamed;

import com.fenlero.common.ConstantKt;
import com.fenlero.model.data.SettingModel;
import com.fenlero.model.data.quiz.CurrentTask;
import com.fenlero.model.data.quiz.ResultState;
import kotlin.jvm.internal.Intrinsics;

public final class QuizState {
    public final ItemList gamesList;
    public final long highScore;
    public final CurrentTask currentTask;
    public final boolean isSpeechComplete;
    public final int isRefreshCounter;
    public final ItemImage quizImage;
    public final int previousCorrectAnswers;
    public final boolean moveToNextPagePending;
    public final boolean isCounterRunningFor2x;
    public final boolean isCounterRunningFor4x;
    public final int scoreCounter;
    public final SettingModel settingModel;
    public final int timeForCounter;
    public final int currentPage;
    public final ScoreState scoreState;
    public final ResultState resultState;
    public final String selectedLang;
    public final ItemList wordList;

    static {
        // Default instance with every optional value masked in
        new QuizState(null, null, null, null, 0L, 262143);
    }

    /**
     * Each of the eight object parameters is checked with checkNotNullParameter, which throws with
     * the parameter's name on null, so a state never holds a null reference. Numbers and flags are
     * stored as given.
     */
    public QuizState(ItemImage quizImage, ItemList gamesList, SettingModel settingModel, String str, ItemList wordList, CurrentTask currentTask, ScoreState scoreState, int i, int i2, int i3, boolean isCounterRunningFor2x, boolean isCounterRunningFor4x, int i4, int isRefreshCounter, boolean isSpeechComplete, long highScore, boolean moveToNextPagePending, ResultState resultState) {
        Intrinsics.checkNotNullParameter(quizImage, "quizImage");
        Intrinsics.checkNotNullParameter(gamesList, "gamesList");
        Intrinsics.checkNotNullParameter(settingModel, "settingModel");
        Intrinsics.checkNotNullParameter(str, "selectedLang");
        Intrinsics.checkNotNullParameter(wordList, "wordList");
        Intrinsics.checkNotNullParameter(currentTask, "currentTask");
        Intrinsics.checkNotNullParameter(scoreState, "scoreState");
        Intrinsics.checkNotNullParameter(resultState, "resultState");
        this.quizImage = quizImage;
        this.gamesList = gamesList;
        this.settingModel = settingModel;
        this.selectedLang = str;
        this.wordList = wordList;
        this.currentTask = currentTask;
        this.scoreState = scoreState;
        this.scoreCounter = i;
        this.currentPage = i2;
        this.previousCorrectAnswers = i3;
        this.isCounterRunningFor2x = isCounterRunningFor2x;
        this.isCounterRunningFor4x = isCounterRunningFor4x;
        this.timeForCounter = i4;
        this.isRefreshCounter = isRefreshCounter;
        this.isSpeechComplete = isSpeechComplete;
        this.highScore = highScore;
        this.moveToNextPagePending = moveToNextPagePending;
        this.resultState = resultState;
    }

    /**
     * Defaults constructor: in mask i, bit 1 picks a new ItemImage, 2 the empty list for
     * gamesList, 4 a default SettingModel, 8 the default language from ConstantKt, 16 the empty
     * list for wordList, 32 MEMORYTASK, 64 a fresh ScoreState, 32768 a highScore of 0 and 131072 a
     * fresh ResultState. A clear bit uses the argument where one is given. The nine counters and
     * flags without a bit always start at 0 or false.
     */
    public QuizState(ItemImage quizImage, SettingModel settingModel, String str, ItemList wordList, long j, int i) {
        // The static block passes 262143, which is 2^18 - 1 with all 18 low bits set, so each
        // masked parameter takes its default and the nulls it passes are never used.
        this((i & 1) != 0 ? new ItemImage() : quizImage, (i & 2) != 0 ? EmptyItemList.EMPTY : null, (i & 4) != 0 ? new SettingModel(false, false, false, false, false, false, false, null, false, false, 1023, null) : settingModel, (i & 8) != 0 ? ConstantKt.getDEFAULT_SEL_LANG() : str, (i & 16) != 0 ? EmptyItemList.EMPTY : wordList, (i & 32) != 0 ? CurrentTask.MEMORYTASK : null, (i & 64) != 0 ? new ScoreState(false, false, 31) : null, 0, 0, 0, false, false, 0, 0, false, (32768 & i) != 0 ? 0L : j, false, (i & 131072) != 0 ? new ResultState(0L, null, null, 0, 15, null) : null);
    }

    /**
     * Copy helper: in mask i6 each set bit keeps the field of quizState and a clear bit takes the
     * matching argument. Bits run in declaration order, from 1 for quizImage up to 131072 for
     * resultState. For example, passing every bit except 256 yields a copy whose only new value is
     * currentPage from i2.
     */
    public static QuizState copy$default(QuizState quizState, ItemList itemList, SettingModel settingModel, String str, CurrentTask currentTask, ScoreState scoreState, int i, int i2, int i3, boolean z, boolean z2, int i4, int i5, long j, ResultState resultState, int i6) {
        ItemImage quizImage = (i6 & 1) != 0 ? quizState.quizImage : null;
        ItemList itemList2 = (i6 & 2) != 0 ? quizState.gamesList : itemList;
        SettingModel settingModel2 = (i6 & 4) != 0 ? quizState.settingModel : settingModel;
        String str2 = (i6 & 8) != 0 ? quizState.selectedLang : str;
        ItemList wordList = (i6 & 16) != 0 ? quizState.wordList : null;
        CurrentTask currentTask2 = (i6 & 32) != 0 ? quizState.currentTask : currentTask;
        ScoreState scoreState2 = (i6 & 64) != 0 ? quizState.scoreState : scoreState;
        int i7 = (i6 & 128) != 0 ? quizState.scoreCounter : i;
        int i8 = (i6 & 256) != 0 ? quizState.currentPage : i2;
        int i9 = (i6 & 512) != 0 ? quizState.previousCorrectAnswers : i3;
        boolean z3 = (i6 & 1024) != 0 ? quizState.isCounterRunningFor2x : z;
        boolean z4 = (i6 & 2048) != 0 ? quizState.isCounterRunningFor4x : z2;
        int i10 = (i6 & 4096) != 0 ? quizState.timeForCounter : i4;
        int i11 = (i6 & 8192) != 0 ? quizState.isRefreshCounter : i5;
        boolean z5 = (i6 & 16384) != 0 ? quizState.isSpeechComplete : false;
        long j2 = (32768 & i6) != 0 ? quizState.highScore : j;
        boolean z6 = (65536 & i6) != 0 ? quizState.moveToNextPagePending : false;
        ResultState resultState2 = (i6 & 131072) != 0 ? quizState.resultState : resultState;
        quizState.getClass();
        // Chosen values are checked before construction, so any cleared bit must come with a
        // non-null argument, or this throws naming the field.
        Intrinsics.checkNotNullParameter(quizImage, "quizImage");
        Intrinsics.checkNotNullParameter(itemList2, "gamesList");
        Intrinsics.checkNotNullParameter(settingModel2, "settingModel");
        Intrinsics.checkNotNullParameter(str2, "selectedLang");
        Intrinsics.checkNotNullParameter(wordList, "wordList");
        Intrinsics.checkNotNullParameter(currentTask2, "currentTask");
        Intrinsics.checkNotNullParameter(scoreState2, "scoreState");
        Intrinsics.checkNotNullParameter(resultState2, "resultState");
        return new QuizState(quizImage, itemList2, settingModel2, str2, wordList, currentTask2, scoreState2, i7, i8, i9, z3, z4, i10, i11, z5, j2, z6, resultState2);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuizState)) {
            return false;
        }
        QuizState quizState = (QuizState) other;
        // Object fields go through areEqual, currentTask is an enum so identity is enough, and
        // numbers and flags use ==; the && chain stops at the first difference.
        return Intrinsics.areEqual(this.quizImage, quizState.quizImage) && Intrinsics.areEqual(this.gamesList, quizState.gamesList) && Intrinsics.areEqual(this.settingModel, quizState.settingModel) && Intrinsics.areEqual(this.selectedLang, quizState.selectedLang) && Intrinsics.areEqual(this.wordList, quizState.wordList) && this.currentTask == quizState.currentTask && Intrinsics.areEqual(this.scoreState, quizState.scoreState) && this.scoreCounter == quizState.scoreCounter && this.currentPage == quizState.currentPage && this.previousCorrectAnswers == quizState.previousCorrectAnswers && this.isCounterRunningFor2x == quizState.isCounterRunningFor2x && this.isCounterRunningFor4x == quizState.isCounterRunningFor4x && this.timeForCounter == quizState.timeForCounter && this.isRefreshCounter == quizState.isRefreshCounter && this.isSpeechComplete == quizState.isSpeechComplete && this.highScore == quizState.highScore && this.moveToNextPagePending == quizState.moveToNextPagePending && Intrinsics.areEqual(this.resultState, quizState.resultState);
    }

    @Override
    public final int hashCode() {
        // Folds the same 18 fields as equals in declaration order, quizImage first and resultState
        // last, passing 31 into each step, so states that are equal also hash equal.
        return this.resultState.hashCode() + ObjectHash.addBoolean(this.moveToNextPagePending, NumberHash.addLong(this.highScore, ObjectHash.addBoolean(this.isSpeechComplete, NumberHash.addInt(this.isRefreshCounter, NumberHash.addInt(this.timeForCounter, ObjectHash.addBoolean(this.isCounterRunningFor4x, ObjectHash.addBoolean(this.isCounterRunningFor2x, NumberHash.addInt(this.previousCorrectAnswers, NumberHash.addInt(this.currentPage, NumberHash.addInt(this.scoreCounter, (this.scoreState.hashCode() + ((this.currentTask.hashCode() + ((this.wordList.hashCode() + ObjectHash.addString(this.selectedLang, (this.settingModel.hashCode() + ((this.gamesList.hashCode() + (this.quizImage.hashCode() * 31)) * 31)) * 31, 31)) * 31)) * 31)) * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Lists all 18 fields by name in declaration order, in the usual data-class form.
        return "QuizState(quizImage=" + this.quizImage + ", gamesList=" + this.gamesList + ", settingModel=" + this.settingModel + ", selectedLang=" + this.selectedLang + ", wordList=" + this.wordList + ", currentTask=" + this.currentTask + ", scoreState=" + this.scoreState + ", scoreCounter=" + this.scoreCounter + ", currentPage=" + this.currentPage + ", previousCorrectAnswers=" + this.previousCorrectAnswers + ", isCounterRunningFor2x=" + this.isCounterRunningFor2x + ", isCounterRunningFor4x=" + this.isCounterRunningFor4x + ", timeForCounter=" + this.timeForCounter + ", isRefreshCounter=" + this.isRefreshCounter + ", isSpeechComplete=" + this.isSpeechComplete + ", highScore=" + this.highScore + ", moveToNextPagePending=" + this.moveToNextPagePending + ", resultState=" + this.resultState + ")";
    }
}
