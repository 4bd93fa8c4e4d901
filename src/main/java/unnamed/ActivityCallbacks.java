/*
 * Implements every activity lifecycle callback with an empty body, so registering it observes
 * nothing by itself; its one piece of state is the public recreatingToken.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** Watches activity lifecycles while one activity is recreated (androidx.core ActivityRecreator.LifecycleCheckCallbacks); recreatingToken is that activity's token. */
public class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * Starts as null and no callback here reads or sets it, so its meaning rests with the code
     * that assigns it.
     */
    public Object recreatingToken;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
