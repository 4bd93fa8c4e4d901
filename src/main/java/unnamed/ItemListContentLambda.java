/*
 * Content lambda for one lazy-list item. It either reuses the previous output or emits a container
 * padded by 8 whose content is an ItemRowContent built from the captured list, position, count and
 * callback.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import unnamed.LazyRowNames.ComposeWidgets;
import unnamed.LazyRowNames.ItemCallback;
import unnamed.LazyRowNames.ItemRowContent;

public final class ItemListContentLambda extends Lambda implements Function3 {

    /**
     * Keeps the caller's ArrayList itself rather than a copy, so later changes to that list are
     * visible here.
     */
    public final List items;
    public final int position;
    public final int count;
    public final ItemCallback callback;

    public ItemListContentLambda(ArrayList arrayList, int i, int i2, ItemCallback callback) {
        super(3);
        this.items = arrayList;
        this.position = i;
        this.count = i2;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope itemScope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        // Throws if the item scope is null, before any composition work is done.
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        ComposerImpl composerImpl;
        // skip recomposition when nothing relevant changed
        if ((changed & 0x51) == 16 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            // skipToGroupEnd keeps this group's earlier output, so the container and its row are
            // not emitted again.
            composerImpl.skipToGroupEnd();
        } else {
            int i2 = this.count;
            ItemCallback itemCallback = this.callback;
            List list = this.items;
            int i3 = this.position;
            // Each call that is not skipped builds a new ItemRowContent from the current field
            // values. The final arguments 6 and 254 are Compose's changed and default masks for
            // container.
            ComposeWidgets.container(ComposeShims.padding(Modifier.Companion, 8, 0.0f, 2), null, null, false, null, null, null, false, new ItemRowContent(list, i3, i2, itemCallback), composer, 6, 254);
        }
        return UnitValue.INSTANCE;
    }
}
