/*
 * Suspending block that renames a user pack through the view model's repository, then runs
 * onComplete before viewModel.refreshPacks is called.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class UpdatePackNameContinuation(
    private val viewModel: PackEditViewModel,
    private val packId: Long,
    private val name: String,
    private val onComplete: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.packsRepository.updateUserPackName(packId, name)
        onComplete()
        viewModel.refreshPacks()
    }
}
