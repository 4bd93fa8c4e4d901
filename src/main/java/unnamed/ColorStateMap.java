/*
 * Builds a lookup table from ColorState ordinals to the case numbers 1 for GREEN, 2 for RED and 3
 * for DEFAULT, for switch statements elsewhere.
 */
package unnamed;

import com.fenlero.model.data.quiz.ColorState;

public abstract class ColorStateMap {
    public static final int[] $SwitchMap$com$fenlero$model$data$quiz$ColorState;

    static {
        int[] is = new int[ColorState.values().length];
        // Each entry has its own catch, so if one constant is missing from the loaded enum its
        // slot stays 0 and the others are still filled.
        try {
            is[ColorState.GREEN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ColorState.RED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ColorState.DEFAULT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenlero$model$data$quiz$ColorState = is;
    }
}
