/*
 * Builds a progress home screen in Jetpack Compose. HomeScreen takes the progress view model from
 * the hosting activity and collects its uiState flow into a ProgressViewState, which starts as
 * ProgressViewState.Empty. It then hands parts of that state down to stateless composables: the
 * week strip, the progress circle, the score chart selector, the score totals, the summary section
 * and the achievements list. Loading is triggered once when the screen enters composition, and the
 * view model is told when the screen leaves it. ProgressCircleLabel is shared by the achievement
 * cards and the progress block, and most cards use the same surface background with 8dp rounded
 * corners.
 */
package unnamed

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenlero.common.R
import com.fenlero.common.extension.rememberFlowWithLifecycle
import com.fenlero.common.ui.AnimatedCircle
import com.fenlero.common.ui.SegmentedControl
import com.fenlero.common.ui.HorizontalSpace
import com.fenlero.common.ui.VerticleSpace
import com.fenlero.common.ui.theme.Green
import com.fenlero.model.data.Achievements
import com.fenlero.model.data.WeekModel
import com.fenlero.uni.ui.MainActivity

/**
 * Shows one achievement as a labelled progress ring followed by a title and a count line. count
 * and total are printed as they are, with no division, so count 3 and total 10 show "3/10", and a
 * total of zero shows "3/0" without error.
 */
@Composable
fun AchievementCard(
    modifier: Modifier = Modifier,
    progress: Float = 0.5f,
    earnPoints: Int = 0,
    title: String = "Days Streak",
    count: Int = 0,
    total: Int = 0
) {
    Row(
        modifier = modifier
            .background(
                color = MaterialTheme.colorScheme.surface,
                shape = RoundedCornerShape(8.dp)
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The ring shows the earned points as its label, while its fill comes from progress, which
        // is independent of count and total.
        ProgressCircleLabel(
            text = earnPoints.toString(),
            progress = progress,
            modifier = Modifier
                .padding(8.dp)
                .size(55.dp)
        )

        HorizontalSpace()

        Column {
            Text(
                text = title,
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.Bold)
            )

            Text(
                text = "$count/$total",
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.bodyLarge
            )
        }
    }
}

/**
 * Emits its heading and cards straight into the caller's layout rather than into its own
 * container. A null list is treated as not yet loaded and shows a spinner. An empty list shows
 * only the heading.
 */
@Composable
fun AchievementsSection(
    list: List<Achievements>?
) {
    VerticleSpace(38.dp)

    val title = stringResource(R.string.achievements)
    Text(
        title,
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth(),
        color = MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.typography.headlineSmall.copy(fontWeight = FontWeight.Bold)
    )

    VerticleSpace()
    // item.title is passed to stringResource, so each item must carry a string resource id rather
    // than display text.
    list?.forEach { item ->
        val itemTitle = stringResource(item.title)
        AchievementCard(
            modifier = Modifier
                .padding(horizontal =  16.dp, vertical = 5.dp)
                .fillMaxWidth(),
            progress = item.progress,
            earnPoints = item.earnPoints,
            title = itemTitle,
            count = item.count,
            total = item.total
        )
    } ?: run {
        // A fixed 100dp box keeps the spinner from stretching across the scrolling column while
        // achievements are still null.
        Box(
            modifier = Modifier.size(100.dp)
        ) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
        }
    }
}

/**
 * Draws a filled 20dp circle. Called without a radius or centre, drawCircle fills the largest
 * circle that fits the canvas, centred in it.
 */
@Composable
fun WeekDayDot(color: Color) {
    Canvas(
        modifier = Modifier.size(20.dp)
    ) {
        drawCircle(color = color)
    }
}


/**
 * Switches one chart between three categories using a segmented control. The selected value is the
 * label text itself, and the when below maps it to the category numbers 0, 1 and 2 that ScoreChart
 * receives.
 */
@Composable
fun ScoreSection(
    modifier: Modifier,
    viewState: ProgressViewState
) {
    val wordsLabel = stringResource(R.string.WordTLocal)
    val expressionsLabel = stringResource(R.string.ausdruecke)
    val minutesLabel = stringResource(R.string.minutes)
    // The option list is remembered once, so SegmentedControl gets the same list instance on every
    // recomposition.
    val options = remember {
        listOf(wordsLabel, expressionsLabel, minutesLabel)
    }
    // Starts on the first option, the words label, so the chart first opens on category 0.
    var selected by remember { mutableStateOf(options.first()) }
    Box(
        modifier = modifier
            .background(
                color = MaterialTheme.colorScheme.surface,
                shape = RoundedCornerShape(8.dp)
            )
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            VerticleSpace()
            SegmentedControl(
                options = options,
                selected = selected,
                onSelect = { selected = it }
            ) {
                Text(text = it)
            }
            // Crossfade animates the swap between charts whenever selected changes, keyed on the
            // selected label.
            Crossfade(targetState = selected) { option ->
                when (option) {
                    wordsLabel -> ScoreChart(viewState = viewState, category = 0)
                    expressionsLabel -> ScoreChart(viewState = viewState, category = 1)
                    minutesLabel -> ScoreChart(viewState = viewState, category = 2)
                }
            }
        }
    }
}

