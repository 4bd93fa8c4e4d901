package unnamed;

/** Something waiting for a billing answer. */
public interface ConsumeHolder {
}
