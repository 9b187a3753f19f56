/*
 * Builds one shared Retrofit instance for the server the first time the object is used, and hands
 * out API proxies from it. The base address and the image address are read only at that moment, so
 * reassigning BASE_URL later changes neither.
 */
package com.selnonor.aurum.mipay.merchant.dcms.api

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object DcmsApiClient {

    private const val LIVE_SERVER_UAT = "http://203.0.113.10:5670/"

    // The setting "mipay.server" points it at another address (the backend stand-in)
    var BASE_URL : String = System.getProperty("mipay.server") ?: LIVE_SERVER_UAT
    val IMG_URL = BASE_URL + "static/"
    private lateinit var retrofit: Retrofit
    private val client: OkHttpClient

    init {
        val interceptor = HttpLoggingInterceptor()
        interceptor.level = HttpLoggingInterceptor.Level.NONE
        // Keep bearer tokens out of the request log
        interceptor.redactHeader("Authorization")
        // Every call gets six-minute connect, read and write timeouts.
        client = OkHttpClient.Builder()
            .addInterceptor(interceptor)
            .connectTimeout(6, TimeUnit.MINUTES)
            .readTimeout(6, TimeUnit.MINUTES)
            .writeTimeout(6, TimeUnit.MINUTES).build()
        // This must run after client is assigned, because createInstance passes client to
        // Retrofit.
        createInstance()
    }

    private fun createInstance() {
        val retrofit = Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()
        DcmsApiClient.retrofit = retrofit
    }

    /**
     * Each call builds a new proxy over the one shared Retrofit instance.
     */
    fun dcmsApi(): DcmsAPI {
        return retrofit.create(DcmsAPI::class.java)
    }
}
