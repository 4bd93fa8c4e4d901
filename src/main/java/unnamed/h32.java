package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import okio.BufferedSink;
import okio.Okio;
import okio.Sink;

/** Coroutine builders under their short names. */
public final class h32 {
    private h32() {
    }

    /** Launches block in scope; bit 1 of defaults leaves the context empty, bit 2 starts at once. */
    public static Job y0(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        return BuildersKt.launch(scope,
                (defaults & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (defaults & 2) != 0 ? CoroutineStart.DEFAULT : start,
                block);
    }

    /** A buffered sink that writes into sink. */
    public static BufferedSink v(Sink sink) {
        return Okio.buffer(sink);
    }
}
