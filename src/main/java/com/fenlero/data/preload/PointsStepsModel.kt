package com.fenlero.data.preload

import com.squareup.moshi.JsonClass

/** The level table: the points each level starts at. */
@JsonClass(generateAdapter = true)
data class PointsStepsModel(val error: Any?, val msg: String?, val structure: Structure) {
    @JsonClass(generateAdapter = true)
    data class Structure(val points_steps_list: List<Step>) {
        /**
         * One row of the table: level lvl starts once the user has this many points.
         */
        @JsonClass(generateAdapter = true)
        data class Step(val id: Int, val lvl: Int, val points: Int)
    }
}
