/*
 * Holds shared Compose values: the start horizontal alignment, the composer's empty sentinel and
 * the top-start alignment. Loading the class also builds two ComposeContent objects from
 * SetterBlock entries, and neither is kept.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

public abstract class ComposeConstants {
    public static final int $stable;
    public static final Alignment.Horizontal START = Alignment.Companion.getStart();
    public static final Object EMPTY = Composer.Companion.getEmpty();
    public static final Alignment TOP_START = Alignment.Companion.getTopStart();

    static {
        $stable = 0;
        SetterBlock firstContent = SetterBlock.FIRST_CONTENT;
        new ComposeContent(954879418, firstContent, false);
        SetterBlock secondContent = SetterBlock.SECOND_CONTENT;
        new ComposeContent(1918065384, secondContent, false);
    }
}
