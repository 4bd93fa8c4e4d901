package com.fenlero.data.preload

import com.fenlero.database.jsonDatabase.model.JsonObj
import com.fenlero.database.jsonDatabase.model.JsonPack
import com.squareup.moshi.JsonClass

/** The content JSON: its packs (metadata) and their objects. */
@JsonClass(generateAdapter = true)
data class MainModel(val error: Any?, val msg: String?, val prebuild: PackAndObjList) {
    /**
     * The prebuild block: pack metadata alongside the objects of every pack, in one flat list.
     */
    @JsonClass(generateAdapter = true)
    data class PackAndObjList(val metadata: List<JsonPack>, val objects: List<JsonObj>)
}
