/*
 * Compose's converter between Float and a one-dimensional animation vector, held as a Java static
 * for animation calls.
 */
package unnamed;

import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;

import kotlin.jvm.internal.FloatCompanionObject;

public final class VectorConverters {
    private VectorConverters() {
    }

    public static final TwoWayConverter floatConverter = VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE);
}
