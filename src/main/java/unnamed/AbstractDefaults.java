/*
 * Holds one flags constant, set to zero in a static initializer.
 */
package unnamed;

public abstract class AbstractDefaults extends DefaultsBase {
  public static final int DEFAULT_FLAGS;

  static {
    DEFAULT_FLAGS = 0;
  }
}
