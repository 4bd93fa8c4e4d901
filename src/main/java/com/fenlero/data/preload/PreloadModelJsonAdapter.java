/*
 * Converts JSON objects to and from PreloadModel. The object has optional "error" and "msg" fields
 * and a required "prebuild" object, which is delegated to the adapter for PreloadModel.Prebuild.
 * fromJson reads the keys in one pass, fills local variables, and constructs the model only after
 * confirming "prebuild" was present and not null. toJson writes the three keys in the same order
 * as the options list.
 */
package com.fenlero.data.preload;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;
import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ComposerUtils;
import unnamed.Annotations;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.internal.Util;

public final class PreloadModelJsonAdapter extends JsonAdapter<PreloadModel> {
    /**
     * Index 0 is error, 1 is msg and 2 is prebuild; these must match the case numbers in fromJson.
     */
    private final Options options = Options.of("error", "msg", "prebuild");
    /**
     * Because this is an Object adapter, any JSON value under "error" is accepted in Moshi's
     * generic form.
     */
    private final JsonAdapter<Object> nullableAnyAdapter;
    private final JsonAdapter<String> nullableStringAdapter;
    private final JsonAdapter<PreloadModel.Prebuild> prebuildAdapter;

    /**
     * All three delegates are resolved here once, then reused for every read and write.
     */
    public PreloadModelJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Annotations noAnnotations = Annotations.NONE;
        nullableAnyAdapter = moshi.adapter(Object.class, noAnnotations, "error");
        nullableStringAdapter = moshi.adapter(String.class, noAnnotations, "msg");
        prebuildAdapter = moshi.adapter(PreloadModel.Prebuild.class, noAnnotations, "prebuild");
    }

    @Override
    public PreloadModel fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Object error = null;
        String msg = null;
        PreloadModel.Prebuild prebuild = null;

        // Keys can appear in any order. If a key repeats, its last value is kept.
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case 0:
                    error = nullableAnyAdapter.fromJson(reader);
                    break;

                case 1:
                    msg = nullableStringAdapter.fromJson(reader);
                    break;

                case 2:
                    prebuild = prebuildAdapter.fromJson(reader);
                    // An explicit null for "prebuild" is an immediate error.
                    if (prebuild == null) {
                        throw Util.unexpectedNull("prebuild", "prebuild", reader);
                    }
                    break;

                // Any key not in options is skipped, name and value, so the loop can continue with
                // the next key.
                case -1:
                    reader.skipName();
                    reader.skipValue();
            }
        }

        reader.endObject();
        // Catches a body such as {"error":"e","msg":null} that lacks "prebuild" entirely.
        if (prebuild == null) {
            throw Util.missingProperty("prebuild", "prebuild", reader);
        } else {
            return new PreloadModel(error, msg, prebuild);
        }
    }

    @Override
    public void toJson(JsonWriter writer, PreloadModel model) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Writing null requires wrapping this adapter with nullSafe().
        if (model == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("error");
            // error and msg can be null; the writer's serializeNulls setting decides whether their
            // names are written.
            nullableAnyAdapter.toJson(writer, model.getError());
            writer.name("msg");
            nullableStringAdapter.toJson(writer, model.getMsg());
            writer.name("prebuild");
            prebuildAdapter.toJson(writer, model.getPrebuild());
            writer.endObject();
        }
    }

    @Override
    public String toString() {
        // Returns a fixed label for the adapted type.
        return ComposerUtils.buildString(34, "GeneratedJsonAdapter(PreloadModel)", "toString(...)");
    }

}
