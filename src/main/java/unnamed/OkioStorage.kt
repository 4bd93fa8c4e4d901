package unnamed

import androidx.datastore.core.okio.OkioSerializer
import java.util.concurrent.atomic.AtomicBoolean
import okio.FileSystem
import okio.Path

/** DataStore's connection to one file through Okio: the file system, the file, its serializer and whether it is closed. */
open class OkioStorageConnection(
    @JvmField val fileSystem: FileSystem,
    @JvmField val file: Path,
    @JvmField val serializer: OkioSerializer<Any?>
) {
    @JvmField
    val closed = ClosedFlag()
}

/** Whether a connection has been closed. */
class ClosedFlag {
    /**
     * Atomic, so a read on any thread sees the latest value.
     */
    private val closed = AtomicBoolean(false)

    /**
     * True once the connection is closed; a new flag starts open.
     */
    fun a(): Boolean = closed.get()
}
