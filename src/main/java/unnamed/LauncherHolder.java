package unnamed;

/** Holds a launcher once it is registered. */
public final class LauncherHolder {
    /**
     * Null until registered, so readers must check it before launching.
     */
    public ActivityLauncher launcher;
}
