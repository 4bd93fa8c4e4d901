/*
 * Opens a child coroutine scope and hands this collector, the database, table names and callable
 * to collectRoomFlow, returning only after that scope and its children finish.
 */
package unnamed

import java.util.concurrent.Callable
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import androidx.room.RoomDatabase

internal suspend fun FlowCollector<Any?>.executeCallable(
    transactional: Boolean,
    database: RoomDatabase,
    tableNames: Array<String>,
    callable: Callable<Any?>
) {
    val collector = this
    coroutineScope {
        collectRoomFlow(
            transactional,
            database,
            collector,
            tableNames,
            callable
        )
    }
}
