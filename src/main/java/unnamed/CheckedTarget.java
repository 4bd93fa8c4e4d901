package unnamed;

/** An object whose deferred action only checks that it is there (DispatchRunnable kind 20). */
public class CheckedTarget {
}
