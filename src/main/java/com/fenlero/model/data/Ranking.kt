package com.fenlero.model.data

import androidx.annotation.DrawableRes

/** One row of the leaderboard. */
data class Ranking(
    val name: String,
    val level: String,
    val rank: Int,
    val isPro: Boolean,
    @DrawableRes val countryImage: Int,
    val isCurrentUser: Boolean,
)
