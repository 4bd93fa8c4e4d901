/*
 * Adapts an OffsetAnimator to AnimationValue: each get() asks the animator for its current offset,
 * passing the fixed reverse flag.
 */
package unnamed;

public final class OffsetAnimationValue implements AnimationValue {
    public final OffsetAnimator source;
    public final boolean reverse;

    public OffsetAnimationValue(OffsetAnimator offsetAnimator, boolean z) {
        this.source = offsetAnimator;
        this.reverse = z;
    }

    @Override
    public final long get() {
        return this.source.getOffset(this.reverse);
    }
}
