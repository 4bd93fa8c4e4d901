/*
 * Returns one ViewAnimation per view: the first call wraps ViewCompat.animate(view) and caches it,
 * and later calls return the cached wrapper.
 */
package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

/** One property animation per view, kept while the view lives. */
public final class ViewSupport {
    /**
     * Weak keys let an entry go once its view is garbage-collected.
     */
    public static final WeakHashMap viewCache = new WeakHashMap();

    private ViewSupport() {
    }

    public static ViewAnimation animate(View view) {
        ViewAnimation animation = (ViewAnimation) viewCache.get(view);
        if (animation == null) {
            animation = new ViewAnimation(ViewCompat.animate(view));
            viewCache.put(view, animation);
        }
        return animation;
    }
}
