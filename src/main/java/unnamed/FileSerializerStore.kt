package unnamed

import okio.FileSystem
import okio.Path
import okio.buffer
import androidx.datastore.core.okio.OkioSerializer

class FileSerializerStore(
    fileSystem: FileSystem,
    file: Path,
    serializer: OkioSerializer<Any?>
) : fk2(fileSystem, file, serializer) {

    suspend fun writeData(value: Any?) {
        // Writing after close fails fast instead of reopening the file.
        if (d.a()) {
            error("This scope has already been closed.")
        }
        val fileHandle = a.l(b)
        fileHandle.use {
            gn1.g(fileHandle).buffer().use { sink ->
                (c as us).f0(value, sink)
                // Emits the sink's buffer, then flushes the handle, so all serialized bytes reach
                // the file.
                sink.emit()
                fileHandle.flush()
            }
        }
    }
}
