package unnamed;

/**
 * Returns its argument unchanged, including null.
 */
public final class IdentityLambda extends vo1 implements p81 {
    public static final IdentityLambda INSTANCE = new IdentityLambda();

    public IdentityLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        return value;
    }
}
