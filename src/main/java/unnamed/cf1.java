package unnamed;

import android.os.IInterface;

/** A Play services account accessor (IAccountAccessor). */
public interface cf1 extends IInterface {
}
