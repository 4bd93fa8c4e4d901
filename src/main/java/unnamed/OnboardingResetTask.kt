/*
 * Marks onboarding as completed in the review view model's preferences.
 */
package unnamed

suspend fun OnboardingResetTask(vm: ReviewViewModel) {
    vm.preference.setOnboardingCompleted()
}
