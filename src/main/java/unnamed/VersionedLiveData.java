package unnamed;

import androidx.lifecycle.MutableLiveData;

/** Live data that counts the values set, starting from -1 before the first. */
public class VersionedLiveData extends MutableLiveData<Object> {
    public int version = -1;

    @Override
    public void setValue(Object value) {
        // Counted before observers are notified, so they already see the new count; the first
        // value makes it 0.
        version++;
        super.setValue(value);
    }
}
