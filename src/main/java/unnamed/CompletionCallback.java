/*
 * Callback interface that receives a completion result together with a boolean flag.
 */
package unnamed;

public interface CompletionCallback {
    void onCompleted(CompletionResult result, boolean z);
}
