package unnamed

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.insertPackAndLection(
    holder: PacksHolder,
    source: (Long, Long) -> Unit
) {

    // Logging happens only when the logger reports it is enabled.
    val logger = AppLog.b
    if (logger.f()) {
        logger.i(wy1.DEBUG, "IMAGE:", "insertPackAndLection")
    }

    // Creates the pack and lesson, then hands both new ids to the source callback.
    holder.it.insertUserPackAndLection(
        "My Pack",
        "My Lesson"
    ) { packId, lectionId ->
        source(packId, lectionId)
    }

}
