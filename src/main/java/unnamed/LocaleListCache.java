/*
 * Converts the platform default locale list into a Compose LocaleList and caches the result. The
 * list is rebuilt only when LocaleList.getDefault returns a different object. The cached pair is
 * read and written only while holding lock.
 */
package unnamed;

import android.os.LocaleList;

import java.util.ArrayList;

public final class LocaleListCache {
    public LocaleList localeList;
    public androidx.compose.ui.text.intl.LocaleList cachedLocales;
    public final Object lock = new Object();

    public final androidx.compose.ui.text.intl.LocaleList getLocales() {
        // Read outside the lock; the comparison below uses this snapshot.
        LocaleList localeListGetDefault = LocaleList.getDefault();
        synchronized (this.lock) {
            androidx.compose.ui.text.intl.LocaleList cached = this.cachedLocales;
            // The comparison is by reference, so an equal but distinct list returned by getDefault
            // still triggers a rebuild.
            if (cached == null || localeListGetDefault != this.localeList) {
                int size = localeListGetDefault.size();
                ArrayList arrayList = new ArrayList(size);
                for (int i = 0; i < size; i++) {
                    arrayList.add(new androidx.compose.ui.text.intl.Locale(localeListGetDefault.get(i)));
                }
                androidx.compose.ui.text.intl.LocaleList created = new androidx.compose.ui.text.intl.LocaleList(arrayList);
                this.localeList = localeListGetDefault;
                this.cachedLocales = created;
                return created;
            }
            return cached;
        }
    }
}
