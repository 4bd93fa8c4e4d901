/*
 * Optionally logs, then inserts a pack and lesson with fixed titles and forwards the two new ids
 * from the callback to source.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import logcat.LogPriority

internal suspend fun CoroutineScope.insertPackAndLection(
    holder: PackEditViewModel,
    source: (Long, Long) -> Unit
) {

    val logger = AppLog.b
    if (logger.f()) {
        logger.i(LogPriority.DEBUG, "IMAGE:", "insertPackAndLection")
    }

    holder.it.insertUserPackAndLection(
        "My Pack",
        "My Lesson"
    ) { packId, lectionId ->
        source(packId, lectionId)
    }

}
