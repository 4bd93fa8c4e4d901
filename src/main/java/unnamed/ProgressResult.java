package unnamed;

/** A value a continuation is handed as progress (DispatchRunnable kind 24). */
public interface ProgressResult {
}
