package unnamed;

import androidx.work.ForegroundUpdater;

/** Moves a worker into the foreground with its notification (WorkManager ForegroundUpdater). */
public interface Notifier extends ForegroundUpdater {
}
