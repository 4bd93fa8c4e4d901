/*
 * Maps an integer variant onto a pair of ViewApi28 or ViewApi30 accessors for a view attribute.
 * The same variant also picks how old and new values are compared. Variants 1 and 2 carry
 * CharSequence values. Variant 0 and all others carry Booleans.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

public final class ViewAttribute extends AccessibilityViewProperty {
  public final int variant;

  /**
   * Declares Boolean values with flags 0 and level 28. This suits variant 0 and the default
   * branches, whose setters cast to Boolean.
   */
  public ViewAttribute(int key, int variant) {
    super(key, Boolean.class, 0, 28);
    this.variant = variant;
  }

  /**
   * Declares CharSequence values, matching variants 1 and 2, whose setters cast to CharSequence.
   */
  public ViewAttribute(int key, int flags, int sdkLevel, int variant) {
    super(key, CharSequence.class, flags, sdkLevel);
    this.variant = variant;
  }

  @Override  // AccessibilityViewProperty
  public final Object e(View view) {
    // A negative variant or one above 2 reads through readFlag, which then uses ViewApi28.c.
    switch(this.variant) {
      case 0: {
        return this.readFlag(view);
      }
      case 1: {
        return ViewApi28.b(view);
      }
      case 2: {
        return ViewApi30.b(view);
      }
      default: {
        return this.readFlag(view);
      }
    }
  }

  @Override  // AccessibilityViewProperty
  public final void f(View view, Object value) {
    switch(this.variant) {
      case 0: {
        ViewApi28.j(view, (Boolean)value);
        return;
      }
      case 1: {
        ViewApi28.h(view, (CharSequence)value);
        return;
      }
      case 2: {
        ViewApi30.f(view, (CharSequence)value);
        return;
      }
      default: {
        ViewApi28.g(view, (Boolean)value);
        return;
      }
    }
  }

  @Override  // AccessibilityViewProperty
  public final boolean j(Object oldValue, Object newValue) {
    // Returns true when the two values are not equal. Variants 1 and 2 compare them as text, and
    // all others negate AccessibilityViewProperty.a on Booleans.
    switch(this.variant) {
      case 1: 
      case 2: {
        return !TextUtils.equals((CharSequence)oldValue, (CharSequence)newValue);
      }
      default: {
        return !AccessibilityViewProperty.a((Boolean)oldValue, (Boolean)newValue);
      }
    }
  }

  public final Boolean readFlag(View view) {
    // Variant 0 reads with ViewApi28.d. Every other variant reads with ViewApi28.c.
    switch(this.variant) {
      case 0: {
        return ViewApi28.d(view);
      }
      default: {
        return ViewApi28.c(view);
      }
    }
  }
}
