/*
 * Converts JSON objects to and from PointsStepsModel. The object has the same shape as the other
 * response models here: optional "error" and "msg" fields plus one required payload, which in this
 * case is "structure". fromJson sends each recognized key to its delegate adapter, skips anything
 * else, and builds the model only after the object closes. toJson writes error, msg and structure
 * in that order.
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

public final class PointsStepsModelJsonAdapter extends JsonAdapter<PointsStepsModel> {
    /**
     * The key positions 0, 1 and 2 must match the case labels in fromJson.
     */
    private final Options options = Options.of("error", "msg", "structure");
    private final JsonAdapter<Object> nullableAnyAdapter;
    private final JsonAdapter<String> nullableStringAdapter;
    private final JsonAdapter<PointsStepsModel.Structure> structureAdapter;

    /**
     * Delegates are created once per adapter instance and shared by every fromJson and toJson
     * call.
     */
    public PointsStepsModelJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Annotations noAnnotations = Annotations.NONE;
        nullableAnyAdapter = moshi.adapter(Object.class, noAnnotations, "error");
        nullableStringAdapter = moshi.adapter(String.class, noAnnotations, "msg");
        structureAdapter = moshi.adapter(PointsStepsModel.Structure.class, noAnnotations, "structure");
    }

    @Override
    public PointsStepsModel fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Object error = null;
        String msg = null;
        PointsStepsModel.Structure structure = null;

        // A later duplicate key replaces an earlier value; keys may appear in any order.
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case 0:
                    error = nullableAnyAdapter.fromJson(reader);
                    break;

                case 1:
                    msg = nullableStringAdapter.fromJson(reader);
                    break;

                case 2:
                    structure = structureAdapter.fromJson(reader);
                    // A "structure" key holding JSON null is an error, not an absent value.
                    if (structure == null) {
                        throw Util.unexpectedNull("structure", "structure", reader);
                    }
                    break;

                // Skipping both the name and the value keeps the reader in step when the server
                // adds unknown fields.
                case -1:
                    reader.skipName();
                    reader.skipValue();
            }
        }

        reader.endObject();
        // Reached when the object closed without any "structure" key. For example,
        // {"error":null,"msg":"x"} throws here.
        if (structure == null) {
            throw Util.missingProperty("structure", "structure", reader);
        } else {
            return new PointsStepsModel(error, msg, structure);
        }
    }

    @Override
    public void toJson(JsonWriter writer, PointsStepsModel model) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null argument triggers the nullSafe() hint instead of writing a JSON null.
        if (model == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("error");
            // A null error or msg is passed on to the delegate; the writer's serializeNulls
            // setting decides whether a null is emitted.
            nullableAnyAdapter.toJson(writer, model.getError());
            writer.name("msg");
            nullableStringAdapter.toJson(writer, model.getMsg());
            writer.name("structure");
            structureAdapter.toJson(writer, model.getStructure());
            writer.endObject();
        }
    }

    @Override
    public String toString() {
        // Constant label naming the adapted type.
        return ComposerUtils.buildString(38, "GeneratedJsonAdapter(PointsStepsModel)", "toString(...)");
    }

}
