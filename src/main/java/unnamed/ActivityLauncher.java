package unnamed;

/** A registered launcher, which can be unregistered from its registry. */
public abstract class ActivityLauncher {
    /**
     * Removes this launcher's registration from the registry it was registered with.
     */
    public abstract void unregister();
}
