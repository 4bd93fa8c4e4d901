package unnamed;

import com.google.android.play.core.appupdate.AppUpdateInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The app's handler of the update info Play answered with (InAppUpdates.handleResult). */
public interface ResultHandler extends Function1<AppUpdateInfo, Unit> {
}
