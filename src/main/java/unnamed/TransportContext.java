/*
 * Value object made of a backend name, optional extras bytes and a priority. equals and hashCode
 * compare the byte array by its contents. toString shows the extras as Base64.
 */
package unnamed;

import android.util.Base64;

import com.google.android.datatransport.Priority;

import java.util.Arrays;

public final class TransportContext {

    public final String backendName;
    public final byte[] extras;
    public final Priority priority;

    public TransportContext(String str, byte[] bArr, Priority priority) {
        this.backendName = str;
        this.extras = bArr;
        this.priority = priority;
    }

    /**
     * Contexts made with builder() get Priority.DEFAULT unless a priority is set afterwards.
     */
    public static MultiBuilder builder() {
        MultiBuilder builder = new MultiBuilder(15);
        builder.setPriority(Priority.DEFAULT);
        return builder;
    }

    public final String describe() {
        Object[] objArr = new Object[3];
        objArr[0] = this.backendName;
        objArr[1] = this.priority;
        byte[] bArr = this.extras;
        // Null extras print as an empty string, so they look the same as an empty array.
        objArr[2] = bArr == null ? "" : Base64.encodeToString(bArr, 2);
        return String.format("TransportContext(%s, %s, %s)", objArr);
    }

    public final boolean equals(Object obj) {
        boolean b;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TransportContext)) {
            return false;
        }
        TransportContext transportContext = (TransportContext) obj;
        // backendName and priority must be non-null here, or equals throws a NullPointerException.
        if (this.backendName.equals(transportContext.backendName)) {
            // Arrays.equals compares contents: two null arrays are equal, but null and an empty
            // array are not.
            if (Arrays.equals(this.extras, transportContext.extras)) {
                if (this.priority.equals(transportContext.priority)) {
                    b = true;
                    return b;
                }
            }
        }
        b = false;
        return b;
    }

    public final int hashCode() {
        // Combines the same three fields that equals checks, so equal contexts always get equal
        // hashes. Arrays.hashCode gives 0 for null extras.
        return ((((this.backendName.hashCode() ^ 1000003) * 1000003) ^ Arrays.hashCode(this.extras)) * 1000003) ^ this.priority.hashCode();
    }

    public final String toString() {
        return describe();
    }
}
