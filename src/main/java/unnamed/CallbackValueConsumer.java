/*
 * Declares a single-method callback that receives one CallbackValue.
 */
package unnamed;

public interface CallbackValueConsumer {
    void accept(CallbackValue value);
}
