/*
 * Caches loader results keyed by a font request plus the context's cache key. Non-null values go
 * to valueCache and nulls to nullCache. getOrLoad looks up both under the lock, runs the loader
 * unlocked, then stores its result. The companion store writes a known value the same way.
 */
package unnamed

import androidx.compose.ui.text.font.Font

class ResultCache {
    val valueCache: BoundedCache = BoundedCache()
    val nullCache: FallbackCache = FallbackCache()
    /**
     * Guards both caches, so a lookup and a store never interleave.
     */
    val lock: Any = Any()

    suspend fun getOrLoad(request: Font, context: RequestContext, loader: suspend () -> Any?): Any? {
        val key = CacheKey(request, context.cacheKey())
        synchronized(this.lock) {

            // Check cache under lock
            var result = this.valueCache.lookup(key) as CachedResult?
            if (result == null) {
                result = this.nullCache.lookup(key) as CachedResult?
            }
            // Nulls are wrapped in CachedResult, so a cached null is a hit and returns null
            // without reloading.
            result?.let { return it.value }
        }

        // If not found, load result

        val keepInFallback = false
        // Suspend calls cannot run inside synchronized, so the load happens between the two locked
        // sections.
        val result = loader()
        // Store result under lock
        synchronized(this.lock) {

            if (result == null) {
                this.nullCache.store(key, CachedResult(null))
            } else if (keepInFallback) {
                this.nullCache.store(key, CachedResult(result))
            } else {
                this.valueCache.store(key, CachedResult(result))
            }
        }
        return result
    }

    companion object {
        @JvmStatic
        fun store(cache: ResultCache, request: Font, context: RequestContext, value: Any?) {
            val key = CacheKey(request, context.cacheKey())
            synchronized(cache.lock) {
                if (value == null) {
                    cache.nullCache.store(key, CachedResult(null))
                } else {
                    cache.valueCache.store(key, CachedResult(value))
                }
            }
        }

    }
}