@Composable
fun HomeScreen() {
    // The cast requires this composable to be hosted in MainActivity; any other context throws
    // ClassCastException here.
    val activity: MainActivity = LocalContext.current as MainActivity
    val navController = LocalNavController.current
    val viewModel = activity.progressViewModel
    // The state is ProgressViewState.Empty until the flow emits, so every child must cope with
    // empty values on the first frames.
    val viewState by rememberFlowWithLifecycle(viewModel.uiState)
        .collectAsState(initial = ProgressViewState.Empty)
    // The Unit key means the effect is set up once. onScreenDisposed runs only when HomeScreen
    // leaves composition, not on recomposition.
    DisposableEffect(Unit) {
        onDispose { viewModel.onScreenDisposed() }
    }
    // With a Unit key, loadProgress runs once each time the screen enters composition.
    // Recomposition caused by new state does not start it again.
    LaunchedEffect(Unit) {
        viewModel.loadProgress()
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
    ) {
        VerticleSpace()
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .background(MaterialTheme.colorScheme.background)
        ) {
            // WeekRow is weighted, so it takes whatever width is left after the fixed-size
            // ProgressBlock. Both are 65dp high so their cards line up.
            Row(
                modifier = Modifier.padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                WeekRow(
                    modifier = Modifier
                        .weight(1f)
                        .height(65.dp),
                    weekList = viewState.weekList
                )
                ProgressBlock(
                    text = viewState.progressText,
                    progress = viewState.progress,
                    modifier = Modifier.height(65.dp)
                )
            }
            VerticleSpace()
            // The fixed height bounds the chart area inside the vertically scrolling column, whose
            // children would otherwise be measured with unbounded height.
            ScoreSection(
                modifier = Modifier
                    .height(400.dp)
                    .padding(horizontal = 16.dp),
                viewState = viewState
            )
            VerticleSpace()
            ScoreRows(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .height(80.dp),
                vocab = viewState.stats.vocab,
                expression = viewState.stats.expression,
                minutes = viewState.stats.minutes
            )
            // Summary actions are forwarded unchanged to the view model, which keeps this section
            // free of state of its own.
            ProgressSummarySection(
                viewState.summaryState,
                viewState.summaryItems,
                viewState.summaryDetails
            ) { viewModel.onSummaryAction(it) }
            AchievementsSection(viewState.achievements)
        }
    }
}

@Composable
fun ProgressCircleLabel(
    text: String = "100",
    progress: Float = 0.5f,
    modifier: Modifier = Modifier
) {
    // The caller's modifier sets the size. The ring fills the box and the label is centred on top
    // of it.
    Box(
        modifier = modifier
    ) {
        // Passes two values paired by index with two colours: 1f with the primary colour at 20%
        // alpha, and progress with the full primary colour.
        AnimatedCircle(
            listOf(1f, progress),
            listOf(
                MaterialTheme.colorScheme.primary.copy(alpha = .2f),
                MaterialTheme.colorScheme.primary
            ),
            modifier = Modifier.fillMaxSize(),
            strokeWidth = 6.dp
        )

        Text(
            text = text,
            modifier = Modifier.align(Alignment.Center),
            color = MaterialTheme.colorScheme.onSurface,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.headlineSmall
        )
    }
}


/**
 * Shows three preformatted totals in equal-width columns, each given weight 1f so the three split
 * the row evenly whatever their text length.
 */
@Composable
fun ScoreRows(
    modifier: Modifier,
    vocab: String = "0",
    expression: String = "9",
    minutes: String = "10"
) {
    Row(
        modifier = modifier
            .background(
                color = MaterialTheme.colorScheme.surface,
                shape = RoundedCornerShape(8.dp)
            ),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        val vocabularyLocal = stringResource(R.string.vocabularyLocal)
        ScoreItemRow(
            modifier = Modifier
                .weight(1f),
            score = vocab,
            item = vocabularyLocal
        )
        val ausdruecke = stringResource(R.string.ausdruecke)
        ScoreItemRow(
            modifier = Modifier
                .weight(1f),
            score = expression,
            item = ausdruecke
        )
        val minutesLabel = stringResource(R.string.minutes)
        ScoreItemRow(
            modifier = Modifier
                .weight(1f),
            score = minutes,
            item = minutesLabel
        )
    }
}


/**
 * Stacks a score above its label, both centred horizontally within the width given by the caller's
 * modifier.
 */
@Composable
fun ScoreItemRow(
    modifier: Modifier,
    score: String,
    item: String
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = score,
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.headlineMedium
        )

        Text(
            text = item,
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.titleMedium
        )
    }
}

/**
 * Frames ProgressCircleLabel in a surface card whose height comes from the caller.
 */
@Composable
fun ProgressBlock(
    modifier: Modifier = Modifier,
    text: String = "100",
    progress: Float = 0.5f
) {
    Box(
        modifier = modifier
            .background(
                color = MaterialTheme.colorScheme.surface,
                shape = RoundedCornerShape(8.dp)
            )
    ) {
        // Modifier order matters here: size(60.dp) followed by padding(5.dp) leaves a 50dp area
        // for the ring, centred in the card.
        ProgressCircleLabel(
            text = text,
            progress = progress,
            modifier = Modifier
                .size(60.dp)
                .padding(5.dp)
                .align(Alignment.Center)
        )
    }
}

/**
 * Draws one dot and one day label per WeekModel, spaced evenly. An empty list leaves an empty
 * card.
 */
@Composable
fun WeekRow(modifier: Modifier, weekList: List<WeekModel>) {
    Row(
        modifier = modifier.background(
            color = MaterialTheme.colorScheme.surface,
            shape = RoundedCornerShape(8.dp)
        ),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        weekList.forEach { item ->
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // Absent days are drawn in the surface colour, which is also the row background,
                // so only their label stays visible. Present days are drawn green.
                WeekDayDot(
                    color = if (!item.isDayPresent) {
                        MaterialTheme.colorScheme.surface
                    } else {
                        Color(Green.toULong())
                    }
                )

                Text(
                    text = item.displayWeekDay.toString(),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 12.sp
                )
            }
        }
    }
}
