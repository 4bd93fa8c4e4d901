package unnamed

import android.os.SystemClock

/** Measures how long a quiz runs, from the moment it is shown. */
class QuizTimer {
    var startTime = 0L
        private set

    fun startTimeStamp() {
        // Elapsed time since boot, deep sleep included, so changing the wall clock does not move
        // it. It stays 0 until this is called.
        startTime = SystemClock.elapsedRealtime()
    }
}
