package unnamed

// The library supertypes and values that the small library files (LoadableState, PairMatcher,
// CallbackValueConsumer, CompletionCallback, RetryObject, SharedInstance, AbstractDefaults,
// DefaultsHolder, ToggleStateAdapter, ListenerAdapter, DefaultEncodingRegistry) name, with the
// members they use.

interface LoadableStateBase

interface MatcherTarget

class CompletionResult

abstract class RetryBase

abstract class BaseSupport

abstract class DefaultsBase

object DefaultsCompanion

class CallbackValue

/** Whether a control takes input. */
interface EnabledCheck {
    fun isEnabled(): Boolean
}

interface ToggleSource

/** The control whose enabled flag a toggle host's owner carries. */
class ToggleOwner(@JvmField var enabled: Boolean)

/**
 * Reads through owner, so a change to owner.enabled shows at once.
 */
class ToggleHost(@JvmField val owner: ToggleOwner) : ToggleSource

abstract class AbstractHost

interface ListenerInterface {
    fun attachListener()

    fun detachListener()
}

/** Keeps the listeners attached to it. */
class ListenerHost {
    /**
     * An ArrayList: attaching the same listener twice keeps both entries.
     */
    @JvmField
    val listeners: MutableList<ListenerInterface> = ArrayList()
}

class ValueHandler {
    companion object {
        /**
         * One shared instance, made when the class loads.
         */
        @JvmField
        val DEFAULT = ValueHandler()
    }
}

object DefaultValueSource

/** Values from the source, handled by the handler. */
class ValueRegistry(@JvmField val source: DefaultValueSource, @JvmField val handler: ValueHandler)
