package unnamed

import java.util.concurrent.Callable
import kotlinx.coroutines.flow.FlowCollector
import androidx.room.RoomDatabase

/** Emits the query's result into collector now and again each time one of the tables changes. */
@Suppress("UNCHECKED_CAST")
suspend fun collectRoomFlow(
    inTransaction: Boolean,
    database: RoomDatabase,
    collector: FlowCollector<Any?>,
    tableNames: Array<String>,
    callable: Callable<Any?>
) = RoomFlowObserver(collector, database, tableNames, inTransaction, callable)
