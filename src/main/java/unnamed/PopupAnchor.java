package unnamed;

/** A menu a popup belongs to (appcompat MenuBuilder): its listener hears when its mode changes. */
public class PopupAnchor {
    /**
     * Null until it is assigned.
     */
    public AnchorListener listener;
}
