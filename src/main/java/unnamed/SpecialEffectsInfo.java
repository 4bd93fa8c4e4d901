package unnamed;

/** A fragment operation with the signal that cancels its special effect. */
public abstract class SpecialEffectsInfo {
    /**
     * Held as Object, though only a FragmentOperation is accepted.
     */
    public final Object operation;
    public final CancelSignal signal;

    public SpecialEffectsInfo(FragmentOperation operation, CancelSignal signal) {
        this.operation = operation;
        this.signal = signal;
    }
}
