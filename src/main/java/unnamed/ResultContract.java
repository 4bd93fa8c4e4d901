package unnamed;

/** A contract between a launch's input and its result. */
public interface ResultContract {
}
