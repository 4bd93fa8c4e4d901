package unnamed

class FileSerializerStore(
    fileSystem: d01,
    file: wq2,
    serializer: gk2
) : fk2(fileSystem, file, serializer) {

    suspend fun writeData(value: Any?) {
        // Writing after close fails fast instead of reopening the file.
        if (d.a()) {
            error("This scope has already been closed.")
        }
        val fileHandle = a.l(b)
        fileHandle.use {
            h32.v(gn1.g(fileHandle)).use { sink ->
                (c as us).f0(value, sink)
                // Flushes before the sink and handle close so serialized bytes reach the file.
                fileHandle.flush()
            }
        }
    }
}
