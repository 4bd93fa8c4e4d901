package unnamed

import com.fenlero.model.data.quiz.Word
import java.net.InetAddress

/** The selectors that lists and log lines apply to their items. */
@Suppress("ClassName")
object uw3 {
    /** A word's key in a list: its object id. */
    @JvmField
    val C: (Any?) -> Any = { (it as Word).obj }

    /** Words are all of one content type. */
    @JvmField
    val D: (Any?) -> Any? = { null }

    @JvmField
    val P: (Any?) -> CharSequence = { (it as InetAddress).hostAddress.orEmpty() }
}
