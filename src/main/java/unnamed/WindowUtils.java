package unnamed;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;

/** The lifecycle owner a view tree hands to its compositions. */
public final class WindowUtils {
    private WindowUtils() {
    }

    public static void setViewTreeOwner(View view, LifecycleOwner owner) {
        // Views below this one find the owner through ViewTreeLifecycleOwner.get.
        ViewTreeLifecycleOwner.set(view, owner);
    }
}
