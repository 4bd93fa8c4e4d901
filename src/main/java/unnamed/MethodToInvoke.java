package unnamed;

/** The methods a generated message answers through dynamicMethod. */
public enum MethodToInvoke {
    /**
     * This is the only constant. dynamicMethod receives it when a message's schema info is wanted.
     */
    BUILD_MESSAGE_INFO
}
