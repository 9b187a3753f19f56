/*
 * Builds two Retrofit instances with Gson conversion, each over its own OkHttp client, and hands
 * out proxies for the app's API interfaces. The init block creates both clients and then calls
 * createInstance, which rebuilds both Retrofit objects from the current BASE_URL. changeUrl and
 * createSecondaryInstance update BASE_URL and then rebuild. protocolApi uses the second instance;
 * every other accessor uses the main one.
 */
package com.selnonor.aurum.mipay.merchant.api

import com.selnonor.aurum.mipay.merchant.api.interfaces.BankApi
import com.selnonor.aurum.mipay.merchant.api.interfaces.HomeApi
import com.selnonor.aurum.mipay.merchant.api.interfaces.LoginApi
import com.selnonor.aurum.mipay.merchant.api.interfaces.MoneyTransferApi
import com.selnonor.aurum.mipay.merchant.api.interfaces.ProtocolApi
import com.selnonor.aurum.mipay.merchant.api.interfaces.SignUpAPi
import com.selnonor.aurum.mipay.merchant.api.interfaces.UsersApi
import com.selnonor.aurum.mipay.merchant.dcms.api.DcmsAPI
import java.util.Collections
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiClient {
    private const val LIVE_SERVER = "https://app.merchant-server.example:7002/mipayservices/"
    private const val LOCAL_SERVER = "http://192.168.0.150:9382/"
    private const val LOCAL_SERVER_1 = "http://192.168.0.165:9395/"
    private const val UAT_SERVER = "http://203.0.113.149:7001/mipayservices/"
    private const val LIVE_SERVER_2 = "https://203.0.113.147:7002/mipayservices/"
    private const val ngrok = "https://dev-tunnel.example/"
    // The setting that points the main and upload servers at another address (the backend stand-in)
    private val SERVER_SETTING: String? = System.getProperty("mipay.server")
    private lateinit var retrofit: Retrofit
    private lateinit var protocolRetrofit: Retrofit
    /**
     * Assigning this directly does not rebuild retrofit, so proxies keep the old base until
     * createInstance runs; IMG_URL, by contrast, follows it at once.
     */
    var BASE_URL: String = SERVER_SETTING ?: LIVE_SERVER

    val IMG_URL: String get() = "$BASE_URL" + "static/"

    private lateinit var client: OkHttpClient
    private lateinit var protocolClient: OkHttpClient

    /**
     * Retrofit rejects a base URL whose path does not end in "/", so every value reaching BASE_URL
     * needs that trailing slash; both lateinit clients must already be set.
     */
    private fun createInstance() {
        retrofit = Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()

        // The protocol API always talks to the secondary server over HTTP/1.1
        protocolRetrofit = Retrofit.Builder()
            .baseUrl(SERVER_SETTING ?: LIVE_SERVER_2)
            .addConverterFactory(GsonConverterFactory.create())
            .client(protocolClient)
            .build()
    }

    /**
     * Skips SERVER_SETTING, so with no setting, both instances end up on the same server.
     */
    fun createSecondaryInstance() {
        BASE_URL = LIVE_SERVER_2
        createInstance()
    }

    /**
     * Property initializers declared above run first, so BASE_URL is ready before createInstance.
     */
    init {
        val httpLoggingInterceptor = HttpLoggingInterceptor()
        // Level NONE means the interceptor logs nothing.
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
        client = OkHttpClient.Builder().addInterceptor(httpLoggingInterceptor)
            .connectTimeout(6, TimeUnit.MINUTES)
            .readTimeout(6, TimeUnit.MINUTES)
            .writeTimeout(6, TimeUnit.MINUTES)
            .build()

        protocolClient = OkHttpClient.Builder().addInterceptor(httpLoggingInterceptor)
            .protocols(Collections.singletonList(Protocol.HTTP_1_1))
            .connectTimeout(6, TimeUnit.MINUTES)
            .readTimeout(6, TimeUnit.MINUTES)
            .writeTimeout(6, TimeUnit.MINUTES)
            .build()
        // Must come after both client assignments, or reading the lateinit clients throws.
        createInstance()
    }

    /**
     * Only the main instance depends on url; the protocol instance is rebuilt with the same base.
     */
    fun changeUrl(url: String) {
        BASE_URL = url;
        createInstance()
    }

    /**
     * Each call makes a new proxy bound to the current retrofit, so callers should fetch again
     * after a URL change.
     */
    fun signUpApi(): SignUpAPi {
        return retrofit.create(SignUpAPi::class.java)
    }

    fun protocolApi(): ProtocolApi {
        return protocolRetrofit.create(ProtocolApi::class.java)
    }

    fun loginApi(): LoginApi {
        return retrofit.create(LoginApi::class.java)
    }

    fun bankApi(): BankApi {
        return retrofit.create(BankApi::class.java)
    }

    fun homeApi(): HomeApi {
        return retrofit.create(HomeApi::class.java)
    }

    fun moneyTransferApi(): MoneyTransferApi {
        return retrofit.create(MoneyTransferApi::class.java)
    }

    fun usersApi(): UsersApi {
        return retrofit.create(UsersApi::class.java)
    }

    fun dcmsApi(): DcmsAPI {
        return retrofit.create(DcmsAPI::class.java)
    }
}
