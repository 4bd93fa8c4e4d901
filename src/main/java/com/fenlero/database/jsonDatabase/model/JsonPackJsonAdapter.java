/*
 * Reads and writes JsonPack as a JSON object with Moshi, using one adapter per field type, all
 * fetched in the constructor and reused on every call. fromJson collects the nine members into
 * locals and records in an int bit mask whether the emoji key was present. It then builds JsonPack
 * in one of two ways. When emoji was read, it calls the public constructor. Otherwise it calls a
 * reflectively found constructor that takes the mask and fills in emoji's declared default. Any
 * exception raised while reading or constructing leaves unchanged through sneakyThrow, and toJson
 * writes all nine fields in a fixed order.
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
import java.lang.reflect.Constructor;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class JsonPackJsonAdapter extends JsonAdapter<JsonPack> {
    /**
     * Positions in this table are the case labels in fromJson, from 0 for available_sel_lng up to
     * 8 for version; reordering it without the switch would send values into the wrong fields.
     */
    private final JsonReader.Options options;
    private final JsonAdapter<List<String>> listOfStringAdapter;
    private final JsonAdapter<Integer> intAdapter;
    /**
     * Two String adapters are kept because emoji may be null while func must not be, and fromJson
     * treats the two results differently.
     */
    private final JsonAdapter<String> nullableStringAdapter;
    private final JsonAdapter<String> stringAdapter;
    private final JsonAdapter<Long> longAdapter;
    private final JsonAdapter<List<JsonPack.Lection>> listOfLectionAdapter;
    private final JsonAdapter<Map<String, String>> mapOfStringStringAdapter;
    /**
     * Kotlin's default-argument constructor, looked up on first need and cached here; volatile
     * makes the stored reference visible to other threads, and concurrent first calls may each
     * look it up and store an equal constructor.
     */
    private volatile Constructor<JsonPack> constructorRef;

    public JsonPackJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("available_sel_lng", "coins", "emoji", "func", "id", "lections", "name", "owner", "version");
        Type newParameterizedType = Types.newParameterizedType(List.class, String.class);
        Set<? extends Annotation> emptySet = SetsKt.emptySet();
        this.listOfStringAdapter = moshi.adapter(newParameterizedType, emptySet, "available_sel_lng");
        this.intAdapter = moshi.adapter(Integer.TYPE, emptySet, "coins");
        this.nullableStringAdapter = moshi.adapter(String.class, emptySet, "emoji");
        this.stringAdapter = moshi.adapter(String.class, emptySet, "func");
        this.longAdapter = moshi.adapter(Long.TYPE, emptySet, "id");
        this.listOfLectionAdapter = moshi.adapter(Types.newParameterizedType(List.class, JsonPack.Lection.class), emptySet, "lections");
        this.mapOfStringStringAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, String.class), emptySet, "name");
    }

    @Override
    public JsonPack fromJson(JsonReader reader) {
        // The body sits inside a catch-all so that IOException, JsonDataException and reflection
        // failures can all leave this method as they are, even though its signature declares no
        // checked exception.
        try {
            List<String> list;
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            List<String> availableSelLng = null;
            Integer coins = null;
            String emoji = null;
            String func = null;
            Long id = null;
            List<JsonPack.Lection> lections = null;
            Map<String, String> name = null;
            Long owner = null;
            Integer version = null;
            // Bit mask of parameters that should take their default: every bit starts set, and
            // only bit 2 (value 4, emoji's position) is ever cleared, so the mask ends as either
            // -1 or -5.
            int mask = -1;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        // An explicit JSON null for any required member fails at once with
                        // unexpectedNull naming the field; a repeated key overwrites the earlier
                        // value.
                        List<String> fromJson = this.listOfStringAdapter.fromJson(reader);
                        if (fromJson != null) {
                            list = fromJson;
                            availableSelLng = list;
                            break;
                        } else {
                            throw Util.unexpectedNull("available_sel_lng", "available_sel_lng", reader);
                        }
                    case 1:
                        Integer fromJson2 = this.intAdapter.fromJson(reader);
                        if (fromJson2 != null) {
                            coins = fromJson2;
                            break;
                        } else {
                            throw Util.unexpectedNull("coins", "coins", reader);
                        }
                    case 2:
                        emoji = this.nullableStringAdapter.fromJson(reader);
                        // 4294967291 cast to int is -5, which equals ~4, so ANDing clears bit 2
                        // and records that emoji was supplied, even when its value was JSON null.
                        mask &= (int) 4294967291L;
                        break;
                    case 3:
                        String fromJson3 = this.stringAdapter.fromJson(reader);
                        if (fromJson3 != null) {
                            func = fromJson3;
                            break;
                        } else {
                            throw Util.unexpectedNull("func", "func", reader);
                        }
                    case 4:
                        Long fromJson4 = this.longAdapter.fromJson(reader);
                        if (fromJson4 != null) {
                            id = fromJson4;
                            break;
                        } else {
                            throw Util.unexpectedNull("id", "id", reader);
                        }
                    case 5:
                        List<JsonPack.Lection> fromJson5 = this.listOfLectionAdapter.fromJson(reader);
                        if (fromJson5 != null) {
                            lections = fromJson5;
                            break;
                        } else {
                            throw Util.unexpectedNull("lections", "lections", reader);
                        }
                    case 6:
                        Map<String, String> fromJson6 = this.mapOfStringStringAdapter.fromJson(reader);
                        if (fromJson6 != null) {
                            name = fromJson6;
                            break;
                        } else {
                            throw Util.unexpectedNull("name", "name", reader);
                        }
                    case 7:
                        Long fromJson7 = this.longAdapter.fromJson(reader);
                        if (fromJson7 != null) {
                            owner = fromJson7;
                            break;
                        } else {
                            throw Util.unexpectedNull("owner", "owner", reader);
                        }
                    case 8:
                        Integer fromJson8 = this.intAdapter.fromJson(reader);
                        if (fromJson8 != null) {
                            version = fromJson8;
                            break;
                        } else {
                            throw Util.unexpectedNull("version", "version", reader);
                        }
                }
            }
            reader.endObject();
            // mask equals -5 only when the emoji key appeared, so every argument is known and the
            // public constructor is used; e.g. emoji: null takes this branch and yields a null
            // emoji, while a missing emoji key goes to the reflective branch.
            if (mask == ((int) 4294967291L)) {
                // Missing required members are reported in table order, and the first absent one
                // ends the read with missingProperty.
                if (availableSelLng == null) {
                    throw Util.missingProperty("available_sel_lng", "available_sel_lng", reader);
                } else if (coins == null) {
                    throw Util.missingProperty("coins", "coins", reader);
                } else {
                    int intValue = coins.intValue();
                    if (func == null) {
                        throw Util.missingProperty("func", "func", reader);
                    } else if (id == null) {
                        throw Util.missingProperty("id", "id", reader);
                    } else {
                        long longValue = id.longValue();
                        if (lections == null) {
                            throw Util.missingProperty("lections", "lections", reader);
                        } else if (name == null) {
                            throw Util.missingProperty("name", "name", reader);
                        } else if (owner == null) {
                            throw Util.missingProperty("owner", "owner", reader);
                        } else {
                            long longValue2 = owner.longValue();
                            if (version != null) {
                                return new JsonPack(availableSelLng, intValue, emoji, func, longValue, lections, name, longValue2, version.intValue());
                            }
                            throw Util.missingProperty("version", "version", reader);
                        }
                    }
                }
            } else {
                // A cached constructor skips the reflective lookup on every call after the first.
                Constructor<JsonPack> constructor = this.constructorRef;
                if (constructor == null) {
                    Class<JsonPack> cls = JsonPack.class;
                    // The parameter list is the nine field types in declaration order, then an int
                    // mask and the marker class; it must match JsonPack's declared parameters
                    // exactly, or getDeclaredConstructor throws NoSuchMethodException, which
                    // leaves through the catch unchanged.
                    constructor = cls.getDeclaredConstructor(List.class, Integer.TYPE, String.class, String.class, Long.TYPE, List.class, Map.class, Long.TYPE, Integer.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = constructor;
                    Intrinsics.checkNotNullExpressionValue(constructor, "also(...)");
                }
                // Eleven slots: the nine field values at indexes 0 to 8, the mask at 9 and a null
                // marker at 10.
                Object[] objArr = new Object[11];
                // The same required-field checks as the other branch run here, in the same order,
                // while the array is filled.
                if (availableSelLng == null) {
                    throw Util.missingProperty("available_sel_lng", "available_sel_lng", reader);
                }
                objArr[0] = availableSelLng;
                if (coins != null) {
                    objArr[1] = Integer.valueOf(coins.intValue());
                    // emoji is always null on this path; because bit 2 of the mask is still set,
                    // the constructor replaces this slot with emoji's declared default.
                    objArr[2] = emoji;
                    if (func == null) {
                        throw Util.missingProperty("func", "func", reader);
                    }
                    objArr[3] = func;
                    if (id == null) {
                        throw Util.missingProperty("id", "id", reader);
                    }
                    objArr[4] = Long.valueOf(id.longValue());
                    if (lections != null) {
                        objArr[5] = lections;
                        if (name == null) {
                            throw Util.missingProperty("name", "name", reader);
                        }
                        objArr[6] = name;
                        if (owner != null) {
                            objArr[7] = Long.valueOf(owner.longValue());
                            if (version != null) {
                                objArr[8] = Integer.valueOf(version.intValue());
                                objArr[9] = Integer.valueOf(mask);
                                objArr[10] = null;
                                // If JsonPack's constructor itself throws, newInstance wraps that
                                // exception in InvocationTargetException, and the catch passes the
                                // wrapper on as it is.
                                JsonPack newInstance = constructor.newInstance(objArr);
                                Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
                                return newInstance;
                            }
                            throw Util.missingProperty("version", "version", reader);
                        }
                        throw Util.missingProperty("owner", "owner", reader);
                    }
                    throw Util.missingProperty("lections", "lections", reader);
                }
                throw Util.missingProperty("coins", "coins", reader);
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword is there only so the compiler sees that
            // this path ends.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, JsonPack jsonPack) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null JsonPack is refused with an exception; callers that want JSON null must wrap this
        // adapter with nullSafe().
        if (jsonPack != null) {
            jsonWriter.beginObject();
            jsonWriter.name("available_sel_lng");
            this.listOfStringAdapter.toJson(jsonWriter, jsonPack.getAvailable_sel_lng());
            jsonWriter.name("coins");
            this.intAdapter.toJson(jsonWriter, Integer.valueOf(jsonPack.getCoins()));
            jsonWriter.name("emoji");
            // emoji goes through the nullable adapter, so a null emoji is written as JSON null or
            // dropped, depending on the writer's serializeNulls setting.
            this.nullableStringAdapter.toJson(jsonWriter, jsonPack.getEmoji());
            jsonWriter.name("func");
            this.stringAdapter.toJson(jsonWriter, jsonPack.getFunc());
            jsonWriter.name("id");
            this.longAdapter.toJson(jsonWriter, Long.valueOf(jsonPack.getId()));
            jsonWriter.name("lections");
            this.listOfLectionAdapter.toJson(jsonWriter, jsonPack.getLections());
            jsonWriter.name("name");
            this.mapOfStringStringAdapter.toJson(jsonWriter, jsonPack.getName());
            jsonWriter.name("owner");
            this.longAdapter.toJson(jsonWriter, Long.valueOf(jsonPack.getOwner()));
            jsonWriter.name("version");
            this.intAdapter.toJson(jsonWriter, Integer.valueOf(jsonPack.getVersion()));
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        return ComposerUtils.buildString(30, "GeneratedJsonAdapter(JsonPack)", "toString(...)");
    }

    // Rethrows any exception unchanged, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so no throws clause is needed; the
        // cast is erased at run time and the original Throwable is thrown with its type intact.
        throw (T) thrown;
    }
}
