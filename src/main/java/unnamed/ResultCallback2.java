package unnamed;

/**
 * A single-method callback that receives one CallbackValue.
 */
public interface ResultCallback2 {
    void accept(CallbackValue value);
}
