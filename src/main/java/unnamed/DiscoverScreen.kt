package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.fenlero.common.ui.ChildAppBar
import com.fenlero.model.data.Lection
import com.fenlero.model.data.Pack

/** The shipped packs of the learning language; a tap opens a pack, or buys it with coins. */
@Composable
fun DiscoverPacks(onEvent: (UiEvent) -> Unit, viewModel: PacksViewModel = viewModel()) {
    val groups by remember { viewModel.packsRepository.observeDiscoverPack() }.collectAsState(emptyMap())
    LaunchedEffect(viewModel) { viewModel.events.events.collect { onEvent(it) } }
    Column {
        for (pack in groups.values.flatten()) {
            val price = if (pack.coins > 0) " · ${pack.coins}" else ""
            Button({ open(viewModel, pack) }, Modifier.padding(4.dp)) { Text("${pack.emoji} ${pack.title}$price") }
        }
    }
}

/** Opens the pack through the first commit's purchase path (SwitchLambda 13, PackPurchaseCoroutine). */
private fun open(viewModel: PacksViewModel, pack: Pack) {
    viewModel.uiState.value = PacksUiState(pack.lang)
    SwitchLambda(viewModel, 13, pack).invoke(pack.title)
}

/** A pack's lections; a tap on one opens its words (through SwitchLambda 12). */
@Composable
fun PackDetails(pck: Long, owner: Long, onOpen: (Pack, Lection) -> Unit, onBack: () -> Unit, viewModel: PacksViewModel = viewModel()) {
    val groups by remember { viewModel.packsRepository.observeDiscoverPack() }.collectAsState(emptyMap())
    val pack = groups.values.flatten().firstOrNull { it.pck == pck && it.owner == owner }
    Column(Modifier.fillMaxSize()) {
        ChildAppBar(pack?.title.orEmpty(), onBack)
        pack?.lections?.forEach { lection ->
            val select = SwitchLambda(onOpen, 12, pack)
            Text(lection.title, Modifier.fillMaxWidth().clickable { select.invoke(lection) }.padding(16.dp))
        }
    }
}

/** A lection's words, drawn by the first commit's word list (SwitchLambda 18). */
@Composable
fun WordListScreen(title: String, pck: Long, lec: Long, owner: Long, lang: String, onBack: () -> Unit, viewModel: WordListViewModel = viewModel()) {
    LaunchedEffect(pck, lec, owner, lang) { viewModel.load(pck, lec, owner, lang) }
    val state = viewModel.state.collectAsState()
    Column(Modifier.fillMaxSize()) {
        ChildAppBar(title, onBack)
        @Suppress("UNCHECKED_CAST")
        LazyColumn(content = SwitchLambda(state, 18, viewModel) as LazyListScope.() -> Unit)
    }
}
