/*
 * Converts between JSON objects and JsonObj with Moshi, using one string adapter, one long adapter
 * and one map adapter, all fetched once in the constructor. fromJson walks the object's members
 * and matches each name against a fixed option table. It keeps each value it reads in a local
 * slot, then checks the required slots and builds JsonObj. toJson writes the six fields in a fixed
 * order. The adapter's fields are final and set only in the constructor, so no state carries from
 * one call to the next.
 */
package com.fenlero.database.jsonDatabase.model;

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
import java.lang.reflect.Type;
import java.util.Map;
import java.util.Set;

public final class JsonObjJsonAdapter extends JsonAdapter<JsonObj> {
    /**
     * Name table for selectName, which returns a name's position here, so case 0 is func and case
     * 5 is value; the order must stay in step with the switch in fromJson.
     */
    private final JsonReader.Options options;
    private final JsonAdapter<String> stringAdapter;
    private final JsonAdapter<Long> longAdapter;
    private final JsonAdapter<Map<String, Object>> nullableMapOfStringAnyAdapter;

    public JsonObjJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("func", "lec", "obj", "owner", "pck", "value");
        Set<? extends Annotation> emptySet = SetsKt.emptySet();
        this.stringAdapter = moshi.adapter(String.class, emptySet, "func");
        // Built for the primitive long type and shared by lec, obj, owner and pck.
        this.longAdapter = moshi.adapter(Long.TYPE, emptySet, "lec");
        // value is read as Map<String, Object>, so its nested values arrive as whatever Moshi's
        // Object adapter yields, such as maps, lists, strings, Double numbers and booleans.
        Type newParameterizedType = Types.newParameterizedType(Map.class, String.class, Object.class);
        Set<? extends Annotation> emptySet2 = SetsKt.emptySet();
        this.nullableMapOfStringAnyAdapter = moshi.adapter(newParameterizedType, emptySet2, "value");
    }

    @Override
    public JsonObj fromJson(JsonReader reader) throws IOException {
        Long l;
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String func = null;
        Long lec = null;
        Long obj = null;
        Long owner = null;
        Long pck = null;
        Map<String, Object> value = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // An unknown member has both its name and its whole value skipped, nested content
                // included, so the reader stays aligned on the next member.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // An explicit JSON null for a required field fails at once with unexpectedNull
                    // naming it; if a key appears twice, the later value replaces the earlier one.
                    String fromJson = this.stringAdapter.fromJson(reader);
                    if (fromJson != null) {
                        func = fromJson;
                        break;
                    } else {
                        throw Util.unexpectedNull("func", "func", reader);
                    }
                case 1:
                    Long fromJson2 = this.longAdapter.fromJson(reader);
                    if (fromJson2 != null) {
                        l = fromJson2;
                        lec = l;
                        break;
                    } else {
                        throw Util.unexpectedNull("lec", "lec", reader);
                    }
                case 2:
                    Long fromJson3 = this.longAdapter.fromJson(reader);
                    if (fromJson3 != null) {
                        l = fromJson3;
                        obj = l;
                        break;
                    } else {
                        throw Util.unexpectedNull("obj", "obj", reader);
                    }
                case 3:
                    Long fromJson4 = this.longAdapter.fromJson(reader);
                    if (fromJson4 != null) {
                        l = fromJson4;
                        owner = l;
                        break;
                    } else {
                        throw Util.unexpectedNull("owner", "owner", reader);
                    }
                case 4:
                    Long fromJson5 = this.longAdapter.fromJson(reader);
                    if (fromJson5 != null) {
                        l = fromJson5;
                        pck = l;
                        break;
                    } else {
                        throw Util.unexpectedNull("pck", "pck", reader);
                    }
                case 5:
                    // value is the only optional field: a JSON null and a missing key both leave
                    // it null.
                    value = this.nullableMapOfStringAnyAdapter.fromJson(reader);
                    break;
            }
        }
        reader.endObject();
        // Required fields are checked only after the whole object is consumed, in the order func,
        // lec, obj, owner, pck, so the error names the first one absent; e.g. an object holding
        // only func and owner reports lec.
        if (func == null) {
            throw Util.missingProperty("func", "func", reader);
        } else if (lec == null) {
            throw Util.missingProperty("lec", "lec", reader);
        } else {
            long longValue = lec.longValue();
            if (obj == null) {
                throw Util.missingProperty("obj", "obj", reader);
            }
            long longValue2 = obj.longValue();
            if (owner == null) {
                throw Util.missingProperty("owner", "owner", reader);
            }
            long longValue3 = owner.longValue();
            if (pck != null) {
                return new JsonObj(func, longValue, longValue2, longValue3, pck.longValue(), value);
            }
            throw Util.missingProperty("pck", "pck", reader);
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, JsonObj jsonObj) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null JsonObj is refused rather than written as JSON null; the message tells callers to
        // use nullSafe() when they need that.
        if (jsonObj != null) {
            jsonWriter.beginObject();
            jsonWriter.name("func");
            this.stringAdapter.toJson(jsonWriter, jsonObj.getFunc());
            jsonWriter.name("lec");
            this.longAdapter.toJson(jsonWriter, Long.valueOf(jsonObj.getLec()));
            jsonWriter.name("obj");
            this.longAdapter.toJson(jsonWriter, Long.valueOf(jsonObj.getObj()));
            jsonWriter.name("owner");
            this.longAdapter.toJson(jsonWriter, Long.valueOf(jsonObj.getOwner()));
            jsonWriter.name("pck");
            this.longAdapter.toJson(jsonWriter, Long.valueOf(jsonObj.getPck()));
            jsonWriter.name("value");
            // A null map goes through Moshi's map adapter, which handles null; whether the name
            // and a null then appear in the output depends on the writer's serializeNulls setting.
            this.nullableMapOfStringAnyAdapter.toJson(jsonWriter, jsonObj.getValue());
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        return ComposerUtils.buildString(29, "GeneratedJsonAdapter(JsonObj)", "toString(...)");
    }
}
