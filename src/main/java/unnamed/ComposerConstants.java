package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** Alignments and the composer's empty slot under the names the compiled screens read. */
public final class ComposerConstants {
    private ComposerConstants() {
    }

    public static final Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
    public static final Alignment topStart = Alignment.Companion.getTopStart();
    public static final Alignment.Horizontal start = Alignment.Companion.getStart();
    public static final Object empty = Composer.Companion.getEmpty();
}
