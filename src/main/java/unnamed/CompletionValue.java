package unnamed;

/** A value a continuation is handed on completion (DispatchRunnable kind 23). */
public interface CompletionValue {
}
