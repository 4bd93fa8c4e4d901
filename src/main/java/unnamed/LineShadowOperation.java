package unnamed;

/** The shadow along a line of the path, from (startX, startY) to the line's end. */
public final class LineShadowOperation {
    public final LineOperation operation;
    public final float startX;
    public final float startY;

    public LineShadowOperation(LineOperation operation, float startX, float startY) {
        this.operation = operation;
        this.startX = startX;
        this.startY = startY;
    }

    /** The line's direction in degrees. */
    public float getAngle() {
        // atan gives -90..90, so (0,0)→(1,1) and (0,0)→(-1,-1) both give 45. A vertical line gives
        // ±90; a zero-length line gives NaN.
        return (float) Math.toDegrees(Math.atan((operation.y - startY) / (operation.x - startX)));
    }
}
