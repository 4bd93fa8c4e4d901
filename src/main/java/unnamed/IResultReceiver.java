/*
 * Binder interface descriptor, built by replacing every dollar sign with a dot.
 */
package unnamed;

import android.os.IInterface;

public interface IResultReceiver extends IInterface {
    public static final String DESCRIPTOR = "android$support$v4$os$IResultReceiver".replace('$', '.');
}
