package unnamed;

/** A launcher for an activity result contract's input. */
public abstract class ResultLauncher extends ActivityLauncher {
    public abstract void launch2(Object input);
}
