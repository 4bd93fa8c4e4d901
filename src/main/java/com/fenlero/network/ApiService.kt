package com.fenlero.network

import com.fenlero.model.data.network.NRRemoteConfig
import com.fenlero.network.model.CouponResponse
import com.fenlero.network.model.LoginResponse
import com.fenlero.network.model.ProfileResponse
import com.fenlero.network.model.RankingResponse
import com.fenlero.network.model.RegisterResponse
import retrofit2.http.Body
import retrofit2.http.POST

/** The app's backend, served by Retrofit. */
interface ApiService {
    /**
     * Every body is a map of strings. A non-2xx reply makes Retrofit throw HttpException, while a
     * 2xx reply reports failure through error and msg.
     */
    @POST("user/login")
    suspend fun login(@Body body: Map<String, String>): LoginResponse

    /**
     * Answers with the same fields as login.
     */
    @POST("user/register")
    suspend fun register(@Body body: Map<String, String>): RegisterResponse

    @POST("user/update")
    suspend fun updateProfile(@Body body: Map<String, String>): ProfileResponse

    /** The body holds "userid" and "avatar", the image in Base64. */
    @POST("user/avatar")
    suspend fun updateAvatar(@Body body: Map<String, String>): ProfileResponse

    /** The users ranked around "userid": the own row with its neighbours. */
    @POST("user/ranking")
    suspend fun userRanking(@Body body: Map<String, String>): RankingResponse

    /** The best-ranked users. */
    @POST("user/top")
    suspend fun topRanking(@Body body: Map<String, String>): RankingResponse

    /** Starts a learning session: "userid", "study_lang" (the device's), "learning_lang". */
    @POST("session/init")
    suspend fun initSession(@Body body: Map<String, String>): NRRemoteConfig

    /**
     * The reply stays a loose map, so Moshi hands any JSON number in it over as a Double.
     */
    @POST("session/pause")
    suspend fun pauseOrContinueSession(@Body body: Map<String, String>): Map<String, Any>

    /** The referral code a started learning session came with: "session_id", "referral_code". */
    @POST("session/referral")
    suspend fun referralSession(@Body body: Map<String, String>): Map<String, Any>
    /** Redeems a coupon code: "userid", "code", "sel" (the learning language). */
    @POST("coupon/redeem")
    suspend fun redeemCoupon(@Body body: Map<String, String>): CouponResponse
}
