package unnamed

suspend fun ScrollAnimateTask(animator: ScrollAnimator, target: Float) {
    // Suspends until the animation finishes or is cancelled.
    animator.animateTo(target)
}
