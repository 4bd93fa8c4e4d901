package unnamed;

/** The shadow along an arc of the path. */
public final class ArcShadowOperation {
    /**
     * The arc whose shadow this is, held as passed.
     */
    public final ArcOperation operation;

    public ArcShadowOperation(ArcOperation operation) {
        this.operation = operation;
    }
}
