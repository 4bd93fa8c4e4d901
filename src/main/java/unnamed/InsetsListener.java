package unnamed;

import android.view.View;

/** Applies window insets to a view and hands them on. */
public interface InsetsListener {
    /**
     * The result is what is handed on, so returning the input unchanged passes everything through.
     */
    WindowInsetsState onApplyWindowInsets(View view, WindowInsetsState insets);
}
