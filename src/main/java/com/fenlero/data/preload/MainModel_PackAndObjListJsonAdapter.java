/*
 * Reads and writes the object found under "prebuild" in MainModel as a MainModel.PackAndObjList,
 * which pairs a "metadata" list of JsonPack with an "objects" list of JsonObj. The constructor
 * builds parameterized List adapters, so each array element is decoded through its element type's
 * adapter. fromJson requires both lists: a null value is rejected as soon as it is read, and a
 * missing key is rejected once the object closes. toJson writes both keys in the same order.
 * Unknown keys are skipped.
 */
package com.fenlero.data.preload;

import com.fenlero.database.jsonDatabase.model.JsonObj;
import com.fenlero.database.jsonDatabase.model.JsonPack;

import java.util.List;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;
import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ComposerUtils;
import unnamed.Annotations;
import com.squareup.moshi.JsonReader.Options;
import java.lang.reflect.Type;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.internal.Util;

public final class MainModel_PackAndObjListJsonAdapter extends JsonAdapter<MainModel.PackAndObjList> {
    /**
     * Index 0 maps to "metadata" and index 1 to "objects" in the fromJson switch.
     */
    private final Options options = Options.of("metadata", "objects");
    private final JsonAdapter<List<JsonPack>> listOfJsonPackAdapter;
    private final JsonAdapter<List<JsonObj>> listOfJsonObjAdapter;

    public MainModel_PackAndObjListJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Types.newParameterizedType builds List<JsonPack> at runtime, because a class literal
        // cannot carry the generic element type.
        Type listOfPackType = Types.newParameterizedType(List.class, JsonPack.class);
        Annotations noAnnotations = Annotations.NONE;
        listOfJsonPackAdapter = moshi.adapter(listOfPackType, noAnnotations, "metadata");
        listOfJsonObjAdapter = moshi.adapter(Types.newParameterizedType(List.class, JsonObj.class), noAnnotations, "objects");
    }

    @Override
    public MainModel.PackAndObjList fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // These raw List locals hold the decoded lists. A null value means the key has not been
        // seen yet, and the checks after endObject rely on that.
        List metadata = null;
        List objects = null;

        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case 0:
                    metadata = listOfJsonPackAdapter.fromJson(reader);
                    // An explicit JSON null is rejected here. An empty array [] passes and yields
                    // an empty list.
                    if (metadata == null) {
                        throw Util.unexpectedNull("metadata", "metadata", reader);
                    }
                    break;

                case 1:
                    objects = listOfJsonObjAdapter.fromJson(reader);
                    if (objects == null) {
                        throw Util.unexpectedNull("objects", "objects", reader);
                    }
                    break;

                // An unrecognized key is consumed in full, including any nested arrays or objects,
                // leaving the reader on the next name.
                case -1:
                    reader.skipName();
                    reader.skipValue();
            }
        }

        reader.endObject();
        // metadata is checked before objects, so a body with neither key reports "metadata" as the
        // missing property.
        if (metadata == null) {
            throw Util.missingProperty("metadata", "metadata", reader);
        } else if (objects == null) {
            throw Util.missingProperty("objects", "objects", reader);
        } else {
            return new MainModel.PackAndObjList(metadata, objects);
        }
    }

    @Override
    public void toJson(JsonWriter writer, MainModel.PackAndObjList list) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Writing a null value is refused; a nullable slot needs this adapter wrapped with
        // nullSafe().
        if (list == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("metadata");
            listOfJsonPackAdapter.toJson(writer, list.getMetadata());
            writer.name("objects");
            listOfJsonObjAdapter.toJson(writer, list.getObjects());
            writer.endObject();
        }
    }

    @Override
    public String toString() {
        // Fixed label identifying the adapted nested type.
        return ComposerUtils.buildString(46, "GeneratedJsonAdapter(MainModel.PackAndObjList)", "toString(...)");
    }

}
