package com.fenlero.network

/** Google's text-to-speech service, served by Retrofit. */
interface GoogleTTSAPI
