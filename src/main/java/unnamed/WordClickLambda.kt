/*
 * Packs many unrelated two-argument callbacks into one class. The Function2 entry point switches
 * on kind. It either handles the call itself (pointer drag, float delta, URL navigation, lection
 * navigation) or forwards it to one of three typed dispatchers: composable bodies, subcompose
 * measuring, and word speak events. The meaning of first and second depends entirely on kind, and
 * each branch casts them, so a pair that does not match its kind fails with ClassCastException.
 * Within this class, kind 24 creates a kind 23 instance for each word, and measure kind 3 creates
 * a kind 2 instance for subcomposition.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package unnamed

import com.fenlero.common.ui.BuyTextChip
import com.fenlero.common.ui.VerticleSpace
import com.fenlero.common.ui.WordItem
import com.fenlero.common.ui.theme.PlaceHolderGradient
import com.fenlero.model.data.BillingInAppItem
import com.fenlero.model.data.Lection
import com.fenlero.model.data.ObjParam
import com.fenlero.model.data.quiz.Memorize
import com.fenlero.model.data.quiz.QuizCallback
import com.fenlero.model.data.quiz.Word
import com.fenlero.uni.ui.MainActivity
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.geometry.Offset
import androidx.navigation.NavController
import androidx.navigation.NavBackStackEntry
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import coil.compose.AsyncImagePainter
import androidx.compose.foundation.layout.BoxScope

/**
 * Shared two-argument lambda; [kind] selects which body runs,
 * [first] and [second] are the captured values of that body.
 */
