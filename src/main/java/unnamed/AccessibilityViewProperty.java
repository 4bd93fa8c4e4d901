package unnamed;

import android.view.View;

/**
 * An accessibility property of a view (androidx.core's ViewCompat.AccessibilityViewProperty): its
 * tag key, value type, content-change type and the SDK level from which the framework holds it.
 */
public abstract class AccessibilityViewProperty {
  public final int tagKey;
  public final Class type;
  public final int contentChangeType;
  /**
   * Below this SDK level the framework does not hold the value.
   */
  public final int frameworkMinimumSdk;

  public AccessibilityViewProperty(int tagKey, Class type, int contentChangeType, int frameworkMinimumSdk) {
    this.tagKey = tagKey;
    this.type = type;
    this.contentChangeType = contentChangeType;
    this.frameworkMinimumSdk = frameworkMinimumSdk;
  }

  /** Reads the value from the framework. */
  public abstract Object e(View view);

  /** Writes the value to the framework. */
  public abstract void f(View view, Object value);

  /** Whether the new value differs from the old one. */
  public abstract boolean j(Object oldValue, Object newValue);

  /** Equality of two flags, a null flag counting as false. */
  public static boolean a(Boolean first, Boolean second) {
    // A null flag reads as false, so null and false compare equal and only a true on one side
    // counts as a change.
    boolean a = first != null && first;
    boolean b = second != null && second;
    return a == b;
  }
}
