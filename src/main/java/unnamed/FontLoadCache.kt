package unnamed

import androidx.collection.LruCache
import androidx.collection.SimpleArrayMap
import androidx.compose.ui.text.font.Font

// Compose text's cache of asynchronously loaded fonts under the names ResultCache gives it: recent
// results in a bounded cache, null results and kept ones in a map beside it.

// ResultCache names the font FetchRequest through an import, as another FetchRequest is declared here.

/** A font loader, as far as the cache sees it: the key its results are kept under. */
interface RequestContext {
    fun cacheKey(): Any?
}

/** A font under the key of the loader that loads it. */
data class CacheKey(val font: Font, val loaderKey: Any?)

/** A loaded result, which may be null. */
class CachedResult(@JvmField val value: Any?)

/** The 16 most recently loaded results. */
class BoundedCache : LruCache<CacheKey, CachedResult>(16) {
    /**
     * get counts as a use; storing a 17th key evicts the least recently used result.
     */
    fun lookup(key: CacheKey): CachedResult? = get(key)

    fun store(key: CacheKey, result: CachedResult) {
        put(key, result)
    }
}

/** Results kept regardless of use. */
class FallbackCache : SimpleArrayMap<CacheKey, CachedResult>() {
    /**
     * Nothing is evicted: a result stays until removed.
     */
    fun lookup(key: CacheKey): CachedResult? = get(key)

    fun store(key: CacheKey, result: CachedResult) {
        put(key, result)
    }
}
