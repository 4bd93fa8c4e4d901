/*
 * Captures the arguments of one LeaderboardComponents.RankingRow call, so that invoking it with a
 * composer composes that row again with the same compact flag, ranking, modifier and default mask.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.fenlero.model.data.Ranking;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Recomposes a ranking row with the arguments it was last composed with. */
public final class RankingRowBlock extends Lambda implements Function2 {
    final boolean compact;
    final Ranking rank;
    final Modifier modifier;
    final int changed;
    final int defaults;
    final int kind;

    public RankingRowBlock(boolean compact, Ranking rank, Modifier modifier, int changed, int defaults, int kind) {
        super(2);
        this.compact = compact;
        this.rank = rank;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The stored changed flags get their lowest bit set before updateChangedFlags sees them,
        // and the composer argument must be a Composer or the cast throws.
        LeaderboardComponents.RankingRow(compact, rank, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return UnitValue.INSTANCE;
    }
}
