package unnamed

import androidx.compose.ui.layout.MeasurePolicy

/**
 * A layout's measure policy as the box content holds it: Compose's policy, which it
 * measures with; two are equal when their policies are (the node's setter compares it with the last one).
 */
class LayoutMeasurePolicy(@JvmField val policy: MeasurePolicy) : MeasurePolicy by policy {
    /**
     * Equality goes by the wrapped policy, so wrapping the same policy again does not count as a
     * change.
     */
    override fun equals(other: Any?): Boolean = other is LayoutMeasurePolicy && other.policy == policy

    /**
     * Hashes the same field equals compares, so equal wrappers hash alike.
     */
    override fun hashCode(): Int = policy.hashCode()
}
