package unnamed;

/** Hears a finished task (DispatchRunnable kind 21). */
public interface UpdateListenerHolder {
    /**
     * Called with the install state once the task has finished.
     */
    void onUpdate(InstallStateInfo info);
}
