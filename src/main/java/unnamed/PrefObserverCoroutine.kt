/*
 * Sends preference data to a PrefDataCollector, skipping consecutive equal values.
 */
package unnamed

import kotlinx.coroutines.flow.distinctUntilChanged

internal suspend fun observePrefs(owner: ReviewViewModel) {
    owner.repository.observePrefData.distinctUntilChanged().collect(PrefDataCollector(owner, 0))
}
