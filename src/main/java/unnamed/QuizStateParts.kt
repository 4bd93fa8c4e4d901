package unnamed

/**
 * The score pop-up of the quiz header: whether it shows, whether it slides away, whether the last
 * answer was right or wrong, and its text ("+10").
 */
data class ScoreState(
    @JvmField val isVisible: Boolean = false,
    @JvmField val isSlidUp: Boolean = false,
    @JvmField val isCorrect: Boolean = false,
    @JvmField val isWrong: Boolean = false,
    @JvmField val scoreText: String = "",
) {
    /** The compiled defaults form: a set bit of [mask] (1, 2) takes the default of that argument. */
    constructor(isVisible: Boolean, isSlidUp: Boolean, mask: Int) :
        this(isVisible && mask and 1 == 0, isSlidUp && mask and 2 == 0)
}

/** The picture shown with a quiz (none until one is fetched). */
data class ItemImage(val url: String = "")

/** A list of the quiz state (games, words); compared by its items. */
class ItemList(items: List<Any>) : List<Any> by items {
    /**
     * Equal to any List with the same items in the same order, plain lists included. The hash is
     * List's own, so equal values hash alike.
     */
    override fun equals(other: Any?) = other is List<*> && toList() == other.toList()
    override fun hashCode() = toList().hashCode()
}

object EmptyItemList {
    @JvmField
    val EMPTY = ItemList(emptyList())
}

/** Steps of a compiled hashCode: the hash so far plus the value's hash, times the multiplier. */
object ObjectHash {
    /**
     * Example: with hash 0, true (hash 1231) and multiplier 31, the result is (0 + 1231) * 31 =
     * 38161. Overflow wraps as in Int arithmetic.
     */
    @JvmStatic
    fun addBoolean(value: Boolean, hash: Int, multiplier: Int) = (hash + value.hashCode()) * multiplier

    @JvmStatic
    fun addString(value: String, hash: Int, multiplier: Int) = (hash + value.hashCode()) * multiplier
}

object NumberHash {
    @JvmStatic
    fun addLong(value: Long, hash: Int, multiplier: Int) = (hash + value.hashCode()) * multiplier

    @JvmStatic
    fun addInt(value: Int, hash: Int, multiplier: Int) = (hash + value) * multiplier
}
