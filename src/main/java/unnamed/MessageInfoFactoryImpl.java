/*
 * Supplies message schema info for GeneratedMessageLite subclasses by asking each class's default
 * instance to build it.
 */
package unnamed;

public final class MessageInfoFactoryImpl implements MessageInfoFactory {
  public static final MessageInfoFactoryImpl INSTANCE = new MessageInfoFactoryImpl();

  @Override
    public final boolean isSupported(Class clazz) {
    return GeneratedMessageLite.class.isAssignableFrom(clazz);
  }

  @Override
    public final MessageInfo messageInfoFor(Class clazz) {
    // Any class outside the GeneratedMessageLite hierarchy is rejected before reflection is
    // attempted.
    if (!GeneratedMessageLite.class.isAssignableFrom(clazz)) {
      throw new IllegalArgumentException("Unsupported message type: " + clazz.getName());
    }

    try {
      return (MessageInfo)
          GeneratedMessageLite.getDefaultInstance(clazz.asSubclass(GeneratedMessageLite.class))
              .dynamicMethod(MethodToInvoke.BUILD_MESSAGE_INFO);
    } catch (Exception e) {
      // Any exception raised while building is wrapped in a RuntimeException that names the class.
      throw new RuntimeException("Unable to get message info for " + clazz.getName(), e);
    }
  }
}
