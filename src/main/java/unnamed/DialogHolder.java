/*
 * Shows a compose view as the dialog's whole content, set once in the constructor and kept in a
 * public field for callers.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

import androidx.compose.ui.platform.AbstractComposeView;

/** A dialog whose content is a composition. */
public class DialogHolder extends Dialog {
    public final AbstractComposeView contentView;

    public DialogHolder(Context context, AbstractComposeView contentView) {
        super(context);
        this.contentView = contentView;
        setContentView(contentView);
    }
}
