package unnamed;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import java.util.Objects;

public final class ComposerUtils {
    private ComposerUtils() {
    }

    /** The text a generated toString built in a builder of that capacity; the expression names the call. */
    public static String buildString(int capacity, String text, String expression) {
        // Only the text reaches the result. Capacity only sizes the builder, and expression does
        // not appear in the string.
        return new StringBuilder(capacity).append(text).toString();
    }

    /** The builder's text followed by the two parts. */
    public static String buildString(StringBuilder builder, String first, String second) {
        // Appends into the builder passed in, so that builder also holds both parts afterwards.
        return builder.append(first).append(second).toString();
    }

    /** Stores a new key hash in the node, as a layout does when inserting or when the hash changed. */
    public static void applyCompositeKeyHash(int keyHash, Composer composer, int value, Function2 setter) {
        ComposeHelpers.setKeyHash(keyHash, composer, value, setter);
    }

    /** Applies the layout's modifier to its node and opens the group of its content. */
    public static void startContent(int changed, Function3 materializer, Object updater, Composer composer, int contentKey) {
        // The modifier is applied before contentKey's group opens, so the node is updated outside
        // the content group. The group stays open for the caller.
        materializer.invoke(updater, composer, changed);
        composer.startReplaceableGroup(contentKey);
    }

    /** Closes a layout's groups in order: a node where the flag is set, else a replaceable group. */
    public static void endGroup(Composer composer, boolean... nodes) {
        ComposeHelpers.endGroups(composer, nodes);
    }

    public static String concat(String first, String second, String third) {
        // A null part appears as the text "null".
        return first + second + third;
    }

    /** Applies the layout's modifier to its node and opens the group of its content. */
    public static void materializeContent(int changed, Function3 materializer, Object updater, Composer composer, int contentKey) {
        startContent(changed, materializer, updater, composer, contentKey);
    }

    public static void invokeMaterializer(int changed, Function3 materializer, Object updater, Composer composer, int contentKey) {
        // Another name for startContent, with the same steps and the same open group left behind.
        startContent(changed, materializer, updater, composer, contentKey);
    }

    public static void invokeMaterialized(int changed, Function3 materializer, Object updater, Composer composer, int contentKey) {
        // Another name for startContent, with the same steps and the same open group left behind.
        startContent(changed, materializer, updater, composer, contentKey);
    }

    /** Opens a box's group, remembers its measure policy and opens the group of its node. */
    public static MeasurePolicy rememberBoxMeasurePolicy(Composer composer, int boxKey, Alignment alignment, boolean propagateMinConstraints,
            Composer policyComposer, int nodeKey) {
        // boxKey's group opens before the policy is remembered, so the policy's slot lies inside
        // it. nodeKey's group opens last, and both stay open.
        composer.startReplaceableGroup(boxKey);
        MeasurePolicy policy = BoxMeasure.boxMeasurePolicy(alignment, propagateMinConstraints, policyComposer);
        composer.startReplaceableGroup(nodeKey);
        return policy;
    }

    /** rememberBoxMeasurePolicy, the policy held as a LayoutMeasurePolicy. */
    public static LayoutMeasurePolicy rememberBoxPolicy(Composer composer, int boxKey, Alignment alignment, boolean propagateMinConstraints,
            Composer policyComposer, int nodeKey) {
        // The same groups are opened as by rememberBoxMeasurePolicy. The policy is only wrapped.
        return new LayoutMeasurePolicy(rememberBoxMeasurePolicy(composer, boxKey, alignment, propagateMinConstraints, policyComposer, nodeKey));
    }

    /** Stores a new key hash in the node with the block's setter. */
    public static void updateKeyHash(int keyHash, Composer composer, int value, SetterBlock block) {
        applyCompositeKeyHash(keyHash, composer, value, block.setter);
    }

    public static void updateCompositeKeyHash(int keyHash, Composer composer, int value, Function2 setter) {
        // Another name for applyCompositeKeyHash.
        applyCompositeKeyHash(keyHash, composer, value, setter);
    }

    public static void updateKeyHash(int keyHash, Composer composer, int value, Function2 setter) {
        // Another name for applyCompositeKeyHash.
        applyCompositeKeyHash(keyHash, composer, value, setter);
    }

    /** Applies the layout's modifier to its node through the updater and opens the group of its content. */
    public static void materializeAndStartGroup(int changed, Function3 materializer, SkippableUpdater updater, Composer composer, int contentKey) {
        // What is passed on is the updater that the SkippableUpdater wraps, not the wrapper
        // itself.
        startContent(changed, materializer, updater.updater, composer, contentKey);
    }

    public static void updateFromPrevious(int keyHash, Composer composer, int value, Function2 setter) {
        // Another name for applyCompositeKeyHash.
        applyCompositeKeyHash(keyHash, composer, value, setter);
    }

    /** Closes a layout's groups in order: a node where the flag is set, else a replaceable group. */
    public static void endGroups(Composer composer, boolean... nodes) {
        ComposeHelpers.endGroups(composer, nodes);
    }

    public static void endNode(Composer composer, boolean... nodes) {
        // Same as endGroups: one group per flag.
        ComposeHelpers.endGroups(composer, nodes);
    }

    public static void endNodeGroups(Composer composer, boolean... nodes) {
        // Same as endGroups: one group per flag.
        ComposeHelpers.endGroups(composer, nodes);
    }

    public static TweenSpec tween(int durationMillis, int delayMillis, Easing easing, int defaults) {
        // defaults is passed through unchanged.
        return ComposeSetter.tween(durationMillis, delayMillis, easing, defaults);
    }

    public static void updateNode(Composer composer, Object value, Function2 setter) {
        Updaters.set(composer, value, setter);
    }

    /** Fails when a reference's argument is null. */
    public static void requireArgument(Object value) {
        // Throws NullPointerException for null and otherwise does nothing.
        Objects.requireNonNull(value);
    }
}
