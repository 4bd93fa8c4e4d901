package unnamed;

/** Supplies the message info of the message classes it supports. */
public interface MessageInfoFactory {
    boolean isSupported(Class clazz);

    /**
     * Gives the info a schema for clazz is built from. It is asked for classes that isSupported
     * accepts.
     */
    MessageInfo messageInfoFor(Class clazz);
}
