/*
 * A DisposableHandle that runs one teardown chosen by kind on the object it was given. The
 * constructor only stores the pair. dispose() casts target to the type that kind expects, so a
 * mismatched pair fails with ClassCastException only when disposed. Kinds 0 to 6 have their own
 * cases, and every other value falls through to the popup teardown.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.DisposableHandle;

public final class DisposableAction implements DisposableHandle {
    public final int kind;
    public final Object target;

    public DisposableAction(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void dispose() {
        int i = this.kind;
        // unit stays null unless a launcher exists, so a missing launcher ends in the exception
        // below rather than passing silently.
        Unit unit = null;
        Object obj = this.target;
        switch (i) {
            case 0:
                ActivityLauncher activityLauncher = ((LauncherHolder) obj).launcher;
                if (activityLauncher != null) {
                    activityLauncher.unregister();
                    unit = Unit.INSTANCE;
                }
                if (unit == null) {
                    throw new IllegalStateException("Launcher has not been initialized".toString());
                }
                return;
            case 1:
                for (CancelHandle handle : ((CancelHandleOwner) obj).cancelHandles) {
                    handle.cancel();
                }
                return;
            case 2:
                ((ListenerHolder) obj).listener = null;
                return;
            case 3:
                CountedResource countedResource = (CountedResource) obj;
                // The count is read once before the loop, so a count of 3 gives exactly three
                // release calls whatever release does to the count.
                int numPermits = countedResource.getCount();
                for (int i2 = 0; i2 < numPermits; i2++) {
                    countedResource.release();
                }
                return;
            case 4:
                ((OffsetAnimator) obj).stop();
                return;
            case 5:
                ((ActionHolder) obj).action.invoke();
                return;
            case 6:
                DialogHolder dialogHolder = (DialogHolder) obj;
                // The dialog is dismissed before its content composition is disposed.
                dialogHolder.dismiss();
                dialogHolder.contentView.disposeComposition();
                return;
            default:
                // The popup composition is disposed, the view-tree owner is cleared, and then the
                // view is removed from its window manager at once.
                PopupView popupView = (PopupView) obj;
                popupView.disposeComposition();
                WindowUtils.setViewTreeOwner(popupView, null);
                popupView.windowManager.removeViewImmediate(popupView);
                return;
        }
    }
}
