package unnamed

import android.content.ContentResolver
import android.net.Uri
import android.net.ssl.SSLSockets
import android.os.Build
import androidx.constraintlayout.solver.Cache
import com.google.android.datatransport.Priority
import coil.map.Mapper
import coil.request.Options
import io.sentry.ISentryExecutorService
import io.sentry.SentryOptions
import io.sentry.transport.ITransport
import okhttp3.HttpUrl
import okhttp3.Protocol
import okhttp3.internal.EMPTY_BYTE_ARRAY
import okhttp3.internal.http2.Header
import okhttp3.internal.http2.Hpack
import okhttp3.internal.http2.Huffman
import okhttp3.internal.platform.Platform
import okhttp3.internal.platform.android.ConscryptSocketAdapter
import okhttp3.internal.platform.android.DeferredSocketAdapter
import okio.BufferedSource
import okio.ByteString
import org.conscrypt.Conscrypt
import javax.net.ssl.SSLSocket

// Third-party internals (OkHttp, Conscrypt, datatransport, ...) that the copies of those libraries'
// classes use; each hands on to the real library.

/** TLS extensions of one kind of socket (OkHttp's `SocketAdapter`). */
interface PlatformSocketAdapter {
    val isSupported: Boolean
    fun isSupportedSocket(sslSocket: SSLSocket): Boolean
    fun getSelectedProtocol(sslSocket: SSLSocket): String?
    fun setProtocols(sslSocket: SSLSocket, hostname: String?, protocols: List<*>)
}

/** Whether the platform has Android 10's ALPN socket API (API 29 on Android). */
class PlatformSupport(@JvmField val kind: Int, @JvmField val arg: Int) {
    /**
     * Both checks are needed: SSLSockets exists only on Android from API 29, and SDK_INT means
     * nothing off Android.
     */
    fun isSupported(): Boolean = Platform.isAndroid && Build.VERSION.SDK_INT >= 29
}

object Platforms {
    val current: Platform
        get() = Platform.get()
}

object SocketHelpers {
    fun prepareSocket(sslSocket: SSLSocket) {
        // Call only where isSupported holds and the socket comes from the platform provider;
        // SSLSockets throws IllegalArgumentException for other sockets.
        SSLSockets.setUseSessionTickets(sslSocket, true)
    }
}

object ProtocolNames {
    /**
     * The cast is unchecked: an element that is not a Protocol fails with ClassCastException
     * inside OkHttp, not here. HTTP/1.0 has no ALPN name and is left out.
     */
    @Suppress("UNCHECKED_CAST")
    fun alpnProtocolNames(protocols: List<*>): List<String> =
        Platform.alpnProtocolNames(protocols as List<Protocol>)
}

/** OkHttp's `Platform.alpnProtocolNames` for a list whose element type is not known here. */
fun Platform.Companion.alpnProtocolNames(protocols: List<*>): List<String> =
    ProtocolNames.alpnProtocolNames(protocols)

/** TLS extensions of Conscrypt sockets. */
interface SocketPlatform {
    fun isConscrypt(sslSocket: SSLSocket): Boolean
    fun isSupported(): Boolean
    fun getSelectedProtocol(sslSocket: SSLSocket): String?
    fun configureSocket(sslSocket: SSLSocket, hostName: String?, protocols: List<*>)
}

object ConscryptAvailability {
    val isSupported: Boolean
        get() = okhttp3.internal.platform.ConscryptPlatform.isSupported
}

/** Makes OkHttp's Conscrypt socket adapter for Conscrypt sockets. */
class ConscryptAdapterFactory : DeferredSocketAdapter.Factory {
    /**
     * The order matters: Conscrypt.isConscrypt is reached only when Conscrypt is available, so the
     * class is never touched without it.
     */
    override fun matchesSocket(sslSocket: SSLSocket): Boolean =
        ConscryptAvailability.isSupported && Conscrypt.isConscrypt(sslSocket)

    /**
     * Each matched socket gets a new adapter.
     */
    override fun create(sslSocket: SSLSocket) = ConscryptSocketAdapter()
}

/** datatransport's `TransportContext` builder; `priority` is set before the context is built. */
class MultiBuilder(@JvmField val kind: Int) {
    /**
     * Null until setPriority is called.
     */
    @JvmField
    var priority: Priority? = null

    fun setPriority(priority: Priority): MultiBuilder {
        this.priority = priority
        return this
    }
}

/** okio `BufferedSource` that an HTTP/1 headers reader reads lines from. */
class ps(@JvmField val source: BufferedSource) {
    /**
     * limit counts bytes, not characters; with no line end within limit bytes, or at end of
     * stream, this throws EOFException.
     */
    fun W(limit: Long): String = source.readUtf8LineStrict(limit)
}

/** The URL's text. */
val HttpUrl.i: String
    get() = toString()

