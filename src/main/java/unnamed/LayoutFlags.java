/*
 * A layout-parameter object that adds size and state fields to BaseLayoutParams. The copy
 * constructor sets pressed from the source, and the other added fields keep their Java defaults.
 */
package unnamed;

public final class LayoutFlags extends BaseLayoutParams {
    public int width;
    public int height;
    public boolean enabled;
    public boolean visible;
    public boolean focused;
    public boolean pressed;

    public LayoutFlags(LayoutFlags source) {
        super(source);
        this.pressed = source.pressed;
    }
    public LayoutFlags() {
        super(-2);
        this.pressed = false;
    }
}
