package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** A bound function reference as Kotlin makes it: arity, receiver, owner, name and signature. */
public abstract class FunctionReference extends FunctionReferenceImpl {
    public FunctionReference(int arity, Object receiver, Class owner, String name, String signature) {
        // Flags 0: a plain reference with no extra flags set.
        super(arity, receiver, owner, name, signature, 0);
    }
}
