package com.fenlero.network

/** The app's backend, served by Retrofit. */
interface ApiService
