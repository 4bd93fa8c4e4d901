package unnamed;

import androidx.compose.runtime.Composer;

/** The node updater a layout's materialized modifier is invoked with (Compose's SkippableUpdater, which Java cannot build). */
public final class SkippableUpdater {
    public final Object updater;

    public SkippableUpdater(Composer composer) {
        // The updater is taken from the composer once, at construction.
        this.updater = ComposeShims.nodeUpdater(composer);
    }
}
