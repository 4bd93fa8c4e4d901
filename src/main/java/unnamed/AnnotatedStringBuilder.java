/*
 * Wraps a Compose AnnotatedString.Builder, turning each packed SpanStyle into Compose's own before
 * pushing it; all calls feed one builder.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;

/** AnnotatedString.Builder taking the styles in the packed form the screens build. */
public final class AnnotatedStringBuilder {
    private final AnnotatedString.Builder builder = new AnnotatedString.Builder(16);

    /**
     * Returns the style's index; passing it to pop ends this style and any pushed after it.
     */
    public int pushStyle(SpanStyle style) {
        return builder.pushStyle(style.toSpanStyle());
    }

    public void append(String text) {
        builder.append(text);
    }

    public void pop(int index) {
        builder.pop(index);
    }

    public AnnotatedString toAnnotatedString() {
        return builder.toAnnotatedString();
    }
}
