package unnamed;

/** Hears a menu change its mode (appcompat MenuBuilder.Callback.onMenuModeChange). */
public interface AnchorListener {
    /**
     * Called with the anchor whose menu changed mode.
     */
    void onAnchorChanged(PopupAnchor anchor);
}
