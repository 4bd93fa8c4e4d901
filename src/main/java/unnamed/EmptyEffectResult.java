package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/** What an effect that has nothing to undo leaves behind; kind tells the effects apart. */
public final class EmptyEffectResult implements DisposableEffectResult {
    public final int kind;

    public EmptyEffectResult(int kind) {
        this.kind = kind;
    }

    /**
     * The effect set nothing up, so leaving it has nothing to undo.
     */
    @Override
    public void dispose() {
    }
}
