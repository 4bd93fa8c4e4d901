/*
 * Modifier node that gives itself as parent data and ignores the incoming value. Its layout id is
 * whatever value holds; value is mutable, so a later assignment changes the reported id.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutIdParentData;
import androidx.compose.ui.node.ParentDataModifierNode;
import androidx.compose.ui.unit.Density;

public final class SelfReturningHolder extends Modifier.Node implements ParentDataModifierNode, LayoutIdParentData {

    public Object value;

    public SelfReturningHolder(Object obj) {
        this.value = obj;
    }

    @Override
    public final Object modifyParentData(Density density, Object initial) {
        return this;
    }

    @Override
    public final Object getLayoutId() {
        return value;
    }
}
