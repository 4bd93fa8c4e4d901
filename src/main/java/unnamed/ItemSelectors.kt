package unnamed

import com.fenlero.model.data.quiz.Word
import java.net.InetAddress

/** The selectors that lists and log lines apply to their items. */
object ItemSelectors {
    /** A word's key in a list: its object id. */
    @JvmField
    val wordKey: (Any?) -> Any = { (it as Word).obj }

    /** Words are all of one content type. */
    @JvmField
    val wordContentType: (Any?) -> Any? = { null }

    /**
     * orEmpty turns a null host address into an empty string, so the result is never null.
     */
    @JvmField
    val hostAddress: (Any?) -> CharSequence = { (it as InetAddress).hostAddress.orEmpty() }
}
