/*
 * Converts JSON objects to and from MainModel with Moshi. fromJson reads the object's keys in one
 * pass and sends "error", "msg" and "prebuild" to three delegate adapters built in the
 * constructor. toJson writes the same three keys back in a fixed order. Only "prebuild" is
 * required; "error" and "msg" may be absent or null and then stay null. The nested "prebuild"
 * object is read and written by the adapter Moshi supplies for MainModel.PackAndObjList, so this
 * class handles only the outer object.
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

public final class MainModelJsonAdapter extends JsonAdapter<MainModel> {
    /**
     * The order of these keys sets the indexes selectName returns in fromJson: 0 for error, 1 for
     * msg, 2 for prebuild. If the list is reordered, the switch cases must be renumbered to match.
     */
    private final Options options = Options.of("error", "msg", "prebuild");
    /**
     * Typed as Object, so "error" accepts any JSON value (string, number, object or array) in
     * whatever form Moshi's generic Object adapter produces.
     */
    private final JsonAdapter<Object> nullableAnyAdapter;
    private final JsonAdapter<String> nullableStringAdapter;
    private final JsonAdapter<MainModel.PackAndObjList> packAndObjListAdapter;

    /**
     * Each delegate is looked up once here and reused for every read and write. The last argument
     * names the JSON key that adapter serves.
     */
    public MainModelJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Annotations noAnnotations = Annotations.NONE;
        nullableAnyAdapter = moshi.adapter(Object.class, noAnnotations, "error");
        nullableStringAdapter = moshi.adapter(String.class, noAnnotations, "msg");
        packAndObjListAdapter = moshi.adapter(MainModel.PackAndObjList.class, noAnnotations, "prebuild");
    }

    @Override
    public MainModel fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Object error = null;
        String msg = null;
        MainModel.PackAndObjList prebuild = null;

        // Keys may arrive in any order. A repeated key overwrites the earlier value, so the last
        // occurrence wins.
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case 0:
                    error = nullableAnyAdapter.fromJson(reader);
                    break;

                case 1:
                    msg = nullableStringAdapter.fromJson(reader);
                    break;

                case 2:
                    prebuild = packAndObjListAdapter.fromJson(reader);
                    // An explicit JSON null for "prebuild" fails at once instead of being treated
                    // as absent.
                    if (prebuild == null) {
                        throw Util.unexpectedNull("prebuild", "prebuild", reader);
                    }
                    break;

                // selectName returns -1 for a key not listed in options, such as "extra". Both its
                // name and its value are skipped so the reader is positioned on the next key.
                case -1:
                    reader.skipName();
                    reader.skipValue();
            }
        }

        reader.endObject();
        // Catches input that never contained "prebuild". For example, {"msg":"ok"} fails here
        // after the object is closed.
        if (prebuild == null) {
            throw Util.missingProperty("prebuild", "prebuild", reader);
        } else {
            return new MainModel(error, msg, prebuild);
        }
    }

    @Override
    public void toJson(JsonWriter writer, MainModel model) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null model is rejected. A caller that must write null has to wrap this adapter with
        // nullSafe(), as the message says.
        if (model == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("error");
            // error and msg may be null. Whether their names are written with a null value depends
            // on the writer's serializeNulls setting.
            nullableAnyAdapter.toJson(writer, model.getError());
            writer.name("msg");
            nullableStringAdapter.toJson(writer, model.getMsg());
            writer.name("prebuild");
            packAndObjListAdapter.toJson(writer, model.getPrebuild());
            writer.endObject();
        }
    }

    @Override
    public String toString() {
        // Returns a fixed label naming this adapter's target type.
        return ComposerUtils.buildString(31, "GeneratedJsonAdapter(MainModel)", "toString(...)");
    }

}
