package unnamed;

import androidx.core.view.OnApplyWindowInsetsListener;

/** Applies window insets to a view. */
public interface WindowInsetsListener extends OnApplyWindowInsetsListener {
}
