package unnamed;

import android.os.IInterface;

/** A Play services account accessor (IAccountAccessor). */
public interface AccountAccessor extends IInterface {
}