class WordClickLambda(
    @JvmField val first: Any?,
    @JvmField val kind: Int,
    @JvmField val second: Any?,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Handles word callbacks: text and flag are passed on unchanged, and kind chooses the
     * receiver. Any kind other than 20 to 23 falls into the else branch, which expects a
     * WordViewModel in first and a Word in second.
     */
    fun invoke(text: String, flag: Boolean) {
        when (kind) {
            20 -> {
                (first as Function3<Any?, Any?, Any?, *>).invoke(second as Word, text, flag)
                return
            }
            21 -> {
                (first as EventChannel).take(WordEvent(second as Word, text, flag))
                return
            }
            22 -> {
                ((second as State<*>).value as QuizCallback).onSpeak((first as Memorize).objParam, text, flag)
                return
            }
            23 -> {
                // Same as kind 22, except that the ObjParam is built from the Word's own obj, pck,
                // lec, type and owner fields; kind 24 creates this kind for each listed word.
                val callback = (second as State<*>).value as QuizCallback
                val word = first as Word
                callback.onSpeak(ObjParam(word.obj, word.pck, word.lec, word.type, word.owner), text, flag)
                return
            }
            else -> {
                val model = first as WordViewModel
                // second is cast only to check that it is a Word; the value itself is not used
                // afterwards.
                second as Word
                // A SpeakJob is launched in the scope obtained from the view model, so speaking
                // runs in a coroutine and this call returns without waiting for it.
                EffectFunctions.launch(CommonFunctions.scopeOf(model), null, null, SpeakJob(model, text, flag, null), 3)
                return
            }
        }
    }

    /**
     * Composable bodies, with composer and changed as the usual composable lambda parameters, and
     * kind choosing the content to emit. The three values read first are shared by several
     * branches: primaryAlignment for column layouts, emptySlot to detect a remembered value not
     * stored yet, and baseModifier as the starting modifier.
     */
    fun invoke(composer: Composer, changed: Int) {
        val primaryAlignment = UiConstants.primaryAlignment
        val emptySlot = UiConstants.emptySlot
        val baseModifier = BaseModifier.instance
        when (kind) {
            // Kind 2 is the content that measure kind 3 subcomposes: first is the caller's content
            // and second the BoxWithConstraintsScope built for the current constraints.
            2 -> {
                // When the changed flags masked with 0xb equal 2 and the composer reports it can
                // skip, the rest of the group is skipped and nothing below runs; every branch
                // repeats this same check.
                if ((changed and 0xb) == 2) {
                    val impl = composer as Composer
                    if (impl.canSkip()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                (first as Function3<Any?, Any?, Any?, *>).invoke(second as BoxWithConstraintsScope, composer, 0)
                return
            }
            4 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as Composer
                    if (impl.canSkip()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Lazy layout item content: first supplies the item provider and state holder, and
                // second caches the index and key of one item between compositions.
                val factory = first as ItemContentFactory
                val provider = factory.itemProvider.invoke() as androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
                val cached = second as CachedItem
                var index = cached.index
                val count = provider.itemCount()
                val key = cached.key
                // The cached index is looked up again when it no longer points at the key.
                if (index >= count || provider.keyAt(index) != key) {
                    // Example: an item with key K was cached at index 5, and an insertion above it
                    // moved it to 6. keyAt(5) no longer equals K, so indexOf finds 6 and the cache
                    // is updated. If the key has gone, indexOf gives -1 and the cached index keeps
                    // its old value.
                    index = provider.indexOf(key)
                    if (index != -1) {
                        cached.index = index
                    }
                }
                // A key that is no longer found leaves the item inactive instead of composing
                // content for the wrong index.
                val active = index != -1
                val impl = composer as Composer
                // The reusable group is keyed by active, so the group changes when the item
                // switches between active and inactive; when inactive, deactivateToEndGroup is
                // told whether that flag changed.
                impl.startReusableGroup(active)
                val activeChanged = impl.changedFlag(active)
                if (active) {
                    LazyLayoutItems.skippableItem(provider, factory.stateHolder, index, cached.key, impl, 0)
                } else {
                    impl.deactivateToEndGroup(activeChanged)
                }
                impl.endReusableGroup()
                // The disposable effect is keyed by the item key, so it is disposed and started
                // again whenever the key changes; its dispose lambda receives the cached item.
                EffectFunctions.disposableEffect(key, DisposeLambda(13, cached), impl)
                return
            }
            6 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as Composer
                    if (impl.canSkip()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Before the content in second runs, the current state read from the composer is
                // written into the scope's state, so the content always sees the latest value; the
                // content is called with changed flags 8.
                val scope = first as StateScope
                val value = NodeUpdater.currentState(composer)
                scope.state.value = value
                (second as Function3<Any?, Any?, Any?, *>).invoke(scope, composer, 8)
                return
            }
            7 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as Composer
                    if (impl.canSkip()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Optional content: when first is null, a default rendering using the Modifier in
                // second is shown. Each path runs inside its own group with a different key, so
                // switching between the two paths replaces the slots instead of reusing them.
                val content = first as Function2<Any?, Any?, *>?
                if (content == null) {
                    val impl = composer as Composer
                    impl.startGroup(1275643845)
                    DefaultContent.render(second as Modifier, impl, 0)
                    impl.endGroup(false)
                } else {
                    val impl = composer as Composer
                    impl.startGroup(1275643915)
                    content.invoke(impl, 0)
                    impl.endGroup(false)
                }
                return
            }
            8 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as Composer
                    if (impl.canSkip()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                Outlines.checkNotInstantiated(first)
                throw NullPointerException()
            }
            9 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as Composer
                    if (impl.canSkip()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Visibility is read from the holder's state on every composition. The content in
                // second runs only while it is visible; otherwise the reusable group keyed by
                // visible is deactivated.
                val visible = (first as VisibilityHolder).visible.value as Boolean
                val content = second as Function2<Any?, Any?, *>
                val impl = composer as Composer
                impl.startReusableGroup(visible)
                val visibleChanged = impl.changedFlag(visible)
                if (visible) {
                    content.invoke(impl, 0)
                } else {
                    impl.deactivateToEndGroup(visibleChanged)
                }
                impl.endReusableGroup()
                return
            }
            10 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as Composer
                    if (impl.canSkip()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Kind 10 shows the two strings held in first and second through the shared text
                // pair composable.
                CommonComposables.textPair(first as String, second as String, composer)
                return
            }
            11 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as Composer
                    if (impl.canSkip()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Kind 11 builds a scaffold with a static header and a body made from the
                // ContentState in first and the array in second, passed to ArrayContentLambda with
                // 16; the other scaffold options are left null or zero.
                Layouts.scaffold(
                    StaticContent.header,
                    ArrayContentLambda(first as ContentState, 16, second as Array<Any?>),
                    null, null, null, null, 0L, 0L, null, composer, 6, 508,
                )
                return
            }
            12 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as Composer
                    if (impl.canSkip()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Positioned content: first both receives the node's placement and reports whether
                // a position can be calculated yet.
                val provider = first as PositionProvider
                // The node reports its placement to the provider through PositionLambda and keeps
                // alpha 0 until the provider can calculate its position, so it is laid out but
                // invisible before it can be placed correctly.
                val modifier = ModifierSemantics.semantics(baseModifier, false, SemanticsBlocks.block)
                    .onGloballyPositioned(PositionLambda(provider, 1))
                    .alpha(if (provider.canCalculatePosition) 1.0f else 0.0f)
                // The content reads the State held in second and is wrapped in a keyed composable
                // lambda so that it can be remembered across recompositions.
                val content = CommonFunctions.lambdaFor(composer, 606497925, StateContentLambda(2, second as State<*>))
                val impl = composer as Composer
                impl.startGroup(1406149896)
                val policy = MeasurePolicies.content
                impl.startGroup(-1323940314)
                val hash = impl.compositeKeyHash
                val locals = impl.currentLocals()
                val factory = NodeCallbacks.create
                val nodeContent = UiFunctions.materializerOf(modifier)
                // The node layout must run under a NodeApplier; any other applier is reported
                // through invalidApplier before a node is created.
                if (impl.applier !is NodeApplier) {
                    Errors.invalidApplier()
                }
                impl.startReusableNode()
                // A new node is created only while inserting; on recomposition the existing node
                // is reused and only its measure policy, locals and key hash are updated on it.
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                NodeUpdater.update(impl, policy, NodeCallbacks.setMeasurePolicy)
                NodeUpdater.update(impl, locals, NodeCallbacks.setLocals)
                val setHash = NodeCallbacks.setCompositeKeyHash
                // The key hash is stored when the node is new or the hash changed.
                if (impl.inserting || impl.nextSlot() != hash) {
                    Outlines.applyCompositeKeyHash(hash, impl, hash, setHash)
                }
                Outlines.startContent(impl, nodeContent, impl, 0, 2058660585)
                content.invoke(impl, 6)
                // These end calls must match the groups and the node opened above in number and
                // order; a mismatch would leave the composer's groups unbalanced.
                impl.endGroup(false)
                impl.endGroup(true)
                impl.endGroup(false)
                impl.endGroup(false)
                return
            }
            // Kind 13 runs a route's content with the back stack entry in second and changed flags
            // 8.
            13 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as Composer
                    if (impl.canSkip()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                (first as ComposableRoute).content.invoke(second as NavBackStackEntry, composer, 8)
                return
            }
            14 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as Composer
                    if (impl.canSkip()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Navigation destination: the content comes from the entry's destination, which
                // must be a ComposeDestination, and is called with the animated scope in second,
                // the entry and changed flags 72.
                val entry = first as NavBackStackEntry
                val destination = entry.destination as ComposeDestination
                val scope = second as AnimatedScope
                destination.content.invoke(scope, entry, composer, 72)
                return
            }
            // Kind 15 composes the function in second and passes whatever it returns to the
            // function in first, so the result of a composable reaches a plain callback.
            15 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as Composer
                    if (impl.canSkip()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                (first as Function1<Any?, *>).invoke((second as Function2<Any?, Any?, *>).invoke(composer, 0))
                return
            }
            16 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as Composer
                    if (impl.canSkip()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val secondaryAlignment = UiConstants.secondaryAlignment
                // Purchase cell: a column holding a buy chip, a space of 4 and the item's price,
                // with first as the buy handler and second as the item.
                val onBuy = first as Function1<*, *>
                val item = second as BillingInAppItem
                val impl = composer as Composer
                impl.startGroup(-483455358)
                val policy = ColumnLayout.measurePolicy(Arrangements.Top, secondaryAlignment, impl)
                impl.startGroup(-1323940314)
                val hash = impl.compositeKeyHash
                val locals = impl.currentLocals()
                val factory = NodeCallbacks.create
                val nodeContent = UiFunctions.materializerOf(baseModifier)
                if (impl.applier !is NodeApplier) {
                    Errors.invalidApplier()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                NodeUpdater.update(impl, policy, NodeCallbacks.setMeasurePolicy)
                NodeUpdater.update(impl, locals, NodeCallbacks.setLocals)
                val setHash = NodeCallbacks.setCompositeKeyHash
                if (impl.inserting || impl.nextSlot() != hash) {
                    Outlines.applyCompositeKeyHash(hash, impl, hash, setHash)
                }
                Outlines.startContent(impl, nodeContent, impl, 0, 2058660585)
                impl.startGroup(1929678254)
                // The click callback is remembered until the handler or the item changes.
                val keysChanged = impl.changed(onBuy) or impl.changed(item)
                var slot = impl.nextSlot()
                // The callback is rebuilt when either key changed or nothing has been stored yet;
                // otherwise the stored instance is reused, so BuyTextChip gets the same onClick
                // across recompositions.
                if (keysChanged || slot === emptySlot) {
                    slot = ItemClickLambda(onBuy, item, 1)
                    impl.updateValue(slot)
                }
                val onClick = slot as Function0<*>
                impl.endGroup(false)
                BuyTextChip(null, 0, onClick, impl, 0, 3)
                VerticleSpace(4f, impl, 6, 0)
                // The price comes from a State whose value may be null; a null price is shown as
                // an empty string.
                val price = item.price.value as String?
                Texts.text(
                    price ?: "", baseModifier, (impl.consume(ThemeLocals.colors) as ThemeColors).textColor(),
                    0L, null, null, null, 0L, null, TextAlignValue(3), 0L, 0, false, 0, 0, null, null,
                    impl, 48, 0, 130552,
                )
                Outlines.endGroups(impl, false, true, false, false)
                return
            }
            18 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as Composer
                    if (impl.canSkip()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Image with placeholder: first is the painter, and second is the BoxScope of the
                // enclosing box, which the overlay fills.
                val painter = first as AsyncImagePainter
                WordsCompose.image(
                    painter, null, fillMaxSize(baseModifier), null,
                    ContentScales.imageScale, 0.0f, null, composer, 25008, 104,
                )
                val state = painter.state.value as AsyncImagePainter.State
                // A placeholder is drawn over the image until it has loaded.
                if (state is AsyncImagePainter.State.Error || state is AsyncImagePainter.State.Empty || state is AsyncImagePainter.State.Loading) {
                    // The overlay is clipped to a rounded shape of 8 and painted with the
                    // placeholder gradient; in any other painter state, such as Success, it is not
                    // emitted, so the loaded image shows.
                    Boxes.box(
                        (second as BoxScope).fillModifier().clip(Shapes.rounded(8)).background(PlaceHolderGradient),
                        composer, 0,
                    )
                }
                return
            }
            24 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as Composer
                    if (impl.canSkip()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Word list: a full-size padded column, with the list of Word objects in first and
                // the State holding the QuizCallback in second.
                val modifier = padding(
                    fillMaxSize(baseModifier), 8f, 0.0f, 0.0f, 0.0f, 14,
                )
                val words = first as List<*>
                val state = second as State<*>
                val impl = composer as Composer
                impl.startGroup(-483455358)
                val policy = ColumnLayout.measurePolicy(Arrangements.Top, primaryAlignment, impl)
                impl.startGroup(-1323940314)
                val hash = impl.compositeKeyHash
                val locals = impl.currentLocals()
                val factory = NodeCallbacks.create
                val nodeContent = UiFunctions.materializerOf(modifier)
                if (impl.applier !is NodeApplier) {
                    Errors.invalidApplier()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                NodeUpdater.update(impl, policy, NodeCallbacks.setMeasurePolicy)
                NodeUpdater.update(impl, locals, NodeCallbacks.setLocals)
                val setHash = NodeCallbacks.setCompositeKeyHash
                if (impl.inserting || impl.nextSlot() != hash) {
                    Outlines.applyCompositeKeyHash(hash, impl, hash, setHash)
                }
                Outlines.startContent(impl, nodeContent, impl, 0, 2058660585)
                impl.startGroup(-36672901)
                // Each element must be a Word; any other element type fails the cast.
                words.forEachIndexed { index, element ->
                    val word = element as Word
                    val deviceLngWord = word.deviceLngWord
                    val selectedLngWord = word.selectedLngWord
                    val selectedLngWordTransliterator = word.selectedLngWordTransliterator
                    val gram = word.isGram
                    val color = word.color
                    impl.startGroup(-1540512426)
                    // The speak callback is remembered per word and rebuilt only when the State or
                    // the word changes; it is a kind 23 instance, so the current QuizCallback is
                    // read when speak is triggered.
                    val keysChanged = impl.changed(state) or impl.changed(word)
                    var slot = impl.nextSlot()
                    if (keysChanged || slot === emptySlot) {
                        slot = WordClickLambda(word, 23, state)
                        impl.updateValue(slot)
                    }
                    val onSpeak = slot as Function2<*, *, *>
                    impl.endGroup(false)
                    // WordItem receives the word's three text forms, the gram flag and the colour,
                    // with the remembered speak callback as its handler.
                    WordItem(
                        deviceLngWord, selectedLngWord, selectedLngWordTransliterator,
                        false, gram, color, null, onSpeak, null, impl, 3072, 320,
                    )
                    impl.startGroup(-36647313)
                    // No divider after the last word.
                    if (index != words.size - 1) {
                        // Example: with three words, dividers follow indices 0 and 1 but not 2;
                        // with an empty list the loop body never runs and no divider appears.
                        CommonComposables.divider(
                            null, (impl.consume(ThemeLocals.colors) as ThemeColors).dividerColor(), 2f, 0.0f, impl, 384, 9,
                        )
                    }
                    impl.endGroup(false)
                }
                Outlines.endGroups(impl, false, false, true, false)
                impl.endGroup(false)
                return
            }
            25 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as Composer
                    if (impl.canSkip()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Dialog over the activity: first is the close callback and second the
                // MainActivity that the dialog content is built from.
                val onClose = first as Function0<*>
                val content = ActivityContentLambda(onClose, second as MainActivity, 1)
                val impl = composer as Composer
                impl.startGroup(-838204542)
                // The dismiss callback is remembered and rebuilt only when onClose changes, so the
                // dialog receives a stable instance across recompositions.
                val callbackChanged = impl.changed(onClose)
                var slot = impl.nextSlot()
                if (callbackChanged || slot === emptySlot) {
                    slot = CallbackLambda(onClose, 24)
                    impl.updateValue(slot)
                }
                val onDismiss = slot as Function0<*>
                impl.endGroup(false)
                ActivityDialog.show(content, onDismiss, impl, 0)
                return
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as Composer
                    if (impl.canSkip()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Fallback row layout for kind 26 and any kind without a branch of its own: a
                // padded column with one clickable item row, with a ClickTarget in first and a
                // RowData in second.
                val space = 8f
                val modifier = padding(baseModifier, 0.0f, space, 0f, space, 1)
                val target = first as ClickTarget
                val row = second as RowData
                val impl = composer as Composer
                impl.startGroup(-483455358)
                val policy = ColumnLayout.measurePolicy(Arrangements.Top, primaryAlignment, impl)
                impl.startGroup(-1323940314)
                val hash = impl.compositeKeyHash
                val locals = impl.currentLocals()
                val factory = NodeCallbacks.create
                val nodeContent = UiFunctions.materializerOf(modifier)
                if (impl.applier !is NodeApplier) {
                    Errors.invalidApplier()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                NodeUpdater.update(impl, policy, NodeCallbacks.setMeasurePolicy)
                NodeUpdater.update(impl, locals, NodeCallbacks.setLocals)
                val setHash = NodeCallbacks.setCompositeKeyHash
                if (impl.inserting || impl.nextSlot() != hash) {
                    Outlines.applyCompositeKeyHash(hash, impl, hash, setHash)
                }
                Outlines.startContent(impl, nodeContent, impl, 0, 2058660585)
                impl.startGroup(-2059223571)
                val slot = impl.nextSlot()
                // Unlike the other remembered callbacks, this one has no keys: it is built once
                // while the slot is empty and then reused, even if first changes.
                val onClick = (if (slot === emptySlot) RememberHelpers.rememberCallback(target, 22, impl) else slot) as Function0<*>
                impl.endGroup(false)
                // The whole row is clickable, and both its leading content and its text are built
                // from the RowData in second, each as a keyed composable lambda.
                CommonComposables.itemRow(
                    baseModifier.clickable { onClick.invoke() },
                    CommonFunctions.lambdaFor(impl, 2079981745, ContentLambda(21, row)),
                    null, false, null, StaticRowContent.slot,
                    CommonFunctions.lambdaFor(impl, 1949667254, RowTextLambda(row)),
                    impl, 1769520, 28,
                )
                Outlines.endGroups(impl, false, true, false, false)
                return
            }
        }
    }

    /**
     * Entry point used when the instance is called as a Function2. p1 and p2 are cast to the types
     * each kind expects, and the result is Unit for every kind except 3 and 5, which return a
     * MeasureResult.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                // Drag handler: each pointer change is added to the velocity tracker in first and
                // consumed so it is not handled again, and the packed offset is stored in the
                // LongCell in second.
                val change = p1 as PointerInputChange
                val position = (p2 as Offset).packedValue
                VelocityTracking.addChange(first as VelocityTracker, change)
                change.consume()
                (second as LongCell).value = position
                return Unit
            }
            1 -> {
                // The new value is the current value plus the limited difference. Example: current
                // 10 and delta 25 give a difference of 15; if the limiter returns 5, the cell
                // becomes 15.
                val delta = (p1 as Number).toFloat()
                val cell = first as FloatCell
                val current = cell.value
                cell.value = (second as DeltaLimiter).limit(delta - current) + current
                return Unit
            }
            2, 4, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 18, 24, 25, 26 -> {
                // p2 carries the changed flags as a Number and is converted to Int for the
                // composable dispatcher.
                invoke(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            3, 5 -> {
                // The constraints arrive boxed in LayoutConstraints and are unwrapped to their raw
                // Long before measuring.
                return measure(p1 as SubcomposeMeasureScope, (p2 as LayoutConstraints).value)
            }
            17 -> {
                // The URL is percent-encoded as UTF-8 so it fits in one route segment after
                // webpage/; for example, a/b?c becomes a%2Fb%3Fc.
                val url = p1 as String
                val value = (p2 as Number).toInt()
                Navigation.navigate(first as NavController, "webpage/" + URLEncoder.encode(url, StandardCharsets.UTF_8.toString()))
                val model = second as ReviewViewModel
                // After navigating, the Int from p2 is handed to the review view model in a
                // coroutine launched in that model's scope.
                EffectFunctions.launch(CommonFunctions.scopeOf(model), null, null, IntUpdateJob(model, value, null), 3)
                return Unit
            }
            19 -> {
                // The main view model is reset before the app navigates to the route built from
                // the pack and lection, so the new screen starts from reset state.
                val pack = p1 as String
                val lection = p2 as Lection
                (first as MainActivity).mainViewModel.reset()
                Navigation.navigate(second as NavController, Routes.lectionRoute(pack, lection))
                return Unit
            }
            20, 21, 22, 23 -> {
                // Word callbacks: text and flag are passed to the typed handler above.
                this.invoke(p1 as String, p2 as Boolean)
                return Unit
            }
            else -> {
                // Kinds not listed above also go to the typed word handler, where they end in its
                // WordViewModel branch.
                this.invoke(p1 as String, p2 as Boolean)
                return Unit
            }
        }
    }

    /**
     * Subcompose measuring: kind 3 acts as a box that exposes its constraints to its content, and
     * every other kind acts as a lazy item measure.
     */
    fun measure(scope: SubcomposeMeasureScope, constraints: Long): MeasureResult {
        when (kind) {
            3 -> {
                // A BoxWithConstraintsScope is built from these constraints and handed to the
                // content through a kind 2 instance, so the content can read the constraints while
                // being subcomposed.
                val boxScope = boxWithConstraintsScope(scope, constraints)
                val content = WordClickLambda(second as Function3<*, *, *, *>, 2, boxScope)
                // Unit is the subcompose slot id, so every measure pass recomposes the same slot
                // instead of adding a new one; the measurables are then measured by the
                // MeasurePolicy in first.
                val measurables = scope.subcompose(Unit, ComposedLambda(-1945019079, content, true))
                return (first as MeasurePolicy).measure_3p2s80s(scope, measurables, constraints)
            }
            else -> {
                // The lazy item factory and the subcompose scope are combined into one measure
                // scope and passed to the measure lambda in second, with the constraints boxed
                // again; its result must be a MeasureResult.
                val itemScope = ItemMeasureScope(first as ItemContentFactory, scope)
                return (second as Function2<Any?, Any?, *>).invoke(itemScope, LayoutConstraints(constraints)) as MeasureResult
            }
        }
    }
}
