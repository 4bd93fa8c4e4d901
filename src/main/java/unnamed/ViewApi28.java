/*
 * Static forwarders to View's pane title, heading and screen-reader focus getters and setters;
 * these View methods exist only from API 28, so callers must check the level.
 */
package unnamed;

import android.view.View;

/** The view accessibility calls added in API 28 (androidx.core's ViewCompat.Api28Impl). */
public final class ViewApi28 {
  private ViewApi28() {
  }

  public static CharSequence b(View view) {
    return view.getAccessibilityPaneTitle();
  }

  public static Boolean c(View view) {
    return view.isAccessibilityHeading();
  }

  public static Boolean d(View view) {
    return view.isScreenReaderFocusable();
  }

  /**
   * The Boolean is unboxed for the call, so null throws NullPointerException.
   */
  public static void g(View view, Boolean heading) {
    view.setAccessibilityHeading(heading);
  }

  public static void h(View view, CharSequence title) {
    view.setAccessibilityPaneTitle(title);
  }

  public static void j(View view, Boolean focusable) {
    view.setScreenReaderFocusable(focusable);
  }
}
