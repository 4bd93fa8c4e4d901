package unnamed;

/** The app's callback told when an action mode has finished. */
public interface CompatCallback {
    /**
     * Takes no arguments; the finished mode is not passed.
     */
    void onActionModeFinished();
}
