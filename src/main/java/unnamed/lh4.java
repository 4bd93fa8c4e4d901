package unnamed;

import android.view.View;

/** The view accessibility calls added in API 30 (androidx.core's ViewCompat.Api30Impl). */
public final class lh4 {
  private lh4() {
  }

  public static CharSequence b(View view) {
    return view.getStateDescription();
  }

  public static void f(View view, CharSequence description) {
    view.setStateDescription(description);
  }
}
