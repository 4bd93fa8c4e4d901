package unnamed;

/** A finished task, as its listeners read it: getResult() is what it answered with. */
public interface InstallStateInfo {
    /**
     * An untyped result, so callers cast it to what the task answers with.
     */
    Object getResult();
}
