/*
 * Holds one ViewStructure reference, assigned once at construction and never replaced.
 */
package unnamed;

import android.view.ViewStructure;

public final class ViewStructureWrapper {

    public final ViewStructure structure;

    public ViewStructureWrapper(ViewStructure viewStructure) {
        this.structure = viewStructure;
    }
}