/**
 * One of Coil's built-in mappers (byte array, file URI, HTTP URL, resource id, resource URI,
 * string); kind picks which, as in ComponentRegistry.a.
 */
class BuiltInMapper(@JvmField val kind: Int) : Mapper<Any, Any> {
    /** Whether a URI is of the form this mapper handles (file URIs for 1, resource URIs for 4). */
    fun accepts(data: Uri): Boolean = when (kind) {
        1 -> data.scheme.let { it == null || it == ContentResolver.SCHEME_FILE } &&
            data.path.orEmpty().startsWith('/') && data.pathSegments.firstOrNull() != null &&
            !(data.scheme == ContentResolver.SCHEME_FILE && data.pathSegments.firstOrNull() == "android_asset")
        4 -> data.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE &&
            !data.authority.isNullOrBlank() && data.pathSegments.count() == 2
        else -> true
    }

    override fun map(data: Any, options: Options): Any? {
        // A registry holding only this mapper, keyed by the data's own runtime class.
        val mapped = ComponentRegistry(emptyList<Any>(), listOf(Pair(this, data.javaClass)),
            emptyList<Any>(), emptyList<Any>(), emptyList<Any>()).a(data, options)
        // The same object back means no mapping applied; that answers null rather than the input.
        return if (mapped === data) null else mapped
    }
}

/** kotlin's `Array.fill` over the whole array. */
object ArrayUtil {
    @JvmStatic
    fun fill(array: Array<Any?>, value: Any?) {
        array.fill(value)
    }
}

/** An HTTP/2 header as HPACK keeps it (OkHttp's `Header`); size counts 32 bytes of overhead. */
class HeaderEntry(@JvmField val name: ByteString, @JvmField val value: ByteString) {
    /**
     * HPACK size is name bytes + value bytes + 32, e.g. ":method" (7) + "GET" (3) + 32 = 42.
     */
    @JvmField
    val size: Int = Header(name, value).hpackSize

    companion object {
        @JvmField
        val PSEUDO_PREFIX: ByteString = Header.PSEUDO_PREFIX

        /** The one pseudo header written with indexing (`:authority`, as OkHttp's writer does). */
        @JvmField
        val TE_HEADER: ByteString = Header.TARGET_AUTHORITY
    }
}

/** HPACK's static table (RFC 7541 appendix A), from OkHttp's `Hpack`. */
object StaticTable {
    /**
     * Positions are 0-based; the HPACK index of position i is i + 1, so the order must stay
     * Hpack's.
     */
    @JvmField
    val STATIC_HEADER_TABLE: Array<HeaderEntry> =
        Hpack.STATIC_HEADER_TABLE.map { HeaderEntry(it.name, it.value) }.toTypedArray()

    /**
     * The same map object as Hpack's; its values are 0-based positions in the table above.
     */
    @JvmField
    val NAME_TO_FIRST_INDEX: Map<ByteString, Int> = Hpack.NAME_TO_FIRST_INDEX
}

/** HPACK's Huffman code table (RFC 7541 appendix B), read from OkHttp's `Huffman`. */
object HuffmanCodes {
    @JvmField
    val CODES: IntArray = huffmanTable("CODES") as IntArray

    @JvmField
    val CODE_LENGTHS: ByteArray = huffmanTable("CODE_BIT_COUNTS") as ByteArray

    /**
     * Reads private static fields by name: if a name does not match, the first use of HuffmanCodes
     * fails with ExceptionInInitializerError.
     */
    private fun huffmanTable(name: String): Any =
        Huffman::class.java.getDeclaredField(name).apply { isAccessible = true }.get(null)
}

object ByteArrays {
    @JvmField
    val EMPTY: ByteArray = EMPTY_BYTE_ARRAY
}

/** Sentry's span listener: told of each span that finishes. */
interface LogSink {
    fun d(span: io.sentry.ISpan)
}

/** Sentry's envelope cache: stores envelopes; c tells whether any is kept. */
interface SentryHook {
    fun a(envelope: io.sentry.SentryEnvelope)
    fun c(): Boolean
}

/** Sentry's transport that sends nothing. */
class NoOpTransport : ITransport by io.sentry.transport.NoOpTransport.getInstance()

/** Sentry's executor service that runs nothing. */
class NoOpExecutor : ISentryExecutorService by SentryOptions.empty().executorService

/**
 * A variable of the constraint solver (ConstraintLayout's `SolverVariable`). type follows the
 * solver's kinds counted from 1: unrestricted, constant, slack, error, unknown.
 */
class SolverVariable(@JvmField var index: Int, @JvmField var type: Int, private val name: String) {
    @JvmField
    var computedValue = 0f

    @JvmField
    var hasValue = false

    @JvmField
    var strength = 0

    /** The rows whose terms hold this variable. */
    private val rows = LinkedHashSet<SolverRow>()

