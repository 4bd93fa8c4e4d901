/*
 * Moshi adapter for JsonPack.Lection, the element type of JsonPack's lections list. fromJson
 * requires id and name and accepts explanation, examples and videoLink as null or absent. It
 * builds the Lection only after the object closes, and toJson writes the five fields in table
 * order. Example values nested in examples go through the adapter the Moshi instance supplies for
 * Example.
 */
package com.fenlero.database.jsonDatabase.model;

import com.fenlero.database.jsonDatabase.model.JsonPack.Example;
import com.fenlero.database.jsonDatabase.model.JsonPack.Lection;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ComposerUtils;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class JsonPack_LectionJsonAdapter extends JsonAdapter<Lection> {
    /**
     * The case numbers in fromJson follow this order: 0 id, 1 name, 2 explanation, 3 examples, 4
     * videoLink.
     */
    private final JsonReader.Options options = JsonReader.Options.of("id", "name",
            "explanation", "examples", "videoLink");
    private final JsonAdapter<Long> longAdapter;
    private final JsonAdapter<Map<String, String>> mapOfStringStringAdapter;
    /**
     * One adapter serves both explanation and videoLink, which share the nested map type.
     */
    private final JsonAdapter<Map<String, Map<String, String>>> nullableMapOfStringMapOfStringStringAdapter;
    /**
     * Maps each key to a list of Example objects.
     */
    private final JsonAdapter<Map<String, List<Example>>> nullableMapOfStringListOfExampleAdapter;

    @Override
    public Lection fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Long id = null;
        Map<String, String> name = null;
        Map<String, Map<String, String>> explanation = null;
        Map<String, List<Example>> examples = null;
        Map<String, Map<String, String>> videoLink = null;

        while (reader.hasNext()) {
            // selectName returns -1 for names not in the table, so they reach the default branch,
            // where the name and its whole value are skipped.
            switch (reader.selectName(this.options)) {
                case 0:
                    // id and name are required: a JSON null for either fails here with
                    // unexpectedNull. explanation, examples and videoLink keep a null as read.
                    Long valueOf = this.longAdapter.fromJson(reader);
                    if (valueOf != null) {
                        id = valueOf;
                    } else {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                    break;
                case 1:
                    Map<String, String> fromJson = this.mapOfStringStringAdapter.fromJson(reader);
                    if (fromJson != null) {
                        name = fromJson;
                    } else {
                        throw Util.unexpectedNull("name", "name", reader);
                    }
                    break;
                case 2:
                    explanation = this.nullableMapOfStringMapOfStringStringAdapter.fromJson(reader);
                    break;
                case 3:
                    examples = this.nullableMapOfStringListOfExampleAdapter.fromJson(reader);
                    break;
                case 4:
                    // videoLink is read through the same adapter as explanation; a repeated key
                    // for any field keeps its last value.
                    videoLink = this.nullableMapOfStringMapOfStringStringAdapter.fromJson(reader);
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }

        reader.endObject();

        // The checks run after the object is fully read, id before name, so an object holding only
        // explanation reports id, and {"id":1} reports name.
        if (id != null) {
            long longValue = id;
            if (name != null) {
                return new Lection(longValue, name, explanation, examples, videoLink);
            } else {
                throw Util.missingProperty("name", "name", reader);
            }
        } else {
            throw Util.missingProperty("id", "id", reader);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Lection value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value_ != null) {
            writer.beginObject();

            writer.name("id");
            // The primitive id is boxed because the adapter's declared type is Long.
            this.longAdapter.toJson(writer, Long.valueOf(value_.getId()));

            writer.name("name");
            this.mapOfStringStringAdapter.toJson(writer, value_.getName());

            writer.name("explanation");
            this.nullableMapOfStringMapOfStringStringAdapter.toJson(writer, value_.getExplanation());

            writer.name("examples");
            this.nullableMapOfStringListOfExampleAdapter.toJson(writer, value_.getExamples());

            writer.name("videoLink");
            // The shared map adapter writes videoLink under its own name; a null map is written or
            // dropped by the writer's serializeNulls setting.
            this.nullableMapOfStringMapOfStringStringAdapter.toJson(writer, value_.getVideoLink());

            writer.endObject();
            return;
        }
        // A null Lection is refused rather than written as JSON null; callers must wrap with
        // nullSafe() for that.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {

        return ComposerUtils.buildString(38, "GeneratedJsonAdapter(JsonPack.Lection)", "toString(...)");
    }

    /**
     * The name table is set in its field initializer, so the constructor only fetches the four
     * value adapters, each with an empty annotation set.
     */
    public JsonPack_LectionJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");

        Set<? extends Annotation> emptySet = SetsKt.emptySet();
        this.longAdapter = moshi.adapter(Long.TYPE, emptySet, "id");
        this.mapOfStringStringAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, String.class), emptySet, "name");
        // The nested parameterized type Map<String, Map<String, String>> is built inside out, the
        // inner map type first.
        this.nullableMapOfStringMapOfStringStringAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, Types.newParameterizedType(Map.class, String.class, String.class)), emptySet, "explanation");
        this.nullableMapOfStringListOfExampleAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, Types.newParameterizedType(List.class, Example.class)), emptySet, "examples");
    }
}
