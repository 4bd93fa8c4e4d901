package unnamed;

/** What a message's schema is built from. */
public interface MessageInfo {
}
