package unnamed

/**
 * Animates to 1 when enabled and 0 otherwise; onDone runs only after animateTo returns.
 */
suspend fun setEnabledJob(scope: AnimatedValue, enabled: Boolean, target: MotionSpec, onDone: ColorFunction) {
    val targetValue: Float
    if (enabled) {
        targetValue = 1.0f
    } else {
        targetValue = 0.0f
    }
    scope.animateTo(targetValue, target)
    onDone.invoke()
}
