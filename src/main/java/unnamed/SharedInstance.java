/*
 * Holds one shared SharedInstance, created when the class first loads.
 */
package unnamed;

public final class SharedInstance extends BaseSupport {
    public static final SharedInstance INSTANCE = new SharedInstance();
}
