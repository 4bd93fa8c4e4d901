package unnamed

import java.util.concurrent.Callable
import kotlinx.coroutines.flow.FlowCollector

/** Emits the query's result into collector now and again each time one of the tables changes. */
@Suppress("UNCHECKED_CAST")
suspend fun collectRoomFlow(
    inTransaction: Boolean,
    database: xd3,
    collector: FlowCollector<Any?>,
    tableNames: Array<String>,
    callable: Callable<Any?>
) = RoomFlowObserver(collector, database, tableNames, inTransaction, callable)
