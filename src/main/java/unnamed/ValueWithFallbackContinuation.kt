/*
 * Builds a CachedEntry from source.load. The count comes from fallback or from
 * source.counter().count(), depending on the Boolean given to invoke. The loaded value is parked
 * in the value field while the count is pending, because field state is all that survives that
 * second suspension.
 */
package unnamed

class ValueWithFallbackContinuation(
    @JvmField val source: CacheSource,
    @JvmField val fallback: Int,
    completion: Continuation<*>?
) : SuspendLambdaBase(2, completion), (Any?, Any?) -> Any? {

    @JvmField
    var value: Any? = null

    @JvmField
    var label: Int = 0

    /**
     * Set by create from invoke's first argument; a non-Boolean argument fails the cast there.
     */
    @JvmField
    var flag: Boolean = false

    override fun create(value: Any?, completion: Continuation<*>?): Continuation<*> {
        val continuation = ValueWithFallbackContinuation(source, fallback, completion)
        continuation.flag = value as Boolean
        return continuation
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val emittedFlag = p1 as Boolean
        val completionObj = p2 as Continuation<*>?
        val created = create(emittedFlag, completionObj)
        return (created as ValueWithFallbackContinuation).invokeSuspend(Unit.INSTANCE)
    }

    override fun invokeSuspend(p0: Any?): Any? {
        val coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED
        var result = p0
        val source = this.source
        val currentLabel = label
        val count: Int
        // Label 1 resumes after loading the value, label 2 after reading its count
        when (currentLabel) {
            0, 1 -> {
                val emittedFlag: Boolean
                if (currentLabel == 0) {
                    RuntimeHelpers.throwOnFailure(result)
                    emittedFlag = flag
                    flag = emittedFlag
                    label = 1
                    result = source.load(this)
                    if (result === coroutineState) {
                        return coroutineState
                    }
                } else {
                    emittedFlag = flag
                    RuntimeHelpers.throwOnFailure(result)
                }
                // Example: flag false, fallback 3, loaded "ab" gives CachedEntry(3105, 3, "ab"),
                // where 3105 is "ab".hashCode(), and counter is never read.
                if (!emittedFlag) {
                    count = fallback
                } else {
                    val counter = source.counter()
                    value = result
                    label = 2
                    val counted: Any? = counter.count()
                    if (counted === coroutineState) {
                        return coroutineState
                    }
                    count = (counted as Number).toInt()
                }
            }
            2 -> {
                // Restores the value loaded before the second suspension; the resumed result is
                // the count.
                val loaded = value
                RuntimeHelpers.throwOnFailure(result)
                count = (result as Number).toInt()
                result = loaded
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // A null loaded value gets hash 0.
        return CachedEntry(result?.hashCode() ?: 0, count, result)
    }
}
