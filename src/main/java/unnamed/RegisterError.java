/*
 * A register failure result that carries a message and is compared and hashed by that message
 * alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RegisterError extends RegisterResult {
    public final String message;

    public RegisterError(String str) {
        this.message = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegisterError)) {
            return false;
        }
        // Intrinsics.areEqual treats two null messages as equal.
        if (!Intrinsics.areEqual(this.message, ((RegisterError) obj).message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        // Produces text that starts with REGISTER_ERROR(error= followed by the message and a
        // closing parenthesis.
        return ComposerUtils.buildString(new StringBuilder("REGISTER_ERROR(error="), this.message, ")");
    }
}
