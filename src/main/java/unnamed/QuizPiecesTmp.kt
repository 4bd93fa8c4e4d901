package unnamed
import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import com.fenlero.model.data.quiz.*
@Composable fun QuizHeader(scoreState: ScoreState, callback: QuizCallback, currentTask: CurrentTask, is2x: Boolean, is4x: Boolean, refresh: Int, time: Int, heading: String) { Text("${currentTask} $heading ${scoreState.scoreText}") }
@Composable fun QuizResult(resultState: ResultState, words: List<Word>, callback: QuizCallback) { Text("result ${resultState.score} ${words.map { it.selectedLngWord + it.color }}") }
@Composable fun MemorizeCard(memorize: Memorize, callback: QuizCallback) { Text(memorize.sentence.text) }
