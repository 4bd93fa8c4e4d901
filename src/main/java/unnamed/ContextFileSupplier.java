/*
 * Supplies a file for the captured context when invoked, choosing how by the index fixed at
 * construction: 0 calls AppUtils.contextFile and any other index calls FileLocations.fileFor.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ContextFileSupplier extends Lambda implements Function0 {
    public final int index;
    public final Context $this_file;

    public ContextFileSupplier(Context context, int i) {
        super(0);
        this.index = i;
        this.$this_file = context;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        Context context = this.$this_file;
        switch (i) {
            case 0:
                return AppUtils.contextFile(context);
            case 1:
                return FileLocations.fileFor(context);
            // Index 1 and every unknown index share this branch, so no index makes invoke throw.
            default:
                return FileLocations.fileFor(context);
        }
    }
}
