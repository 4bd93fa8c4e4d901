package unnamed;

import java.io.IOException;
import java.io.StringWriter;

/**
 * Base JSON node; each typed getter throws unless a subclass overrides it.
 */
public abstract class JsonElement {
    public boolean getAsBoolean() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public int getAsInt() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    /**
     * Throws IllegalStateException instead of a ClassCastException when the node is not an object.
     */
    public final JsonObject getAsJsonObject() {
        if (this instanceof JsonObject) {
            return (JsonObject) this;
        }
        throw new IllegalStateException("Not a JSON Object: " + this);
    }

    public String getAsString() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public final String toString() {
        try {
            StringWriter stringWriter = new StringWriter();
            JsonWriter jsonWriter = new JsonWriter(stringWriter);
            // Lenient mode lets any element, including a bare primitive, be written out.
            jsonWriter.lenient = true;
            com.google.gson.internal.bind.b.z.c(jsonWriter, this);
            return stringWriter.toString();
        } catch (IOException e) {
            // Writing to a StringWriter does not raise IOException in practice, so one here is
            // treated as impossible.
            throw new AssertionError(e);
        }
    }
}
