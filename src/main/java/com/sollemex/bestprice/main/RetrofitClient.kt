package com.sollemex.bestprice.main

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

// The status/version server's address; runs and tests point the system property at a local server.
private val UrlBase: String get() = System.getProperty("bestprice.server.url", "https://www.appmaker.example/")

class RetrofitClient {

    var retrofit: Retrofit? = null

    /**
     * Each read builds a fresh instance on UrlBase and overwrites retrofit.
     */
    val client: Retrofit
        get() {
            retrofit = Retrofit.Builder()
                .baseUrl(UrlBase)
                .addConverterFactory(GsonConverterFactory.create()).build()

            return retrofit!!
        }
}
