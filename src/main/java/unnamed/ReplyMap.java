package unnamed;

import androidx.collection.SimpleArrayMap;

/** The listeners waiting for a request's result, by request key. */
public final class ReplyMap extends SimpleArrayMap<String, Object> {
}
