/*
 * Serializes one value into a file, throwing IllegalStateException when closed.a() returns true.
 * The read-write handle and its buffered sink are both closed by use blocks, sink first, even if
 * serialization throws.
 */
package unnamed

import okio.FileSystem
import okio.Path
import okio.buffer
import androidx.datastore.core.okio.OkioSerializer

class FileSerializerStore(
    fileSystem: FileSystem,
    file: Path,
    serializer: OkioSerializer<Any?>
) : OkioStorageConnection(fileSystem, file, serializer) {

    suspend fun writeData(value: Any?) {
        if (closed.a()) {
            error("This scope has already been closed.")
        }
        val fileHandle = fileSystem.openReadWrite(file)
        fileHandle.use {
            fileHandle.sink().buffer().use { sink ->
                serializer.writeTo(value, sink)
                // Emits the sink's buffer, then flushes the handle, so all serialized bytes reach
                // the file.
                sink.emit()
                fileHandle.flush()
            }
        }
    }
}
