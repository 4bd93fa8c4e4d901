package unnamed;

/** The app's own action mode callback, which a host wraps. */
public interface WrappedModeCallback extends ModeCallback {
}
