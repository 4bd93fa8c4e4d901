/*
 * Emits HostSignal.Default once into the host's signals flow.
 */
package unnamed

class StartupEmitRoutine(
    private val host: SignalHost,
) {
    suspend fun run() {
        host.signals.emit(HostSignal.Default)
    }
}
