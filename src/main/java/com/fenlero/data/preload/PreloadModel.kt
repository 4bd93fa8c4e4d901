package com.fenlero.data.preload

import com.squareup.moshi.JsonClass

/** A prebuilt content answer: its metadata and objects (the shape of PreloadModelJsonAdapter). */
@JsonClass(generateAdapter = true)
data class PreloadModel(val error: Any?, val msg: String?, val prebuild: Prebuild) {
    /**
     * Metadata and Object hold no fields, so no value of an entry is kept; only the list lengths
     * are.
     */
    @JsonClass(generateAdapter = true)
    data class Prebuild(val metadata: List<Metadata>, val objects: List<Object>) {
        /** An entry of the metadata list; the adapters name no fields of it. */
        class Metadata

        /** An entry of the objects list; the adapters name no fields of it. */
        class Object
    }
}
