/*
 * Reads and writes one PointsStepsModel.Structure.Step, an object with three required integer
 * keys: "id", "lvl" and "points". A single int adapter from Moshi decodes and encodes all three.
 * During the key loop the values are held as boxed Integers so that null can mean "not seen yet".
 * After the object closes, they are checked and unboxed in the order id, lvl, points before the
 * Step is constructed.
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

public final class PointsStepsModel_Structure_StepJsonAdapter extends JsonAdapter<PointsStepsModel.Structure.Step> {
    /**
     * Positions 0, 1 and 2 are id, lvl and points in the fromJson switch.
     */
    private final Options options = Options.of("id", "lvl", "points");
    /**
     * One adapter for the primitive int type serves all three fields, because they share the same
     * JSON representation.
     */
    private final JsonAdapter<Integer> intAdapter;

    public PointsStepsModel_Structure_StepJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The "id" name is only the key this lookup is made for; the same adapter instance also
        // handles lvl and points.
        intAdapter = moshi.adapter(Integer.TYPE, Annotations.NONE, "id");
    }

    @Override
    public PointsStepsModel.Structure.Step fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // These are boxed so that null marks a key that has not been read. A JSON value of 0 is
        // still a non-null Integer and passes.
        Integer id = null;
        Integer lvl = null;
        Integer points = null;

        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case 0:
                    id = intAdapter.fromJson(reader);
                    // A JSON null for "id" is rejected as soon as it is read.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                    break;

                case 1:
                    lvl = intAdapter.fromJson(reader);
                    if (lvl == null) {
                        throw Util.unexpectedNull("lvl", "lvl", reader);
                    }
                    break;

                case 2:
                    points = intAdapter.fromJson(reader);
                    if (points == null) {
                        throw Util.unexpectedNull("points", "points", reader);
                    }
                    break;

                // Unknown keys such as "name" are skipped along with their values.
                case -1:
                    reader.skipName();
                    reader.skipValue();
            }
        }

        reader.endObject();
        // Missing keys are reported one at a time. For example, {"points":5} fails on "id" first,
        // even though lvl is also absent.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        } else {
            // Unboxing happens only after the null check, so a missing id raises missingProperty
            // rather than a NullPointerException.
            int idValue = id;
            if (lvl == null) {
                throw Util.missingProperty("lvl", "lvl", reader);
            } else {
                int lvlValue = lvl;
                if (points == null) {
                    throw Util.missingProperty("points", "points", reader);
                } else {
                    int pointsValue = points;
                    return new PointsStepsModel.Structure.Step(idValue, lvlValue, pointsValue);
                }
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, PointsStepsModel.Structure.Step step) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null Step is refused; a nullable slot needs nullSafe().
        if (step == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("id");
            // The getters return ints that are boxed for the shared Integer adapter, so all three
            // keys are always written with numbers.
            intAdapter.toJson(writer, step.getId());
            writer.name("lvl");
            intAdapter.toJson(writer, step.getLvl());
            writer.name("points");
            intAdapter.toJson(writer, step.getPoints());
            writer.endObject();
        }
    }

    @Override
    public String toString() {
        // Fixed label naming the adapted Step type.
        return ComposerUtils.buildString(53, "GeneratedJsonAdapter(PointsStepsModel.Structure.Step)", "toString(...)");
    }

}
