/*
 * Reads and writes PreloadModel.Prebuild: a "metadata" array of Prebuild.Metadata and an "objects"
 * array of Prebuild.Object. Both arrays are required. Each is decoded through a parameterized List
 * adapter, so Moshi converts every element with that element type's own adapter. A null value
 * fails as soon as it is read. A missing key fails after the object closes, with metadata checked
 * before objects. toJson writes metadata first, then objects.
 */
package com.fenlero.data.preload;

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

public final class PreloadModel_PrebuildJsonAdapter extends JsonAdapter<PreloadModel.Prebuild> {
    /**
     * selectName returns 0 for "metadata", 1 for "objects" and -1 for any other key.
     */
    private final Options options = Options.of("metadata", "objects");
    private final JsonAdapter<List<PreloadModel.Prebuild.Metadata>> listOfMetadataAdapter;
    private final JsonAdapter<List<PreloadModel.Prebuild.Object>> listOfObjectAdapter;

    public PreloadModel_PrebuildJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // A runtime-built List<Metadata> type is needed because class literals lose generic
        // arguments.
        Type listOfMetadataType = Types.newParameterizedType(List.class, PreloadModel.Prebuild.Metadata.class);
        Annotations noAnnotations = Annotations.NONE;
        listOfMetadataAdapter = moshi.adapter(listOfMetadataType, noAnnotations, "metadata");
        // Prebuild.Object here is the nested model class, not java.lang.Object.
        listOfObjectAdapter = moshi.adapter(Types.newParameterizedType(List.class, PreloadModel.Prebuild.Object.class), noAnnotations, "objects");
    }

    @Override
    public PreloadModel.Prebuild fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Raw Lists stay null until their keys are read; a null after the loop means the key was
        // missing.
        List metadata = null;
        List objects = null;

        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case 0:
                    metadata = listOfMetadataAdapter.fromJson(reader);
                    // "metadata": null fails here, while "metadata": [] passes as an empty list.
                    if (metadata == null) {
                        throw Util.unexpectedNull("metadata", "metadata", reader);
                    }
                    break;

                case 1:
                    objects = listOfObjectAdapter.fromJson(reader);
                    if (objects == null) {
                        throw Util.unexpectedNull("objects", "objects", reader);
                    }
                    break;

                // An unrecognized key is consumed with its entire value, so the loop stays aligned
                // on names.
                case -1:
                    reader.skipName();
                    reader.skipValue();
            }
        }

        reader.endObject();
        // For example, {"objects":[]} passes the loop but fails here because "metadata" is
        // missing.
        if (metadata == null) {
            throw Util.missingProperty("metadata", "metadata", reader);
        } else if (objects == null) {
            throw Util.missingProperty("objects", "objects", reader);
        } else {
            return new PreloadModel.Prebuild(metadata, objects);
        }
    }

    @Override
    public void toJson(JsonWriter writer, PreloadModel.Prebuild prebuild) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null Prebuild is rejected; use nullSafe() to allow writing null.
        if (prebuild == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("metadata");
            listOfMetadataAdapter.toJson(writer, prebuild.getMetadata());
            writer.name("objects");
            listOfObjectAdapter.toJson(writer, prebuild.getObjects());
            writer.endObject();
        }
    }

    @Override
    public String toString() {
        // Fixed label naming PreloadModel.Prebuild as the adapted type.
        return ComposerUtils.buildString(43, "GeneratedJsonAdapter(PreloadModel.Prebuild)", "toString(...)");
    }

}
