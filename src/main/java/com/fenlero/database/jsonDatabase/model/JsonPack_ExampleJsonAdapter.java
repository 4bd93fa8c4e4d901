/*
 * Converts JsonPack.Example to and from a two-member JSON object with Moshi, where both example
 * and id are optional and may be null. fromJson reads whichever of the two it finds and skips any
 * other member. It never fails on a missing or null field, while toJson writes both fields in a
 * fixed order.
 */
package com.fenlero.database.jsonDatabase.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ComposerUtils;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Set;

public final class JsonPack_ExampleJsonAdapter extends JsonAdapter<JsonPack.Example> {
    private final JsonReader.Options options;
    private final JsonAdapter<Long> nullableLongAdapter;
    private final JsonAdapter<String> nullableStringAdapter;

    public JsonPack_ExampleJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // selectName returns 0 for example and 1 for id, the values the if chain below tests.
        this.options = JsonReader.Options.of("example", "id");
        Set<? extends Annotation> emptySet = SetsKt.emptySet();
        this.nullableStringAdapter = moshi.adapter(String.class, emptySet, "example");
        // The boxed Long type is requested, so a JSON null id reads as null instead of failing.
        this.nullableLongAdapter = moshi.adapter(Long.class, emptySet, "id");
    }

    @Override
    public JsonPack.Example fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String example = null;
        Long id = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            // The nested ifs work as a switch: -1 skips an unknown name together with its value, 0
            // reads example, 1 reads id, and a repeated key keeps its last value.
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName == 1) {
                        id = this.nullableLongAdapter.fromJson(reader);
                    }
                } else {
                    example = this.nullableStringAdapter.fromJson(reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // With no required fields, an empty object {} produces an Example whose two values are
        // both null.
        return new JsonPack.Example(example, id);
    }

    @Override
    public void toJson(JsonWriter writer, JsonPack.Example value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null Example is refused rather than written as JSON null; use nullSafe() for that.
        if (value_ != null) {
            writer.beginObject();
            writer.name("example");
            this.nullableStringAdapter.toJson(writer, value_.getExample());
            writer.name("id");
            this.nullableLongAdapter.toJson(writer, value_.getId());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        return ComposerUtils.buildString(38, "GeneratedJsonAdapter(JsonPack.Example)", "toString(...)");
    }
}
