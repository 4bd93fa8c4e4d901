package unnamed;

import android.view.View;

/** The view accessibility calls added in API 30 (androidx.core's ViewCompat.Api30Impl). */
public final class ViewApi30 {
  private ViewApi30() {
  }

  /**
   * These platform calls exist only from API 30; callers check the SDK level first.
   */
  public static CharSequence b(View view) {
    return view.getStateDescription();
  }

  public static void f(View view, CharSequence description) {
    view.setStateDescription(description);
  }
}
