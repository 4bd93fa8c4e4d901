package unnamed;

import androidx.compose.ui.text.TextStyle;

/** A text style over a base one, as TextStyles.of makes it. */
public final class TextStyleFactory {
    private TextStyleFactory() {
    }

    /**
     * Every argument goes to TextStyles.of unchanged and in the same order, so both parameter
     * lists must stay in step.
     */
    public static TextStyle create(int textAlign, int defaults, long color, long fontSize, long letterSpacing, long lineHeight,
            Object fontWeight, TextStyle base, Object fontFamily, Object align, Object extra) {
        return TextStyles.of(textAlign, defaults, color, fontSize, letterSpacing, lineHeight, fontWeight, base, fontFamily, align, extra);
    }
}
