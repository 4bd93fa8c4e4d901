package unnamed

/**
 * A simple object pool, which stores a fixed number of items.
 *
 * @param <T> The pooled object type.
 */
open class ObjectPool<T> constructor(
    maxPoolSize: Int,
    @JvmField val poolType: Int
) {
    init {
        // A pool of zero slots could never hold anything, so construction fails fast with
        // IllegalArgumentException.
        require(maxPoolSize > 0) {"The max pool size must be > 0"}
    }

    @JvmField
    val pool = arrayOfNulls<Any>(maxPoolSize)

    @JvmField
    var poolSize = 0

    @Suppress("UNCHECKED_CAST")
    open fun acquire(): T? {
        // Items are taken from the top of the stack, so the most recently released one is returned
        // first; an empty pool yields null.
        if (poolSize > 0) {
            val lastPooledIndex = poolSize - 1
            val instance = pool[lastPooledIndex] as T?
            pool[lastPooledIndex] = null
            poolSize--
            return instance
        }
        return null
    }

    open fun release(instance: T): Boolean {
        // Pool type 0 does not check whether the instance is already pooled
        if (poolType != 0) {
            for (i in 0 until poolSize) {
                // Fails with IllegalStateException when the same reference is released twice.
                check(pool[i] !== instance) {"Already in the pool!"}
            }
        }
        if (poolSize < pool.size) {
            pool[poolSize] = instance
            poolSize++
            return true
        }
        // When the pool is full the instance is not stored and the caller keeps ownership of it.
        return false
    }
}
