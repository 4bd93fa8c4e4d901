package unnamed

import androidx.compose.foundation.layout.Column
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

/** A pack's lections. */
@Composable
fun PackDetails(pck: Long, owner: Long, onBack: () -> Unit, viewModel: PacksViewModel = viewModel()) {
    val groups by remember { viewModel.packsRepository.observeDiscoverPack() }.collectAsState(emptyMap())
    val pack = groups.values.flatten().firstOrNull { it.pck == pck && it.owner == owner }
    Column(Modifier.fillMaxSize()) {
        ChildAppBar(pack?.title.orEmpty(), onBack)
        pack?.lections?.forEach { Text(it.title, Modifier.padding(16.dp)) }
    }
}
