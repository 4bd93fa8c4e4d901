package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/** What an effect leaves behind: the values it was started with, for when it is disposed. */
public final class StatefulEffectResult implements DisposableEffectResult {
    public final Object owner;
    public final int kind;
    public final Object state;

    public StatefulEffectResult(Object owner, int kind, Object state) {
        this.owner = owner;
        this.kind = kind;
        this.state = state;
    }

    /**
     * Disposing does nothing; the stored values are only kept.
     */
    @Override
    public void dispose() {
    }
}
