/*
 * Holds Compose alignments and the composer's empty slot as static fields, read once when the
 * class initialises. Several fields are aliases under other spellings that refer to the same
 * objects, so callers may use any of them.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** Alignments and the composer's empty slot, as the screens read them. */
public final class ComposerConstants {
    private ComposerConstants() {
    }

    public static final Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
    public static final Alignment topStart = Alignment.Companion.getTopStart();
    public static final Alignment.Horizontal start = Alignment.Companion.getStart();
    /**
     * The marker rememberedValue returns for a slot with nothing stored in it yet; compare with it
     * by identity.
     */
    public static final Object empty = Composer.Companion.getEmpty();

    /**
     * Each alias reads a field declared above it; moved above its source, it would read null
     * during class initialisation.
     */
    public static final Object EMPTY = empty;
    public static final Object Empty = empty;
    public static final Alignment TOP_START = topStart;
    public static final Alignment TopStart = topStart;
    public static final Alignment CENTER = Alignment.Companion.getCenter();
    public static final Alignment Center = CENTER;
    public static final Alignment CENTER_START = Alignment.Companion.getCenterStart();
    public static final Alignment CENTER_END = Alignment.Companion.getCenterEnd();
    public static final Alignment BottomCenter = Alignment.Companion.getBottomCenter();
    public static final Alignment.Horizontal Start = start;
    public static final Alignment.Horizontal CenterHorizontally = Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Horizontal columnAlignment = CenterHorizontally;
    public static final Alignment contentAlignment = CENTER;
    public static final Alignment defaultBoxAlignment = TOP_START;
    public static final Alignment boxAlignment = CENTER;
}
