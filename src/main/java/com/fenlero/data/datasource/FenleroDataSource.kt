package com.fenlero.data.datasource

import android.content.Context
import android.content.res.AssetManager
import com.fenlero.data.preload.MainModel
import com.fenlero.data.preload.PointsStepsModel
import com.squareup.moshi.Moshi
import okio.buffer
import okio.source

/** Reads the content that ships with the app as assets. */
class FenleroDataSource(val context: Context, val assetManager: AssetManager, val moshi: Moshi) {
    /** The packs and their words that ship with the app (assets/content.json). */
    fun readContent(): MainModel = assetManager.open("content.json").use { input ->
        moshi.adapter(MainModel::class.java).fromJson(input.source().buffer())!!
    }

    /** The level table: the points each level reaches up to (assets/points_steps.json). */
    fun readPointsSteps(): PointsStepsModel = assetManager.open("points_steps.json").use { input ->
        moshi.adapter(PointsStepsModel::class.java).fromJson(input.source().buffer())!!
    }
}
