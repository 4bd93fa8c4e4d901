/*
 * Delivers a CallbackResult by kind. Kind 0 passes it to a TypefaceResultCallback target. Any
 * other kind uses target as a String key into PendingResults and notifies the listeners waiting on
 * it. onResult, the entry point for both, casts its argument to CallbackResult.
 */
package unnamed;

import java.util.ArrayList;

public final class ResultCallback implements ResultListener {
    public final int kind;
    public final Object target;

    public ResultCallback(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    public final void deliverResult(CallbackResult callback) {
        switch (this.kind) {
            case 0: {
                // A null result becomes CallbackResult(-3), so the typeface target never receives
                // null.
                CallbackResult completeOnReceiveResult = callback == null ? new CallbackResult(-3) : callback;
                ((TypefaceResultCallback) this.target).onTypefaceResult(completeOnReceiveResult);
                return;
            }
            default: {
                ArrayList listeners;
                int i2;
                // The list is looked up and removed under the shared lock, so each key's listeners
                // are taken once; a later delivery for the same key finds no list and returns.
                synchronized (PendingResults.lock) {
                    ReplyMap pendingReplies = PendingResults.pendingReplies;
                    listeners = (ArrayList) pendingReplies.get((String) this.target);
                    if (listeners == null) {
                        return;
                    }
                    pendingReplies.remove((String) this.target);
                    i2 = 0;
                }
                // Listeners are notified after the lock is released, in list order.
                for (; i2 < listeners.size(); i2++) {
                    ((ResultListener) listeners.get(i2)).onResult(callback);
                }
                return;
            }
        }
    }

    @Override
    public final void onResult(Object p1) {
        switch (this.kind) {
            case 0:
                deliverResult((CallbackResult) p1);
                return;
            default:
                deliverResult((CallbackResult) p1);
                return;
        }
    }
}
