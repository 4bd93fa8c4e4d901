package unnamed;

public final class ComposableWrapper extends vo1 implements t81 {
    public final int $$changed;
    public final int $$changed1;
    public final o81 $content;
    public final boolean $enabled;
    public final l82 $modifier;
    public final ta2 $shape;
    public final ri0 $tabContent;
    public final w74 theme;

    public ComposableWrapper(w74 theme, o81 content, l82 modifier, boolean z, ta2 shape, ri0 tabContent, int i, int i2) {
        super(2);
        this.theme = theme;
        this.$content = content;
        this.$modifier = modifier;
        this.$enabled = z;
        this.$shape = shape;
        this.$tabContent = tabContent;
        this.$$changed = i;
        this.$$changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        v60 composer = (v60) obj;
        ((Number) obj2).intValue();
        py.c(this.theme, this.$content, this.$modifier, this.$enabled, this.$shape, this.$tabContent, composer, jj1.o0(this.$$changed | 1), this.$$changed1);
        return rb4.a;
    }
}