    fun addToRow(row: SolverRow) {
        // A set, so adding the same row twice records it once; rows keep the order they were first
        // added in.
        rows.add(row)
    }

    fun removeFromRow(row: SolverRow) {
        rows.remove(row)
    }

    override fun toString(): String = name
}

/** A row's terms: coefficient of each variable (ConstraintLayout's `ArrayRowVariables`). */
interface RowSystem {
    fun size(): Int
    fun getVariable(index: Int): SolverVariable?
    fun getValue(index: Int): Float
    fun get(variable: SolverVariable): Float
    fun put(variable: SolverVariable, value: Float)
    fun remove(variable: SolverVariable, removeFromDefinition: Boolean): Float
    fun divideBy(amount: Float)

    /** Replaces definition's pivot by definition's terms; answers the pivot's coefficient. */
    fun use(definition: SolverRow, removeFromDefinition: Boolean): Float
}

/** The terms of one row, in insertion order. */
class ArrayRowSystem(private val row: SolverRow, cache: Cache) : RowSystem {
    private val variables = ArrayList<SolverVariable>()
    /**
     * values[i] is the coefficient of variables[i]; slots from size on hold stale numbers.
     * Capacity doubles from 8: 8, 16, 32.
     */
    private var values = FloatArray(8)

    override fun size(): Int = variables.size

    override fun getVariable(index: Int): SolverVariable? = variables.getOrNull(index)

    /**
     * An index at or past size answers 0 instead of throwing.
     */
    override fun getValue(index: Int): Float = if (index < variables.size) values[index] else 0f

    override fun get(variable: SolverVariable): Float {
        // A linear scan by identity, since SolverVariable keeps Object's equals.
        val index = variables.indexOf(variable)
        return if (index < 0) 0f else values[index]
    }

    override fun put(variable: SolverVariable, value: Float) {
        // A zero coefficient is never stored: putting 0 drops the term and the variable's link to
        // this row.
        if (value == 0f) {
            remove(variable, true)
            return
        }
        val index = variables.indexOf(variable)
        if (index >= 0) {
            values[index] = value
            return
        }
        // Grows only when full, before the new value is written at index size.
        if (variables.size == values.size) {
            values = values.copyOf(values.size * 2)
        }
        values[variables.size] = value
        variables.add(variable)
        // Only a new term registers this row with the variable; updating an existing coefficient
        // does not.
        variable.addToRow(row)
    }

    /** Adds value to the variable's coefficient, dropping the term when the sum is about 0. */
    private fun add(variable: SolverVariable, value: Float, removeFromDefinition: Boolean) {
        val sum = get(variable) + value
        // Strict bounds: 0.5 + (-0.4995) = 0.0005 drops the term, while a sum of exactly 0.001 is
        // kept.
        if (sum > -EPSILON && sum < EPSILON) {
            remove(variable, removeFromDefinition)
        } else {
            put(variable, sum)
        }
    }

    override fun remove(variable: SolverVariable, removeFromDefinition: Boolean): Float {
        val index = variables.indexOf(variable)
        if (index < 0) {
            return 0f
        }
        val value = values[index]
        // Shifts the tail left before removeAt, while size still counts the removed term; in the
        // other order the last value would be lost.
        values.copyInto(values, index, index + 1, variables.size)
        variables.removeAt(index)
        // With false, the term is gone but the variable still lists this row.
        if (removeFromDefinition) {
            variable.removeFromRow(row)
        }
        return value
    }

    override fun divideBy(amount: Float) {
        for (i in variables.indices) {
            values[i] /= amount
        }
    }

    override fun use(definition: SolverRow, removeFromDefinition: Boolean): Float {
        // A definition with no pivot leaves the row unchanged and answers 0.
        val pivot = definition.pivot ?: return 0f
        // The coefficient is read before the pivot is removed. Row {p:2, x:1} with p's terms {y:3,
        // z:1} becomes {x:1, y:6, z:2} and answers 2.
        val value = get(pivot)
        remove(pivot, removeFromDefinition)
        val terms = definition.terms
        for (i in 0 until terms.size()) {
            val variable = terms.getVariable(i) ?: continue
            add(variable, terms.getValue(i) * value, removeFromDefinition)
        }
        return value
    }

    private companion object {
        const val EPSILON = 0.001f
    }
}

/** The solver's system of rows: hands out its variables (ConstraintLayout's `LinearSystem`). */
class LinearSystem {
    private var variableCount = 0

    /** A new error variable of the given strength; errors let a row be violated at a cost. */
    fun createErrorVariable(strength: Int): SolverVariable {
        // Incremented first, so the first error variable has index 1 and name "e1"; 4 is the error
        // kind.
        variableCount++
        return SolverVariable(variableCount, 4, "e$variableCount").also { it.strength = strength }
    }
}
