/*
 * Content lambda of three arguments, taking the tab, the composer and a changed flag, that hands
 * one of two ranking lists to RankingList.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/** The list under the selected tab: the user's own neighbourhood for the you label, else the top list. */
public final class TabContent extends Lambda implements Function3 {
    final String youLabel;
    final String topLabel;
    final SpeakCallbacks callbacks;
    final List rankings;
    final List topRankList;
    final int kind;

    public TabContent(String youLabel, String topLabel, SpeakCallbacks callbacks, List rankings, List topRankList, int kind) {
        super(3);
        this.youLabel = youLabel;
        this.topLabel = topLabel;
        this.callbacks = callbacks;
        this.rankings = rankings;
        this.topRankList = topRankList;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object tab, Object composer, Object changed) {
        // Compares with equals on youLabel, so every other tab shows the top list, and a null tab
        // does too.
        boolean you = youLabel.equals(tab);
        // The mode argument is 0 for the user's list and 1 for the top list; the incoming changed
        // flag is not forwarded.
        RankingListKt.RankingList(you ? rankings : topRankList, you ? 0 : 1, (Composer) composer, 0);
        return UnitValue.INSTANCE;
    }
}
