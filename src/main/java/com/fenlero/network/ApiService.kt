package com.fenlero.network

import com.fenlero.network.model.LoginResponse
import com.fenlero.network.model.RegisterResponse
import retrofit2.http.Body
import retrofit2.http.POST

/** The app's backend, served by Retrofit. */
interface ApiService {
    @POST("user/login")
    suspend fun login(@Body body: Map<String, String>): LoginResponse

    @POST("user/register")
    suspend fun register(@Body body: Map<String, String>): RegisterResponse
}
