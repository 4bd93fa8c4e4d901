package com.fenlero.data.datasource

import android.content.Context
import android.content.res.AssetManager
import com.squareup.moshi.Moshi

/** Reads the content that ships with the app as assets. */
class FenleroDataSource(val context: Context, val assetManager: AssetManager, val moshi: Moshi)
