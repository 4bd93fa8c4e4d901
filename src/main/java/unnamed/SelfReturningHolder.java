package unnamed;

/**
 * Parent data node that supplies itself as the parent data and carries a layout value.
 */
public final class SelfReturningHolder extends ModifierNode implements ParentDataModifierNode, LayoutIdData {

    public Object value;

    public SelfReturningHolder(Object obj) {
        this.value = obj;
    }

    @Override
    public final Object mapToSelf(Object initial) {
        return this;
    }
}
