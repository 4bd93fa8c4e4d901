package unnamed;

/** An overflow-menu presenter's state (appcompat ActionMenuPresenter): the menu it anchors, its menu view, the popup shown and the pending open request. */
public class PopupHolder {
    public PopupAnchor anchor;
    public Object menuView;
    /**
     * The overflow popup this presenter shows.
     */
    public PopupController activePopup;
    public Object anchorRef;
}
