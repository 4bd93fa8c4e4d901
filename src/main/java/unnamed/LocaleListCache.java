package unnamed;

import android.os.LocaleList;

import java.util.ArrayList;

/**
 * Caches the app locale list and rebuilds it only when the default LocaleList changes.
 */
public final class LocaleListCache {
    public LocaleList localeList;
    public AppLocaleList cachedLocales;
    public final ComposerConstants lock = new ComposerConstants();

    public final AppLocaleList getLocales() {
        LocaleList localeListGetDefault = LocaleList.getDefault();
        // The lock makes the check and the replacement of both fields happen together.
        synchronized (this.lock) {
            AppLocaleList cached = this.cachedLocales;
            // Change is detected by reference identity, not by equals, so an equal but new list
            // still causes a rebuild.
            if (cached == null || localeListGetDefault != this.localeList) {
                int size = localeListGetDefault.size();
                ArrayList arrayList = new ArrayList(size);
                for (int i = 0; i < size; i++) {
                    arrayList.add(new AppLocale(new PlatformLocale(localeListGetDefault.get(i))));
                }
                AppLocaleList created = new AppLocaleList(arrayList);
                this.localeList = localeListGetDefault;
                this.cachedLocales = created;
                return created;
            }
            return cached;
        }
    }
}
