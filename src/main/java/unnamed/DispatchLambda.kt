/*
 * Packs many zero-argument callbacks into one class: each instance holds two untyped references,
 * source and target, and an integer kind fixed when it is built. invoke() switches on kind; kinds
 * 1, 2, 4, 5 and 17 compute and return a value, and every other kind calls runAction() and returns
 * Unit. runAction() switches on kind again and casts source and target to whatever that case
 * expects, so a kind built with the wrong pair of objects fails with ClassCastException only when
 * it runs. Kind 10 and any unlisted kind fall through to the quiz text branch at the end of
 * runAction().
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import com.fenlero.common.extension.removeLastChar
import com.fenlero.model.data.DeviceLang
import com.fenlero.model.data.Lang
import com.fenlero.model.data.Pack
import com.fenlero.model.data.SettingModel
import com.fenlero.model.data.network.Recommendedresources
import com.fenlero.model.data.quiz.AnswerSubmittedState
import com.fenlero.model.data.quiz.CharItem
import com.fenlero.model.data.quiz.QuizChars
import com.fenlero.uni.ui.MainActivity
import java.io.File
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.jvm.internal.Lambda
import androidx.navigation.NavController
import androidx.navigation.NavBackStackEntry
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.runtime.MutableIntState
import androidx.navigation.NavigatorState
import androidx.compose.runtime.State

// Several small lambdas share this class; `kind` selects which body runs.
class DispatchLambda(
    val source: Any?,
    val kind: Int,
    val target: Any?,
    ) : Lambda<Any?>(0), () -> Any? {
    /**
     * The holder goes into source and the node into target, the order the kind 11 branch casts
     * them in.
     */
    constructor(node: SemanticsLayoutNode, holder: ValueHolder) : this(holder, 11, node)

    /**
     * Returns the computed value for the value-producing kinds and Unit for the side-effect kinds.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {runAction();  return Unit}
            1 -> {
                val value = (source as State<*>).value as ItemSpec
                val provider = target as ItemProvider
                // The measurer is built from the provider's current constraints each time, so a
                // changed spec or constraints state gives a fresh result on the next call.
                val measurer = ItemMeasurer(provider.host.specState.value as ItemConstraints, value)
                return ItemLayoutResult(provider, value, measurer)
            }
            2 -> {

                // A non-null Rect in source wins; otherwise the owner's coordinates are looked up,
                // and the result is null when none are found.
                return source as Rect? ?: (target as CoordinatesOwner).findCoordinates()
                    ?.let { SharedUtils.positionOf(PointOffset.ZERO, SizeMath.toFloatSize(it.measuredSize())) }
            }
            3 -> {runAction(); return Unit}
            4 -> {
                (source as FieldState).actionHandler.invoke(ImeActionValue((target as ActionOptions).imeAction))

                // True is returned whatever the handler did with the IME action.
                return true
            }
            5 -> {
                // Position for the dragged handle, or UNSPECIFIED when it cannot be placed.
                val z = source as SelectionManager
                // Only the upper 32 bits of this packed size are read later, as the tolerance
                // width.
                val a2 = ((target as MutableValue).value as PackedSize).bits
                val pj = z.dragPosition()
                val d: Long
                if (pj != null) {
                    val text = z.fieldState?.textHolder?.text
                    // With no drag position, or with empty or missing text, the result is
                    // UNSPECIFIED.
                    if (text == null || text.length == 0) {
                        d = PointOffset.UNSPECIFIED
                    } else {
                        val value = z.draggingHandle.value as HandleType?
                        if (value != null) {
                            val c = when (value) {
                                // The selection is a packed long with the start in its upper 32
                                // bits, so cursor and start handles both use the start offset.
                                HandleType.CURSOR, HandleType.START -> (z.textValue().selection shr 32).toInt()
                                HandleType.END -> TextSpan.endOf(z.textValue().selection)
                            }
                            val n = z.fieldState?.layoutResult()
                            if (n != null) {
                                val a3 = z.fieldState?.textHolder?.text
                                if (a3 != null) {
                                    // The offset is mapped into transformed-text space and clamped
                                    // to [0, length] before it picks a line.
                                    val i1 = z.offsetMapping.toTransformed(c).coerceIn(0, a3.length)
                                    val d4 = PointOffset.xOf(n.toLocalPosition(pj.packed))
                                    val a4 = n.paragraphs
                                    val g = a4.lineAt(i1)
                                    val i2 = a4.lineLeft(g)
                                    val j = a4.lineRight(g)
                                    // The min and max let the clamp work whichever of left and
                                    // right is larger.
                                    val f = d4.coerceIn(min(i2, j), max(i2, j))
                                    // The handle is dropped when the drag is farther outside the
                                    // line than half the width; with a width of 40, an x 25 past
                                    // the line edge gives UNSPECIFIED, and 15 past gives the
                                    // clamped x.
                                    if (abs(d4 - f) > (a2 shr 32).toInt() / 2) {
                                        d = PointOffset.UNSPECIFIED
                                    } else {
                                        val l = a4.lineTop(g)
                                        // The y is the line's vertical middle: top 100 and bottom
                                        // 140 give 120.
                                        d = SharedUtils.offsetOf(f, (a4.lineBottom(g) - l) / 2 + l)
                                    }
                                } else {
                                    d = PointOffset.UNSPECIFIED
                                }
                            } else {
                                d = PointOffset.UNSPECIFIED
                            }
                        } else {
                            d = PointOffset.UNSPECIFIED
                        }
                    }
                } else {
                    d = PointOffset.UNSPECIFIED
                }

                return PointOffset(d)
            }
            6 -> {runAction(); return Unit}
            7 -> {runAction(); return Unit}
            8 -> {runAction(); return Unit}
            9 -> {runAction(); return Unit}
            11 -> {runAction(); return Unit}
            12 -> {runAction(); return Unit}
            13 -> {runAction(); return Unit}
            14 -> {runAction(); return Unit}
            15 -> {runAction(); return Unit}
            16 -> {runAction(); return Unit}
            17 -> {
                val context = source as Context
                // A name of "settings" gives datastore/settings.preferences_pb under the
                // application's files directory.
                val fileName = (target as PreferencesName).name + ".preferences_pb"
                return File(context.applicationContext.filesDir, "datastore/$fileName")
            }
            18 -> {runAction(); return Unit}
            19 -> {runAction(); return Unit}
            20 -> {runAction(); return Unit}
            21 -> {runAction(); return Unit}
            22 -> {runAction(); return Unit}
            23 -> {runAction(); return Unit}
            24 -> {runAction(); return Unit}
            25 -> {runAction(); return Unit}
            26 -> {runAction(); return Unit}
            27 -> {runAction(); return Unit}
            28 -> {runAction(); return Unit}
            else -> {runAction(); return Unit}

        }
    }

    /**
     * Runs the side effect for kind; every cast here assumes source and target were paired for
     * that kind.
     */
    fun runAction(): Unit {
        when (kind) {
            0 -> (source as ValueHolder).value =
                NodeHelpers.currentValue(
                    target as CompositionLocalConsumerModifierNode
                    ,
                    LocalKey.DEFAULT
                )
            3 -> {
                val k: TextFieldValue = source as TextFieldValue
                val jb: MutableValue =target as MutableValue
                // Only selection and composition are compared, so a value whose text alone differs
                // is not written back.
                if (!(TextSpan.spansEqual(k.selection, (jb.value as TextFieldValue).selection) &&
                            k.composition == (jb.value as TextFieldValue).composition
                            )
                ) jb.value = k
            }
            6 ->  {
                val a1 = source as DiffHost
                // Target is only cast; submit receives the host with two nulls.
                target as DiffPayload
                DiffHost.submit(a1, null, null)
            }
            7 -> {
                val ag: ObjectArraySet = source as ObjectArraySet
                val fb: ChangeSink = target as ChangeSink
                val s1 = ag.values
                val r1 =ag.size
                // Only the first size slots of the backing array are read, since the array can be
                // longer than the set.
                for (i in 0..<r1) (fb as ChangeRecorder).recordChange(s1[i] as Any)
            }
            8 -> (source as CallbackOwner).callback.invoke(target as CallbackEvent)
            9 -> (source as ValueHolder).value = (target as ValueProvider).provideValue()
            11 -> {
                // Gathers the semantics of all semantics nodes in the chain into the holder.
                val uh = (target as SemanticsLayoutNode).nodes
                val z = (source as ValueHolder)
                // Bit 8 marks semantics nodes, and the tail's aggregate mask is checked first so a
                // chain with no such node is never walked.
                if ((uh.tail.aggregateMask and 8) != 0) {
                    var d: ChainNode? = uh.head
                    while (d != null) {
                        if ((d.kindMask and 8) != 0) {
                            var k: ChainNode? = d
                            var elc: NodeVector? = null
                            while (k != null) {
                                if (k is SemanticsSource) {
                                    // A merging node replaces the holder's configuration with a
                                    // fresh one, so anything applied earlier in the walk is
                                    // dropped from the holder.
                                    if (k.mergesDescendants()) {
                                        val kl = SemanticsConfiguration()
                                        z.value = kl
                                        kl.isMerging = true
                                    }
                                    if (k.clearsDescendants()) (z.value as SemanticsConfiguration).isClearing = true
                                    k.applyTo(z.value as SemanticsConfiguration)
                                } else if ((k.kindMask and 8) != 0 && k is DelegatingChainNode) {
                                    // A delegating node is expanded into its delegates that carry
                                    // bit 8: with exactly one, the walk continues straight into
                                    // it; with more, all of them go onto the vector, which is used
                                    // as a stack.
                                    var k1 = k.firstDelegate
                                    var count = 0
                                    while (k1 != null) {
                                        if ((k1.kindMask and 8) != 0) {
                                            count++
                                            if (count == 1) {
                                                k = k1
                                            } else {
                                                if (elc == null) elc = NodeVector(arrayOfNulls<ChainNode>(16))
                                                if (k != null) {
                                                    elc.add(k)
                                                    k = null
                                                }
                                                elc.add(k1)
                                            }
                                        }
                                        k1 = k1.nextDelegate
                                    }
                                    // Skips the pop so the single matching delegate is processed
                                    // next in place of its parent.
                                    if (count == 1) continue
                                }
                                // Takes the next pending node from the stack; null ends the walk
                                // of this chain node.
                                k = NodeHelpers.popNode(elc)
                            }
                        }
                        d = d.child
                    }
                }
            }
            12 -> {

                val dq = source as PlacementOwner
                val l= dq.placeable().layoutRef
                // The scope comes from the layout reference when there is one, otherwise from the
                // host view that owns the layout node.
                var y: PlacementContext = l?.placementScope?:
                (CoreUtils.requireHost(dq.layoutNode) as ComposeHostView).placementScope
                val bq = target as PlacementRequest
                val p =bq.layerBlock
                if (p == null) y.placeAt(dq.placeable(), bq.position, bq.zIndex)
                else{
                    val ai = dq.placeable()
                    val l1 = bq.position
                    val v = ai.apparentOffset
                    var va = IntPairMath.lowerInt(l1)

                    // The apparent offset is added component-wise, x from the upper 32 bits and y
                    // from the lower; position (10, 20) with offset (3, 4) places at (13, 24).
                    var integerOffset = CoreUtils.packInts((l1 shr 32).toInt() + (v shr 32).toInt(), va + IntPairMath.lowerInt(v))
                    ai.placeWithLayer(integerOffset, bq.zIndex, p)

                }

            }
            13 -> (source as PlaceableNode)
                .drawContent(target as DrawCanvas)
            14 -> {
                val p = (source as ComposeHostView)
                val view = target as View
                p.`androidViewsHandler$ui_release`.removeViewInLayout(view)
                val layoutNodeToHolder = p.`androidViewsHandler$ui_release`.layoutNodeToHolder
                val holderToNode = p.`androidViewsHandler$ui_release`.holderToLayoutNode
                // The holder-to-node entry is removed first because its returned node is the key
                // for removing the reverse entry.
                val o = holderToNode.remove(view)
                layoutNodeToHolder.remove(o)
                // Resets accessibility importance to auto once the view is detached.
                view.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
            }
            15 -> {
                val bj = source as ScrollObservation
                val v = bj.horizontalAxis
                val w = bj.verticalAxis
                val t1 = bj.lastHorizontal
                val u = bj.lastVertical
                // The delta is the current axis reading minus the last stored one, or 0 when
                // either is missing; readings of 120 after 100 give 20.
                val f = if (v == null || t1 == null) 0.0f else (v.reader.invoke() as Number).toFloat() - t1
                val f1 = if (w == null || u == null) 0.0f else (w.reader.invoke() as Number).toFloat() - u
                // The accessibility work below runs only when at least one axis actually moved.
                if( f != 0.0f || f1 != 0.0f) {
                    val g = target as AccessibilityBridge
                    val viewId = g.toVirtualViewId(bj.semanticsId)
                    val ql: NodeEntry? = g.currentNodes().get(g.focusedVirtualViewId) as NodeEntry?
                        if (ql != null) {
                            // The focused node's screen bounds are refreshed, and an
                            // IllegalStateException from the node info is swallowed.
                            try {
                                val info : AccessibilityNodeInfo? = g.focusedNodeInfo
                                info?.let{
                                    it.setBoundsInScreen(g.boundsOf(ql)) }
                            } catch (e: IllegalStateException) {
                                // Ignored.
                        }
                    }
                    g.view.invalidate()
                    val ql1: NodeEntry? = g.currentNodes().get(viewId) as NodeEntry?
                        if (ql1!= null) {
                            val a1 = ql1.semanticsNode
                            if (a1 != null) {
                                var c = a1.layoutNode;
                                if (c != null) {
                                    if (v != null) {
                                        // Axes are recorded under the virtual id before the
                                        // subtree change is sent.
                                        g.horizontalScrollAxes.put(viewId, v)
                                    }
                                    if (w != null) {
                                        g.verticalScrollAxes.put(viewId, w)
                                    }
                                    g.notifySubtreeChanged(c)
                                }
                            }
                        }
                }
                // The stored readings are updated whether or not a change was reported, so the
                // next call measures from this point.
                if( v != null) {
                    bj.lastHorizontal = v.reader.invoke() as Float
                }
                if(w != null) {
                    bj.lastVertical = w.reader.invoke() as Float
                }
            }
            16 -> {
                val cr = source as MutableIntState
                val list = target as Array<*>
                // Cycles the index through the array; with size 3 the index goes 0, 1, 2, 0, and
                // an empty array makes the modulo throw ArithmeticException.
                cr.updateInt((cr.currentInt() + 1) % (list.size));
            }
            18 ->
                (source as NavigatorState).pop(target as NavBackStackEntry, false)
            19 ->
                (source as (DeviceLang) -> Unit).invoke((target as DeviceLang))
            20 ->
                (source as (Lang) -> Unit).invoke(target as Lang)
            21 ->
                (source as (Pack) -> Unit).invoke(target as Pack)
            22 -> {
                val d = source as PacksViewModel
                val pack = target as Pack
                // Starts the purchase coroutine in the view model's scope for the given pack.
                CoroutineUtils.launchDefault(SharedUtils.scopeOf(d), null, null, PackPurchaseCoroutine(d, pack, null), 3)
            }
            23 -> {
                val gf = source as NavController
                val s1 = target as String
                // Encoding keeps the category a single route segment: "Arts & Crafts" becomes
                // "Arts+%26+Crafts".
                var routeName :String = "category_details/${URLEncoder.encode(s1, StandardCharsets.UTF_8.toString())}"
                RouteUtils.navigateTo(gf, routeName)
            }
            24 -> {
                val m = (source as MainActivity).mainViewModel
                // Copies the current settings with isDark false and hands the copy to the reset
                // coroutine.
                val model: SettingModel = (target as MainUiState).settingModel.copy(isDark = false)
                CoroutineUtils.launchDefault(SharedUtils.scopeOf(m), null, null, ResetSettingCoroutine(m, model, null), 3)
            }
            25->{
                val t1 = source as (Any?, Any?) -> Any?
                val recommendedresources = target as Recommendedresources
                // Calls the two-argument callback with the destination link first and the id
                // second.
                t1.invoke( recommendedresources.dest_link, recommendedresources.id)
            }
            26-> (source as (String) -> Unit).invoke(target as String)

            27-> {
                val m = source as MainViewModel
                CoroutineUtils.launchDefault(SharedUtils.scopeOf(m), null, null, SelectionResetTask(m, null), 3)
                // The dialog is hidden as soon as the launch call returns.
                DialogStates.of(target as MutableValue).visible.value = false
            }

            28-> {
                 val charItem =(source as CharItem)
                 val  onClick =(target as () -> Any?)
                 // The click callback runs only while the item is expanded.
                 if((charItem.isExpaded.value as Boolean)) onClick.invoke()
             }

            else ->
                if (!((source as QuizChars)
                        .answerSubmittedState.value as AnswerSubmittedState).isAnswered
                ) {
                    // The answer text is edited only before the answer is submitted: it goes
                    // through StringHelpers.trimmed, then removeLastChar drops one character.
                    val jb = target as MutableValue
                    jb.value = StringHelpers.trimmed(jb.value as String).toString()
                    jb.value = removeLastChar(jb.value as String)
                }

        }
    }
}
