/*
 * Builds a BoxWithConstraintsScope from a subcompose measure scope and constraints packed in a
 * Long. Alignment calls go to the BoxScopeInstance singleton, looked up by reflection, and the
 * size getters convert pixels to dp with the measure scope's density.
 */
package unnamed

import androidx.compose.foundation.layout.BoxScope

/** The scope as the compiled measure policy builds it: the measure scope's density and the box's packed constraints. */
fun boxWithConstraintsScope(scope: androidx.compose.ui.layout.SubcomposeMeasureScope, packedConstraints: Long): BoxWithConstraintsScope = object : BoxWithConstraintsScope,
    BoxScope by Class.forName("androidx.compose.foundation.layout.BoxScopeInstance").getField("INSTANCE").get(null) as BoxScope {
    // Unpacked once, and read by each getter below.
    override val constraints = androidx.compose.ui.unit.Constraints(packedConstraints)
    override val minWidth get() = with(scope) { constraints.minWidth.toDp() }
    // An unbounded max width becomes Dp.Infinity rather than being converted to dp.
    override val maxWidth get() = with(scope) { if (constraints.hasBoundedWidth) constraints.maxWidth.toDp() else androidx.compose.ui.unit.Dp.Infinity }
    override val minHeight get() = with(scope) { constraints.minHeight.toDp() }
    override val maxHeight get() = with(scope) { if (constraints.hasBoundedHeight) constraints.maxHeight.toDp() else androidx.compose.ui.unit.Dp.Infinity }
}
