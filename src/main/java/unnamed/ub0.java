package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/** What an effect that has nothing to undo leaves behind; kind tells the effects apart. */
public final class ub0 implements DisposableEffectResult {
    public final int kind;

    public ub0(int kind) {
        this.kind = kind;
    }

    @Override
    public void dispose() {
    }
}
