/*
 * Gathers the Compose calls the screens make in a form of their own. Composer extensions expose
 * the changed check, the skipping flag and the composition-local map. Modifier helpers take the
 * modifier as an argument, and objects hold arrangements and composition locals. The glue objects
 * forward layout steps to ComposerUtils and endGroups, and the no-op objects serve as empty
 * callbacks.
 */
package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import com.fenlero.model.data.Lang

// The Compose calls the screens make in a form of their own: composer and modifier helpers, the
// composition locals they read, and the glue of their layouts.

fun Composer.changedFlag(value: Boolean) = changed(value)

/**
 * True when the composer may skip this group because its inputs are unchanged and nothing
 * invalidated it.
 */
fun Composer.isSkipping() = skipping

/**
 * The locals in scope at this point of composition, which a layout node is set with.
 */
fun Composer.currentCompositionLocalMap() = currentCompositionLocalMap

/** Closes the innermost group: a node's when node is set, else a replaceable one. */
fun Composer.endGroup(node: Boolean) = if (node) endNode() else endReplaceableGroup()

/** The block that recomposes a scope; setting it registers it with the scope. */
var ScopeUpdateScope.block: (Composer, Int) -> Unit
    get() = throw UnsupportedOperationException("a scope's block is only set")
    set(value) = updateScope(value)

fun fillMaxSize(modifier: Modifier) = modifier.fillMaxSize()

fun statusBarsPadding(modifier: Modifier) = modifier.statusBarsPadding()

fun navigationBarsPadding(modifier: Modifier) = modifier.navigationBarsPadding()

/**
 * The caller owns the ScrollState, so it must be remembered across recompositions or the scroll
 * position is lost.
 */
fun verticalScroll(modifier: Modifier, state: ScrollState) = modifier.verticalScroll(state)

object UiModifierCompanion {
    // A getter returning the empty Modifier companion, from which Java callers start a chain.
    val INSTANCE: Modifier get() = Modifier
}

object Arrangements {
    @JvmField
    val Top: Arrangement.Vertical = Arrangement.Top

    @JvmField
    val Center: Arrangement.Vertical = Arrangement.Center

    @JvmField
    val Start: Arrangement.Horizontal = Arrangement.Start
}

object AndroidLocals {
    /**
     * localContext is reached through a getter and context as a plain field; both hold the same
     * LocalContext.
     */
    val localContext = LocalContext

    @JvmField
    val context = LocalContext
}

/** The app's navigation controller, provided by MainActivity. */
object NavLocals {
    /**
     * A static local: changing the provided controller recomposes everything under the provider,
     * not only its readers, and without a provider it reads null.
     */
    val localNavController = staticCompositionLocalOf<NavController?> { null }
}

object ColorLocals {
    /**
     * Holds LocalColors.colorScheme as read when the object is first initialised.
     */
    val localPalette = LocalColors.colorScheme
}

object ComposeUtil {
    /**
     * The setter is cast to Function2 without a check, so any other type fails here with
     * ClassCastException.
     */
    fun setNodeValue(composer: Composer, value: Any?, setter: Any) = Updaters.set(composer, value, setter as Function2<*, *, *>)
}

object ComposeGlue {
    fun updateCompositeKeyHash(keyHash: Int, composer: Composer, value: Int, setter: Any) =
        ComposerUtils.applyCompositeKeyHash(keyHash, composer, value, setter as Function2<*, *, *>)

    fun invokeMaterialized(changed: Int, content: Function3<*, *, *, *>, updater: Any, composer: Composer, contentKey: Int) =
        ComposerUtils.startContent(changed, content, updater, composer, contentKey)

    /**
     * Spreads the flags into endGroups, which closes one group per flag in the order given, so the
     * first flag must describe the innermost open group.
     */
    fun endNodeGroups(composer: Composer, vararg nodes: Boolean) = endGroups(composer, *nodes)
}

object ComposeGlueExtra {
    fun invokeMaterializedAndStartGroup(changed: Int, content: Function3<*, *, *, *>, updater: Any, composer: Composer, contentKey: Int, innerKey: Int) {
        ComposerUtils.startContent(changed, content, updater, composer, contentKey)
        // The inner group opens after startContent returns, so it nests inside whatever that call
        // opened and needs its own close.
        composer.startReplaceableGroup(innerKey)
    }
}

object NoOpLangSelect : (Lang) -> Unit {
    /**
     * Gives a getINSTANCE() getter that returns the singleton itself.
     */
    val INSTANCE get() = this
    /**
     * The selected language is ignored.
     */
    override fun invoke(lang: Lang) {}
}

object NoOpClose : () -> Unit {
    val INSTANCE get() = this
    override fun invoke() {}
}
