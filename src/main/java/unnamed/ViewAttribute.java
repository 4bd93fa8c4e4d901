package unnamed;

import android.text.TextUtils;
import android.view.View;

/**
 * The two constructors fix the value type: Boolean with flags 0 and level 28, or CharSequence with
 * the given flags and level.
 */
public final class ViewAttribute extends ch4 {
  public final int variant;

  public ViewAttribute(int key, int variant) {
    super(key, Boolean.class, 0, 28);
    this.variant = variant;
  }

  public ViewAttribute(int key, int flags, int sdkLevel, int variant) {
    super(key, CharSequence.class, flags, sdkLevel);
    this.variant = variant;
  }

  @Override  // ch4
  public final Object e(View view) {
    switch(this.variant) {
      case 0: {
        return this.readFlag(view);
      }
      case 1: {
        return jh4.b(view);
      }
      case 2: {
        return lh4.b(view);
      }
      default: {
        return this.readFlag(view);
      }
    }
  }

  @Override  // ch4
  public final void f(View view, Object value) {
    switch(this.variant) {
      case 0: {
        jh4.j(view, (Boolean)value);
        return;
      }
      case 1: {
        jh4.h(view, (CharSequence)value);
        return;
      }
      case 2: {
        lh4.f(view, (CharSequence)value);
        return;
      }
      default: {
        jh4.g(view, (Boolean)value);
        return;
      }
    }
  }

  @Override  // ch4
  public final boolean j(Object oldValue, Object newValue) {
    switch(this.variant) {
      case 1: 
      case 2: {
        return !TextUtils.equals((CharSequence)oldValue, (CharSequence)newValue);
      }
      default: {
        return !ch4.a((Boolean)oldValue, (Boolean)newValue);
      }
    }
  }

  public final Boolean readFlag(View view) {
    // Variant 0 reads with jh4.d. Every other variant reads with jh4.c.
    switch(this.variant) {
      case 0: {
        return jh4.d(view);
      }
      default: {
        return jh4.c(view);
      }
    }
  }
}
