/*
 * Four composables draw the pack and word screens, each reading its view model's state flows
 * through collectAsState, so a new value recomposes the screen. The two with an event stream
 * collect it in a LaunchedEffect and pass each event to onEvent. Loads are keyed on ids, so a
 * change of pack, lection, owner or language reloads. Taps go through SwitchLambda instances or
 * view model calls, and the word form keeps its text in local state until it is added.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.compose.ui.res.stringResource
import com.fenlero.common.R
import com.fenlero.common.USER_VOCAB
import com.fenlero.common.ui.ChildAppBar
import com.fenlero.model.data.Lection
import com.fenlero.model.data.Pack

/** The shipped packs of the learning language; a tap opens a pack, or buys it with coins. */
@Composable
fun DiscoverPacks(onEvent: (UiEvent) -> Unit, viewModel: PacksViewModel = viewModel()) {
    val groups by viewModel.discoverPacks.collectAsState()
    // Keyed on the view model, so collection starts once and restarts only if another view model
    // is passed.
    LaunchedEffect(viewModel) { viewModel.events.events.collect { onEvent(it) } }
    Column {
        // Packs from all groups show in one column in the map's order, with no group headings; an
        // empty map shows no buttons.
        for (pack in groups.values.flatten()) {
            // A pack with 30 coins and title Basics gets the label emoji, Basics, then · 30; a
            // pack with zero or fewer coins gets no price.
            val price = if (pack.coins > 0) " · ${pack.coins}" else ""
            Button({ open(viewModel, pack) }, Modifier.padding(4.dp)) { Text("${pack.emoji} ${pack.title}$price") }
        }
    }
}

/** Opens the pack through the pack purchase path (SwitchLambda 13, PackPurchaseCoroutine). */
private fun open(viewModel: PacksViewModel, pack: Pack) {
    // The state is replaced before the invoke, so it already holds the pack's language when the
    // lambda runs.
    viewModel.uiState.value = PacksUiState(pack.lang)
    SwitchLambda(viewModel, 13, pack).invoke(pack.title)
}

/** A pack's lections; a tap on one opens it (SwitchLambda 12, PackPurchaseHandler), an own pack takes new ones. */
@Composable
fun PackDetails(pck: Long, owner: Long, lang: String, onEvent: (Any) -> Unit, onBack: () -> Unit, viewModel: PackViewModel = viewModel()) {
    // Reloads only when one of the three keys changes, not on each recomposition.
    LaunchedEffect(pck, owner, lang) { viewModel.load(pck, owner, lang) }
    LaunchedEffect(viewModel) { viewModel.events.collect { onEvent(it) } }
    val pack by viewModel.pack.collectAsState()
    Column(Modifier.fillMaxSize()) {
        ChildAppBar(pack?.title.orEmpty(), onBack)
        // Until the pack loads, only the bar with an empty title shows; this return ends just the
        // column's content.
        val shown = pack ?: return@Column
        for (lection in shown.lections) {
            // A lambda is built for each lection on each composition, bound to the shown pack; a
            // click passes it the lection.
            val select = SwitchLambda({ p: Pack, l: Lection -> viewModel.openLection(p, l) }, 12, shown)
            Text(lection.title, Modifier.fillMaxWidth().clickable { select.invoke(lection) }.padding(16.dp))
        }
        // Only packs of the USER_VOCAB type offer a new lection.
        if (shown.type == USER_VOCAB) {
            Button({ viewModel.newLection(shown) }, Modifier.padding(16.dp)) { Text(stringResource(R.string.new_lection)) }
        }
    }
}

/** A lection's words, drawn by the word list (SwitchLambda 18). */
@Composable
fun WordListScreen(title: String, pck: Long, lec: Long, owner: Long, type: String, lang: String, onBack: () -> Unit, onQuiz: () -> Unit, viewModel: WordListViewModel = viewModel()) {
    // The type is not a key, so a change of type alone does not reload.
    LaunchedEffect(pck, lec, owner, lang) { viewModel.load(pck, lec, owner, type, lang) }
    val state = viewModel.state.collectAsState()
    Column(Modifier.fillMaxSize()) {
        ChildAppBar(title, onBack)
        if (type == USER_VOCAB) AddWord(viewModel)
        // The quiz button needs a list that is neither null nor empty.
        if (!state.value.words.isNullOrEmpty()) Button(onQuiz, Modifier.padding(horizontal = 16.dp)) { StartButtonLabel() }
        // Covers the cast of the lambda to the list content type, which the compiler cannot check.
        @Suppress("UNCHECKED_CAST")
        LazyColumn(content = SwitchLambda(state, 18, viewModel) as LazyListScope.() -> Unit)
    }
}

/** A new word of an own lection and its translation (UpdateWordCoroutine). */
@Composable
private fun AddWord(viewModel: WordListViewModel) {
    // Remembered, so the text survives recomposition but starts empty again once the form leaves
    // the composition.
    var word by remember { mutableStateOf("") }
    var translation by remember { mutableStateOf("") }
    Column(Modifier.padding(16.dp)) {
        OutlinedTextField(word, { word = it }, label = { Text(stringResource(R.string.WordTLocal)) }, singleLine = true)
        OutlinedTextField(translation, { translation = it }, label = { Text(stringResource(R.string.translate)) }, singleLine = true)
        // Adding needs a word that is not blank, while the translation may be empty; both values
        // are passed before the fields are cleared.
        Button({ viewModel.addWord(word, translation); word = ""; translation = "" }, enabled = word.isNotBlank()) { Text(stringResource(R.string.addVoc)) }
    }
}
