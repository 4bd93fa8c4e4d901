/*
 * Forwards a pager label's title, subtitle and label object to PageLabelContent, passing 0 as its
 * last argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;

/** A pager's label. */
public final class PageLabelsKt {
    private PageLabelsKt() {
    }

    public static void PageLabel(String title, String subtitle, Composer composer, Object label) {
        DispatchNamesKt.PageLabelContent(title, subtitle, label, composer, 0);
    }
}
