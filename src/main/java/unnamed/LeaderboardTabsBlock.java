/*
 * Keeps the arguments of one LeaderboardTabs call so the Compose runtime can rerun that call when
 * its restart scope is invalidated. On invocation it recomposes with the composer it is given. The
 * stored changed flags get bit 1 set to force recomposition and pass through updateChangedFlags,
 * while the defaults mask goes through unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Recomposes the leaderboard tabs with the arguments they were last composed with. */
public final class LeaderboardTabsBlock extends Lambda implements Function2 {
    final boolean showCurrentUser;
    final List rankings;
    final List topRankList;
    final Function1 onTabSelected;
    final int changed;
    final int defaults;

    public LeaderboardTabsBlock(boolean showCurrentUser, List rankings, List topRankList, Function1 onTabSelected, int changed, int defaults) {
        super(2);
        this.showCurrentUser = showCurrentUser;
        this.rankings = rankings;
        this.topRankList = topRankList;
        this.onTabSelected = onTabSelected;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The runtime's flags argument goes unused; the stored changed value governs.
        LeaderboardComponents.LeaderboardTabs(showCurrentUser, rankings, topRankList, onTabSelected, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return UnitValue.INSTANCE;
    }
}
