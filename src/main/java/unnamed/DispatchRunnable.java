/*
 * Runs one of many unrelated deferred actions, chosen by kind, and takes its inputs from the
 * target and argument fields that callers pass to either constructor. The cases cover showing a
 * popup, stopping an activity through reflection, bridging futures into continuations, starting
 * background work and handling its result, billing timeouts, service connection and sign-in
 * callbacks, update listeners, and draining a task queue. Several cases lock an object's lock
 * field before they touch its shared state. The queue-draining case reuses this instance by
 * replacing argument with each next task.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.util.Log;
import android.view.View;

import androidx.work.ForegroundInfo;
import androidx.work.ListenableWorker;
import androidx.work.Worker;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.signin.internal.zak;
import com.fenlero.data.datasource.InAppUpdates;
import com.google.common.util.concurrent.ListenableFuture;
import io.sentry.android.core.SentryLogcatAdapter;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public final class DispatchRunnable implements Runnable {
    /**
     * Not final because the queue-draining case stores the next task here before it reruns or
     * reschedules this instance.
     */
    public Object argument;
    /**
     * Selects the branch in run. Values 0 to 25 have dedicated cases, and any other value takes
     * the default branch, which fails a continuation with the target as its exception.
     */
    public final int kind;
    public final Object target;

    /**
     * Takes argument first, while the other constructor takes target first. Callers must match the
     * order to the constructor they use, or the casts in run fail with ClassCastException.
     */
    public DispatchRunnable(Object argument, Object target, int kind) {
        this.kind = kind;
        this.argument = argument;
        this.target = target;
    }

    /**
     * Runs the target task and then, in the finally block, calls scheduleNext on the serial
     * executor in argument while holding that executor's lock. scheduleNext is therefore called
     * whether or not the task completes normally.
     */
    private void runAndRelease() {
        try {
            ((Runnable) target).run();
        } finally {
            synchronized (((SerialExecutor) argument).lock) {
                ((SerialExecutor) argument).scheduleNext();
            }
        }
    }

    /**
     * Holds the manager's lock so the listener cannot change between the null check and the call.
     * If no listener is set, the install state's result is dropped.
     */
    private final void dispatchUpdate() {
        synchronized (((UpdateManager) target).lock) {
            ListenerLambda listener = (ListenerLambda) ((UpdateManager) target).listener;
            if (listener != null) {
                Object result = ((InstallStateInfo) argument).getResult();
                InAppUpdates.handleResult((ResultHandler) listener.callback, result);
            }
        }
    }

    public DispatchRunnable(final Object target, final int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        boolean opened;
        switch (this.kind) {
            // Notifies the anchor's listener first. The popup is considered only if the menu view
            // is attached to a window; a null view or a null window token leaves opened false and
            // skips showing.
            case 0:
                PopupHolder state = (PopupHolder) this.target;
                PopupAnchor anchor = state.anchor;
                if (anchor != null) {
                    AnchorListener anchorListener = anchor.listener;
                    if (anchorListener != null) {
                        anchorListener.onAnchorChanged(anchor);
                    }
                }
                View menuView = (View) state.menuView;
                if (menuView == null || menuView.getWindowToken() == null) {
                    opened = false;
                } else {
                    PopupBase controller = (PopupController) this.argument;
                    if (!controller.isShowing()) {
                        // A popup that is not showing is shown only when it has an anchor view. A
                        // popup that is already showing also counts as opened and becomes the
                        // active popup.
                        if (controller.anchorView != null) {
                            controller.show(0, 0, false, false);
                            opened = true;
                        } else {
                            opened = false;
                        }
                    } else {
                        opened = true;
                    }
                    if (opened) {
                        PopupController controller2 = (PopupController) this.argument;
                        state.activePopup = controller2;
                    }
                }
                // Cleared on every path of this case, whether or not a popup opened.
                state.anchorRef = null;
                return;
            // Records the target as the recreation token on the callbacks in argument.
            case 1:
                ActivityCallbacks callbacks2 = (ActivityCallbacks) this.argument;
                callbacks2.recreatingToken = this.target;
                return;
            // Detaches the callbacks in target from the application, so they receive no further
            // lifecycle events from it.
            case 2:
                Application application = (Application) this.argument;
                application.unregisterActivityLifecycleCallbacks((ActivityCallbacks) this.target);
                return;
            case 3:
                // Invokes a stop method through reflection on the object in argument, passing
                // target and false, plus a reason string when the first method is present.
                try {
                    // Prefers the overload taking a reason string; StopActivityMethods.e is the fallback used only
                    // when StopActivityMethods.d is absent.
                    Method method = StopActivityMethods.d;
                    Object obj = this.target;
                    if (method != null) {
                        method.invoke((Object) this.argument, new Object[]{obj, false, "AppCompat recreation"});
                        return;
                    } else {
                        StopActivityMethods.e.invoke((Object) this.argument, new Object[]{obj, false});
                        return;
                    }
                } catch (RuntimeException e) {
                    // Only a plain RuntimeException whose message starts with this prefix is
                    // rethrown; subclasses and other messages are swallowed. Exceptions thrown by
                    // the invoked method arrive wrapped in InvocationTargetException, which is
                    // checked, so they reach the logging handler below instead.
                    if (e.getClass() == RuntimeException.class && e.getMessage() != null && e.getMessage().startsWith("Unable to stop")) {
                        throw e;
                    }
                    return;
                } catch (Throwable th) {
                    SentryLogcatAdapter.e("ActivityRecreator", "Exception while invoking performStopActivity", th);
                    return;
                }
            // Blocks on the future in target and resumes the continuation with its value.
            case 4:
                try {
                    ((ValueContinuation) this.argument).resumeWith(((ListenableFuture) this.target).get());
                } catch (Throwable th2) {
                    // get wraps the task's own failure in ExecutionException, so its cause is
                    // unwrapped. A cancelled future throws CancellationException, usually with no
                    // cause, so the exception itself is used. The continuation is cancelled for
                    // cancellation and resumed with a failure for anything else.
                    Throwable cause = th2.getCause();
                    if (cause == null) {
                        cause = th2;
                    }
                    if (th2 instanceof CancellationException) {
                        ((ValueContinuation) this.argument).cancel(cause);
                    } else {
                        ((ValueContinuation) this.argument).resumeWith(ResultKt.createFailure(cause));
                    }
                }
                return;
            // This case always fails. The thrown IllegalStateException, or a NullPointerException
            // from getClass on a null worker, is caught and set as the failure of the future in
            // argument.
            case 5:
                try {
                    ((Worker) this.target).getClass();
                    throw new IllegalStateException("Expedited WorkRequests require a Worker to provide an implementation for \n `getForegroundInfo()`");
                } catch (Throwable th3) {
                    ((SettableWorkFuture) this.argument).setFailure(th3);
                    return;
                }
            case 6:
                // Skipped if the wrapper's future is already cancelled. Otherwise it waits for the
                // future in argument to complete, then makes the wrapper's future follow the
                // worker's startWork result. Any exception, including one from that wait, fails
                // the wrapper's future.
                if (!(((WorkerWrapper) this.target).future.state instanceof CancellationMarker)) {
                    try {
                        ((ListenableFuture) this.argument).get();
                        WorkLog logger = WorkLog.d();
                        String str = WorkerWrapper.TAG;
                        Object obj2 = this.target;
                        logger.a(str, "Starting work for " + ((WorkerWrapper) obj2).v.workerClassName);
                        ((WorkerWrapper) obj2).future.follow(((WorkerWrapper) obj2).w.startWork());
                    } catch (Throwable th4) {
                        ((WorkerWrapper) this.target).future.setFailure(th4);
                    }
                    return;
                }
                return;
            // Reads the finished work result and stores it in y. The finally block calls b on
            // every path, including the null-result path and each exception path.
            case 7:
                try {
                    try {
                        ListenableWorker.Result result = (ListenableWorker.Result) ((WorkerWrapper) this.target).future.get();
                        // A null result is only logged, and y is left unchanged.
                        if (result == null) {
                            WorkLog.d().b(WorkerWrapper.TAG, ((WorkerWrapper) this.target).v.workerClassName + " returned a null result. Treating it as a failure.");
                            return;
                        }
                        WorkLog.d().a(WorkerWrapper.TAG, ((WorkerWrapper) this.target).v.workerClassName + " returned a " + result + ".");
                        ((WorkerWrapper) this.target).y = result;
                        return;
                    } catch (CancellationException e2) {
                        WorkLog logger2 = WorkLog.d();
                        String str2 = WorkerWrapper.TAG;
                        String str3 = ((String) this.argument) + " was cancelled";
                        // 4 is the value of Log.INFO, so a cancellation is logged only when the
                        // configured level allows info messages.
                        if (logger2.a <= 4) {
                            Log.i(str2, str3, e2);
                            return;
                        }
                        return;
                    } catch (InterruptedException e3) {
                        WorkLog.d().c(WorkerWrapper.TAG, ((String) this.argument) + " failed because it threw an exception/error", e3);
                        return;
                    } catch (ExecutionException e4) {
                        WorkLog.d().c(WorkerWrapper.TAG, ((String) this.argument) + " failed because it threw an exception/error", e4);
                        return;
                    }
                } finally {
                    ((WorkerWrapper) this.target).b();
                }
            case 8:
                // Logs the spec id, then passes the spec to c on the tracker's field a.
                WorkLog.d().a(DelayedWorkTracker.TAG, "Scheduling work " + ((WorkSpec) this.argument).id);
                ((DelayedWorkTracker) this.target).a.c((WorkSpec) this.argument);
                return;
            case 9:
                // Looks up the work by id among the active workers first and then among the queued
                // ones, reading the spec while holding the tracker's lock. The host's lock is
                // taken only after that lock is released, so the two locks are never held
                // together.
                WorkTracker tracker = ((ControllerHost) this.target).manager.processor;
                String str4 = (String) this.argument;
                WorkSpec workSpec = null;
                synchronized (tracker.lock) {
                    WorkerWrapper wrapper = (WorkerWrapper) tracker.activeWorkers.get(str4);
                    if (wrapper == null) {
                        wrapper = (WorkerWrapper) tracker.queuedWorkers.get(str4);
                    }
                    if (wrapper != null) {
                        workSpec = wrapper.v;
                    }
                }
                // Only specs for which hasConstraints() holds are tracked; the map, list and constraint update
                // change together under the host lock.
                if (workSpec != null && workSpec.hasConstraints()) {
                    synchronized (((ControllerHost) this.target).lock) {
                        ((ControllerHost) this.target).specsById.put(workSpec.id, workSpec);
                        ((ControllerHost) this.target).trackedSpecs.add(workSpec);
                        ((ControllerHost) this.target).constraints.update(((ControllerHost) this.target).trackedSpecs);
                    }
                    return;
                }
                return;
            case 10:
                // Maps the argument and notifies the observer only on a change. For example, with
                // value null, a mapped null is ignored and a mapped "x" is stored and sent. With
                // value "x", a mapped "x" is ignored, while a mapped "y" or a mapped null is
                // stored and sent.
                ObservableState holder = (ObservableState) this.target;
                synchronized (holder.lock) {
                    Object mapped = holder.mapper.apply(this.argument);
                    if (holder.value == null && mapped != null) {
                        holder.value = mapped;
                        holder.observer.onValue(mapped);
                    } else if (holder.value != null && !holder.value.equals(mapped)) {
                        holder.value = mapped;
                        holder.observer.onValue(mapped);
                    }
                }
                return;
            case 11:
                runAndRelease();
                return;
            case 12:
                // Skipped if the runnable's future is already cancelled. A null ForegroundInfo
                // throws, and the catch turns that into a failure of the runnable's future.
                if (!(((WorkForegroundRunnable) this.target).future.state instanceof CancellationMarker)) {
                    try {
                        ForegroundInfo foregroundInfo = (ForegroundInfo) ((SettableWorkFuture) this.argument).get();
                        if (foregroundInfo == null) {
                            throw new IllegalStateException("Worker was marked important (" + ((WorkForegroundRunnable) this.target).workSpec.workerClassName + ") but did not provide ForegroundInfo");
                        }
                        WorkLog.d().a(WorkForegroundRunnable.TAG, "Updating notification for " + ((WorkForegroundRunnable) this.target).workSpec.workerClassName);
                        SettableWorkFuture settableFuture = ((WorkForegroundRunnable) this.target).future;
                        Notifier notifier = ((WorkForegroundRunnable) this.target).v;
                        Context context = ((WorkForegroundRunnable) this.target).s;
                        UUID id = ((WorkForegroundRunnable) this.target).u.getId();
                        NotifierImpl updater = (NotifierImpl) notifier;
                        updater.getClass();
                        // The new future goes to a notify task run on the updater's executor. The
                        // runnable's future follows that new future rather than completing here.
                        SettableWorkFuture settableFuture2 = new SettableWorkFuture();
                        NotifyTask task = new NotifyTask(updater, settableFuture2, id, foregroundInfo, context, 1);
                        updater.executor.execute(task);
                        settableFuture.follow(settableFuture2);
                    } catch (Throwable th5) {
                        ((WorkForegroundRunnable) this.target).future.setFailure(th5);
                    }
                    return;
                }
                return;
            case 13:
                // Reports a timeout: it logs an entry built from the timeout outcome, then calls
                // the holder with that outcome and an empty item collection.
                BillingCore billingClientImpl = (BillingCore) this.argument;
                ConsumeHolder consumeHolder = (ConsumeHolder) this.target;
                BillingEventLog eventLog = billingClientImpl.eventLog;
                BillingOutcome timeout = BillingOutcomes.TIMEOUT;
                BillingLogEntry entry = BillingLogEntries.create(24, 9, timeout);
                ((BillingEventLogger) eventLog).log(entry);
                ListHolder listHolder = ListConstants.INSTANCE;
                ((ListenerLambda) consumeHolder).onDetailsResponse(timeout, ImmutableItems.EMPTY);
                return;
            case 14:
                // Same timeout report as the previous case, with a different log entry and a new
                // empty list.
                BillingCore billingClientImpl2 = (BillingCore) this.argument;
                BillingListener listener2 = (BillingListener) this.target;
                BillingEventLog eventLog2 = billingClientImpl2.eventLog;
                BillingOutcome timeout2 = BillingOutcomes.TIMEOUT;
                BillingLogEntry entry2 = BillingLogEntries.create(24, 7, timeout2);
                ((BillingEventLogger) eventLog2).log(entry2);
                listener2.onItemsResponse(timeout2, new ArrayList());
                return;
            case 15:
                // Forwards the outcome in target, with a null purchase list, to the broadcast
                // manager's listener. If no listener is set, it only logs a warning.
                BillingCore billingClientImpl3 = (BillingCore) this.argument;
                BillingOutcome billingResult2 = (BillingOutcome) this.target;
                if (billingClientImpl3.broadcastManager.listener != null) {
                    billingClientImpl3.broadcastManager.listener.onPurchasesUpdated(billingResult2, null);
                    return;
                } else {
                    BillingLogger.warn("BillingClient", "No valid listener is set in BroadcastManager");
                    return;
                }
            case 16:
                // Same timeout report again, delivering only the outcome.
                BillingCore billingClientImpl4 = (BillingCore) this.argument;
                BillingListener listener3 = (BillingListener) this.target;
                BillingEventLog eventLog3 = billingClientImpl4.eventLog;
                BillingOutcome timeout3 = BillingOutcomes.TIMEOUT;
                BillingLogEntry entry3 = BillingLogEntries.create(24, 3, timeout3);
                ((BillingEventLogger) eventLog3).log(entry3);
                listener3.onResult(timeout3);
                return;
            case 17:
                // Cancels the future in argument with interruption if it is still running, then
                // runs the optional target runnable. A future that is finished or already
                // cancelled leaves both untouched.
                Future future = (Future) this.argument;
                if (!future.isDone() && !future.isCancelled()) {
                    Runnable runnable = (Runnable) this.target;
                    future.cancel(true);
                    BillingLogger.warn("BillingClient", "Async task is taking too long, cancel it!");
                    if (runnable != null) {
                        runnable.run();
                        return;
                    }
                    return;
                }
                return;
            case 18:
                // Does nothing if no entry is registered under key c. A non-zero error code passes
                // the connection result to the entry's failure handler.
                ClientConnectionCallbacks callbacks = (ClientConnectionCallbacks) this.target;
                ApiClientEntry connection = (ApiClientEntry) ((GoogleApiManager) callbacks.f).j.get(callbacks.c);
                if (connection != null) {
                    boolean succeeded = ((ConnectionResult) this.argument).getErrorCode() == 0;
                    if (succeeded) {
                        // a is set before the check below, so the nested test of a always passes
                        // on this path, and h runs whenever an accessor is stored in d.
                        callbacks.a = true;
                        if (((GmsClient) callbacks.b).f()) {
                            if (callbacks.a) {
                                AccountAccessor accessor = (AccountAccessor) callbacks.d;
                                if (accessor != null) {
                                    ((GmsClient) callbacks.b).h(accessor, (Set) callbacks.e);
                                }
                            }
                            return;
                        }
                        // When f returns false, h is called with a null accessor and the result of
                        // a. A SecurityException here is logged, reported through c and turned
                        // into a failure on the entry.
                        try {
                            GmsClient client = callbacks.b;
                            client.h(null, client.a());
                            return;
                        } catch (SecurityException e6) {
                            SentryLogcatAdapter.e("GoogleApiManager", "Failed to get service from broker. ", e6);
                            ((GmsClient) callbacks.b).c("Failed to get service from broker.");
                            connection.onFailure(new ConnectionResult(10), null);
                            return;
                        }
                    } else {
                        connection.onFailure((ConnectionResult) this.argument, null);
                        return;
                    }
                }
                return;
            case 19:
                // Checks the sign-in result and then the nested resolve result, and each one
                // counts as success only with error code 0. Any failure is passed to the
                // callbacks' b, and the sign-in client is disconnected on every path.
                SignInCoordinator signInCoordinator = (SignInCoordinator) this.target;
                zak response = (zak) this.argument;
                SignInClientBuilder builder = SignInCoordinator.BUILDER;
                ConnectionResult signInResult = response.zaa();
                if (signInResult.getErrorCode() == 0) {
                    zav resolveResponse = response.zab();
                    Errors.checkNotNull(resolveResponse);
                    ConnectionResult connectionResult = resolveResponse.zaa();
                    if (connectionResult.getErrorCode() == 0) {
                        ClientConnectionCallbacks signInCallbacks = signInCoordinator.callbacks;
                        IBinder iBinder = resolveResponse.zab() == null ? null : resolveResponse.zab().asBinder();
                        AccountAccessor accessor2 = null;
                        if (iBinder != null) {
                            int i = ConstantsHolder.VALUE;
                            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                            // A local binder already implementing AccountAccessor is used directly; otherwise
                            // calls are wrapped in a proxy.
                            accessor2 = queryLocalInterface instanceof AccountAccessor ? (AccountAccessor) queryLocalInterface : new AccountAccessorProxy(iBinder);
                        }
                        signInCallbacks.getClass();
                        Set scopes;
                        // A missing accessor or scope set is reported as a failure. Otherwise both
                        // are stored in d and e, and h runs at once only if a is already set.
                        if (accessor2 == null || (scopes = signInCoordinator.scopes) == null) {
                            Throwable exc = new Exception();
                            SentryLogcatAdapter.wtf("GoogleApiManager", "Received null response from onSignInSuccess", exc);
                            signInCallbacks.b(new ConnectionResult(4));
                        } else {
                            signInCallbacks.d = accessor2;
                            signInCallbacks.e = scopes;
                            if (signInCallbacks.a) {
                                ((GmsClient) signInCallbacks.b).h(accessor2, scopes);
                            }
                        }
                    } else {
                        String valueOf = String.valueOf(connectionResult);
                        Throwable exc2 = new Exception();
                        SentryLogcatAdapter.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(valueOf), exc2);
                        signInCoordinator.callbacks.b(connectionResult);
                        signInCoordinator.client.disconnect();
                        return;
                    }
                } else {
                    signInCoordinator.callbacks.b(signInResult);
                }
                signInCoordinator.client.disconnect();
                return;
            case 20:
                ((CheckedTarget) this.target).getClass();
                return;
            case 21:
                // Holds the manager's lock so the null check and the call see the same listener.
                synchronized (((UpdateManager) this.target).lock) {
                    UpdateListenerHolder holder2 = (UpdateListenerHolder) ((UpdateManager) this.target).listener;
                    if (holder2 != null) {
                        holder2.onUpdate((InstallStateInfo) this.argument);
                    }
                }
                return;
            case 22:
                dispatchUpdate();
                return;
            case 23:
                ((ValueContinuation) this.target).deliver((CompletionValue) this.argument);
                return;
            case 24:
                ((ValueContinuation) this.argument).deliver((ProgressResult) this.target);
                return;
            case 25:
                // Runs the task in argument, then keeps taking tasks from the queue in target
                // until it is empty. Once 16 tasks have run, each further step asks whether the
                // dispatcher needs a dispatch. If it does, the next task, already stored in
                // argument, is left unrun and this instance is scheduled again to continue from
                // it.
                LocalTaskQueue queue;
                int i2 = 0;
                do {
                    try {
                        ((Runnable) this.argument).run();
                    } catch (Throwable th6) {
                        // A failing task goes to the coroutine exception handler, so the loop
                        // continues with the next task.
                        CoroutineExceptionHandlerKt.handleCoroutineException(ErrorLogs.context, th6);
                    }
                    queue = (LocalTaskQueue) this.target;
                    AtomicIntegerFieldUpdater workers = LocalTaskQueue.WORKERS;
                    Runnable next = queue.nextTask();
                    if (next == null) {
                        return;
                    }
                    this.argument = next;
                    i2++;
                } while (i2 < 16 || !queue.dispatcher.needsDispatch());
                queue.dispatcher.schedule(queue, this);
                return;
            default:
                // Resumes the continuation in argument, after interception, with the target
                // exception as a failure.
                CoroutineUtils.interceptedOf((Continuation) this.argument).resumeWith(ResultKt.createFailure((Exception) this.target));
                return;
        }
    }
}
