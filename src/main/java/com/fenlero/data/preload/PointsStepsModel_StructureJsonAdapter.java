/*
 * Reads and writes PointsStepsModel.Structure, an object with a single required key,
 * "points_steps_list", whose value is an array of Step objects. The array is handled by a
 * List<Step> adapter obtained from Moshi, which decodes each element with the Step adapter.
 * Unknown keys are skipped. A missing or null list is rejected, but an empty array is accepted.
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
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.internal.Util;

public final class PointsStepsModel_StructureJsonAdapter extends JsonAdapter<PointsStepsModel.Structure> {
    /**
     * This is the only recognized key, so selectName returns either 0 or -1.
     */
    private final Options options = Options.of("points_steps_list");
    private final JsonAdapter<List<PointsStepsModel.Structure.Step>> listOfStepAdapter;

    public PointsStepsModel_StructureJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The parameterized List<Step> type lets Moshi choose the element adapter for each entry
        // in the array.
        listOfStepAdapter = moshi.adapter(Types.newParameterizedType(List.class, PointsStepsModel.Structure.Step.class), Annotations.NONE, "points_steps_list");
    }

    @Override
    public PointsStepsModel.Structure fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // This stays null until the key is read; the check after endObject uses that to detect a
        // missing key.
        List pointsStepsList = null;

        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case 0:
                    pointsStepsList = listOfStepAdapter.fromJson(reader);
                    // "points_steps_list": null fails here, while "points_steps_list": [] gives an
                    // empty list.
                    if (pointsStepsList == null) {
                        throw Util.unexpectedNull("points_steps_list", "points_steps_list", reader);
                    }
                    break;

                // Skips unrelated keys together with their values, including nested structures.
                case -1:
                    reader.skipName();
                    reader.skipValue();
            }
        }

        reader.endObject();
        // For example, an empty object {} reaches this branch and reports "points_steps_list" as
        // missing.
        if (pointsStepsList == null) {
            throw Util.missingProperty("points_steps_list", "points_steps_list", reader);
        } else {
            return new PointsStepsModel.Structure(pointsStepsList);
        }
    }

    @Override
    public void toJson(JsonWriter writer, PointsStepsModel.Structure structure) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null Structure cannot be written directly; nullSafe() is required for that.
        if (structure == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("points_steps_list");
            listOfStepAdapter.toJson(writer, structure.getPoints_steps_list());
            writer.endObject();
        }
    }

    @Override
    public String toString() {
        // Label text naming the adapted type.
        return ComposerUtils.buildString(48, "GeneratedJsonAdapter(PointsStepsModel.Structure)", "toString(...)");
    }

}
