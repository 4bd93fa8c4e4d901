package unnamed;

/** The start alignment and the composer's empty slot, under the names the previews read. */
public final class ComposeDefaults {
    private ComposeDefaults() {
    }

    public static final androidx.compose.ui.Alignment.Horizontal START = ComposerConstants.start;
    public static final Object EMPTY = ComposerConstants.EMPTY;
}
