package unnamed;

import java.io.IOException;

/**
 * Coroutine that trims the disk cache and, when needed, rebuilds its journal.
 */
public final class DiskCacheTrimSuspend extends SuspendLambdaBase implements Func2 {
    public final DiskLruCacheImpl cache;

    public DiskCacheTrimSuspend(DiskLruCacheImpl cache, CoroutineContinuation completion) {
        super(2, completion);
        this.cache = cache;
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation completion) {
        return new DiskCacheTrimSuspend(this.cache, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DiskCacheTrimSuspend) create((CoroutineScopeApi) obj, (CoroutineContinuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState state = CoroutineState.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(obj);
        DiskLruCacheImpl cache = this.cache;
        synchronized (cache) {
            // Nothing is done on a cache that is not initialized or already closed.
            if (cache.initialized && !cache.closed) {
                boolean z = false;
                try {
                    cache.trimToSize();
                } catch (IOException unused) {
                    // A trim failure is recorded rather than thrown, so the journal step still
                    // runs.
                    cache.mostRecentTrimFailed = true;
                }
                try {
                    // The journal is rewritten only after 2000 or more operations since the last
                    // rewrite.
                    if (cache.operationsSinceRewrite >= 2000) {
                        z = true;
                    }
                    if (z) {
                        cache.writeJournal();
                    }
                } catch (IOException unused2) {
                    cache.mostRecentRebuildFailed = true;
                    // After a failed rebuild, later journal writes go to a sink that discards
                    // them, so the cache keeps working.
                    cache.journalWriter = OkioBuffers.buffer(new BlackholeSink());
                }
                return UnitValue.INSTANCE;
            }
            return UnitValue.INSTANCE;
        }
    }
}
