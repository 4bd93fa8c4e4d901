package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/** The weights of a memorize card's text and of its translation. */
public final class FontWeights {
    private FontWeights() {
    }

    /**
     * SemiBold text against a Normal translation sets the two apart.
     */
    public static final FontWeight TEXT_WEIGHT = FontWeight.Companion.getSemiBold();
    public static final FontWeight TRANSLATION_WEIGHT = FontWeight.Companion.getNormal();
}
