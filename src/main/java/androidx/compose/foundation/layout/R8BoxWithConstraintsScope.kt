package androidx.compose.foundation.layout

import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints

/** BoxWithConstraints' scope under the name R8 gave it: the measure scope and the box's constraints. */
@Suppress("ClassName")
class c(@JvmField val scope: SubcomposeMeasureScope, packedConstraints: Long) {
    val constraints = Constraints(packedConstraints)
}
