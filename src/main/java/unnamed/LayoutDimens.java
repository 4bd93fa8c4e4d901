package unnamed;

/** Dimensions (dp) of the padded content box. */
public final class LayoutDimens {
    private LayoutDimens() {
    }

    /** The padding at the end of LayoutContentLambda's box. */
    public static final float trailingPadding = 8.0f;
}
