/*
 * A suspend lambda that turns a user's points into settings-screen level data. create stores the
 * incoming UserEntity in user before invokeSuspend reads it. It walks the level thresholds from
 * the owner's level config to pick a level, then computes a progress string and a fraction and
 * logs them. It then writes these, with the user's name, bio and registration flag, into the
 * owner's MutableStateFlow through a compareAndSet loop.
 */
package unnamed;

import com.fenlero.common.R;
import com.fenlero.database.appdatabase.model.UserEntity;

import java.util.Iterator;
import java.util.Map;

import kotlin.coroutines.Continuation;
import logcat.LogPriority;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class LevelScoreUpdater extends SuspendLambdaBase {
    public Object user;
    public final SettingsViewModel owner;

    public LevelScoreUpdater(SettingsViewModel owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LevelScoreUpdater score = new LevelScoreUpdater(this.owner, continuation);
        score.user = obj;
        return score;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LevelScoreUpdater score = (LevelScoreUpdater) create((UserEntity) obj, (Continuation) obj2);
        Object unit = Unit.INSTANCE;
        score.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        RuntimeHelpers.throwOnFailure(obj);
        UserEntity user = (UserEntity) this.user;
        SettingsViewModel owner = this.owner;
        long points = user.getPoints();
        Map<Integer, Integer> levelPointMap = owner.levelConfig.getLevelPointMap();
        Iterator<Integer> it = owner.levelConfig.getLevelPointsKeys().iterator();
        // These stay at 0 and an empty label when no threshold is above the user's points, which
        // means the user is past the last level.
        int level = 0;
        String levelLabel = "";
        // Find the first level whose threshold is still above the user's points
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            int key = it.next().intValue();
            Integer threshold = levelPointMap.get(key);
            // A key with no entry in the point map throws here and does not count as level 0.
            Intrinsics.checkNotNull(threshold);
            // Example: keys 1, 2, 3 with thresholds 100, 300, 600 and 250 points give level 2,
            // because 250 is the first value below a threshold.
            if (points < threshold.intValue()) {
                levelLabel = owner.context.getString(R.string.level) + " " + key;
                level = key;
                break;
            }
        }
        // The last key is taken as the top level, so the keys must be in ascending order. An empty
        // key list throws here.
        Integer maxThreshold = levelPointMap.get(CollectionsKt.last(owner.levelConfig.getLevelPointsKeys()));
        Intrinsics.checkNotNull(maxThreshold);
        int maxPoints = maxThreshold.intValue();
        // Past the top level, the top threshold is the divisor. Otherwise the chosen level's
        // threshold is used, or -1 if the map has no entry for it.
        int levelPoints = levelPointMap.getOrDefault(level == 0 && points >= maxPoints
                ? ((Number) CollectionsKt.last(owner.levelConfig.getLevelPointsKeys())).intValue() : level, -1).intValue();
        // Example: 250 points over 300 gives about 0.833. With a top threshold of 600, 600 points
        // give 1.0 by division and 700 points give 1.0 directly.
        float f = points <= ((long) maxPoints) ? ((float) points) / levelPoints : 1.0f;
        LogPriority severity = LogPriority.DEBUG;
        LogcatLogging.k.getClass();
        LogcatLogging logger = AppLog.b;
        if (logger.f()) {
            logger.i(severity, "SCORE", points + "/" + levelPoints + " percentage " + f);
        }
        String progress = points + "/" + levelPoints;
        MutableStateFlow state = owner.state;
        Object value;
        SettingsState current;
        boolean registered;
        String name;
        String bio;
        // If another writer changes the state between getValue and compareAndSet, the loop rereads
        // it and retries. A null userid sentinel of -1 marks the user as not registered, and a
        // null name or bio becomes "".
        do {
            value = state.getValue();
            current = (SettingsState) value;
            registered = user.getUserid() > -1L;
            name = user.getName();
            bio = user.getBio();
        } while (!state.compareAndSet(value, SettingsState.copy(current, null, 0, null, null, null, false, registered, null, name == null ? "" : name, null, bio == null ? "" : bio, levelLabel, progress, f, 703)));
        return Unit.INSTANCE;
    }
}
