/*
 * Holds three shared composable lambda instances. Each is created once at class load from a
 * singleton block and a fixed key, with the tracking flag set to false.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class DefaultSpringSpecs {
    public static final ComposableLambda fastSpring;
    public static final ComposableLambda mediumSpring;
    public static final ComposableLambda slowSpring;

    static {
        FreeAnswerHint freeAnswerHint = FreeAnswerHint.INSTANCE;
        // Each field wraps the singleton fetched on the line just above it, so the pairing follows
        // the order of these statements.
        fastSpring = ComposableLambdaKt.composableLambdaInstance(1060162247, false, freeAnswerHint);
        StartButtonContent mediumAnswerHint = StartButtonContent.Instance;
        mediumSpring = ComposableLambdaKt.composableLambdaInstance(-1901182304, false, mediumAnswerHint);
        OkayButtonLambda slowAnswerHint = OkayButtonLambda.INSTANCE;
        slowSpring = ComposableLambdaKt.composableLambdaInstance(1479512909, false, slowAnswerHint);
    }
}
