package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** Arrangements, as the screens read them. */
public final class Alignments {
    private Alignments() {
    }

    public static final Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
}
