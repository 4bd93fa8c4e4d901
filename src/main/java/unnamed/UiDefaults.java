package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** Where a memorize card places its parts: the alternate places mirror the default ones while the card shows its back. */
public final class UiDefaults {
    private UiDefaults() {
    }

    public static final Alignment DEFAULT_ALIGNMENT = Alignment.Companion.getTopStart();
    /**
     * The alternate alignment mirrors the default one, moving the part from top start to top end.
     */
    public static final Alignment ALTERNATE_ALIGNMENT = Alignment.Companion.getTopEnd();
    public static final Alignment TEXT_ALIGNMENT = Alignment.Companion.getCenter();
    public static final Alignment LABEL_ALIGNMENT = Alignment.Companion.getBottomCenter();
    /**
     * Compose's marker for a slot that holds nothing remembered yet.
     */
    public static final Object EMPTY = Composer.Companion.getEmpty();
}
