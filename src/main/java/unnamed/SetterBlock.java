package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** Sets a node's value, as Updater.set does. */
public final class SetterBlock {
    /** The setter this block applies (null for the two content blocks). */
    public final Function2 setter;

    private SetterBlock() {
        // Builds a block with a null setter; only the two content singletons use it.
        this(null);
    }

    public SetterBlock(Function2 setter) {
        this.setter = setter;
    }

    /** The blocks of ComposeConstants' two composable singletons (they carry no setter). */
    public static final SetterBlock FIRST_CONTENT = new SetterBlock();
    public static final SetterBlock SECOND_CONTENT = new SetterBlock();

    public static void set(Composer composer, Object value, Function2 setter) {
        // Uses the setter passed in, not this block's field.
        Updaters.set(composer, value, setter);
    }
}
