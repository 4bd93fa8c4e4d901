package unnamed;

import java.io.IOException;

/**
 * Source side of one stream: incoming bytes land in receiveBuffer and are read out under the
 * ConnectionStream lock, which also guards closed and finished.
 */
public final class StreamSource implements ByteSource {
    public final DataBuffer receiveBuffer;
    public final DataBuffer pendingBuffer;
    public HeaderList headers;
    public boolean closed;
    public final long streamId;
    public boolean finished;
    public final ConnectionStream stream;

    
    public StreamSource(ConnectionStream http2Connection, long streamId, boolean finished) {
        this.stream = http2Connection;
        this.streamId = streamId;
        this.finished = finished;
        this.pendingBuffer = new DataBuffer();
        this.receiveBuffer = new DataBuffer();
    }

    @Override
    public final long read(DataBuffer sink, long byteCount) {
        try {
            Checks.checkParameter(sink, "sink");
            if (!(byteCount >= 0)) {
                throw new IllegalArgumentException(Texts.build("byteCount < 0: ", byteCount).toString());
            }
            // Loops only to retry after waitForIo; every other path returns or throws once the
            // lock is released.
            while (true) {
                ConnectionStream connectionStream = this.stream;
                IOException error;
                boolean retry = false;
                long bytesRead;
                synchronized (connectionStream) {
                    // Reads time out unless this is a client stream whose outgoing side is still open.
                    boolean doReadTimeout = !(connectionStream.connection.client
                            && !connectionStream.sink.closed
                            && !connectionStream.sink.finished);
                    if (doReadTimeout) {
                        connectionStream.readTimeout.enter();
                    }
                    try {
                        StreamError errorCode = connectionStream.errorCode;
                        error = null;
                        // A recorded stream error is ignored once the source is finished, so data
                        // already buffered can still be read to the end.
                        if (errorCode != null && !this.finished) {
                            error = connectionStream.errorException;
                            if (error == null) {
                                errorCode = connectionStream.errorCode;
                                Checks.checkNotNull(errorCode);
                                error = new StreamResetException(errorCode);
                            }
                        }
                        if (this.closed) {
                            throw new IOException("stream closed");
                        }
                        DataBuffer buffer = this.receiveBuffer;
                        long size = buffer.size;
                        // Buffered data is returned even when an error is pending; the error only
                        // surfaces once the buffer is empty.
                        if (size > 0) {
                            bytesRead = buffer.read(sink, Math.min(byteCount, size));
                            long total = connectionStream.readBytesTotal + bytesRead;
                            connectionStream.readBytesTotal = total;
                            long unacknowledged = total - connectionStream.readBytesAcknowledged;
                            // Acknowledges in batches of half the initial window, e.g. a 65535
                            // window sends an update after 32767 unacknowledged bytes. No update
                            // is sent once the stream has an error.
                            if (error == null && unacknowledged >= connectionStream.connection.settings.initialWindowSize() / 2) {
                                connectionStream.connection.writeWindowUpdateLater(unacknowledged, connectionStream.id);
                                connectionStream.readBytesAcknowledged = connectionStream.readBytesTotal;
                            }
                        } else {
                            if (!this.finished && error == null) {
                                // Blocks until notified, then the loop starts over so error,
                                // closed and buffer state are read again.
                                connectionStream.waitForIo();
                                retry = true;
                            }
                            bytesRead = -1L;
                        }
                    } finally {
                        if (doReadTimeout) {
                            connectionStream.readTimeout.exit();
                        }
                    }
                }
                if (retry) {
                    continue;
                } else if (bytesRead != -1) {
                    HeaderList emptyHeaders = Defaults.EMPTY_HEADERS;
                    // Connection-level flow control is updated outside the stream lock.
                    this.stream.connection.updateFlowControl(bytesRead);
                    return bytesRead;
                } else if (error != null) {
                    // An error is thrown only when no bytes were read; with no error, an empty,
                    // finished source returns -1.
                    throw error;
                } else {
                    return -1L;
                }
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final void close() {
        ConnectionStream connectionStream = this.stream;
        long size = 0;
        // Marking closed and notifying under the lock wakes any reader waiting in waitForIo, which
        // then fails with "stream closed".
        synchronized (connectionStream) {
            this.closed = true;
            DataBuffer buffer = this.receiveBuffer;
            size = buffer.size;
            buffer.clear();
            connectionStream.notifyAll();
        }
        // Discarded bytes still count as consumed so the connection window is not left short.
        if (size > 0) {
            HeaderList emptyHeaders = Defaults.EMPTY_HEADERS;
            this.stream.connection.updateFlowControl(size);
        }
        // Runs after the lock is released.
        this.stream.cancelIfNecessary();
    }

    @Override
    public final TimeoutControl timeout() {
        return this.stream.readTimeout;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
