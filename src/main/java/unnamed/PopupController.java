package unnamed;

/** The overflow menu's popup (appcompat ActionMenuPresenter.OverflowPopup). */
public abstract class PopupController extends PopupBase {
}
