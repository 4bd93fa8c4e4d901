package unnamed;

/** Animates an offset, which can be read forwards or reversed, until stopped. */
public abstract class OffsetAnimator {
    /** The current offset in its packed form; reverse reads it the other way. */
    public abstract long getOffset(boolean reverse);

    /**
     * Ends the animation.
     */
    public abstract void stop();
}
