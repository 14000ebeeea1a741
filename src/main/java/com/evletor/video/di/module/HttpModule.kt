package com.evletor.video.di.module

import android.app.Application
import android.content.Context
import com.evletor.common.common.AppConfig
import com.evletor.video.data.http.ApiService
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the Retrofit ApiService: base URL AppConfig.serverUrl + "/api/", Gson bodies, RxJava 2
 * Observables, and the login token sent as the Authorization header.
 */
@Module
class HttpModule {

    @Provides
    @Singleton
    fun provideOkHttpClient(application: Application): OkHttpClient =
        OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(tokenInterceptor(application))
            .build()

    @Provides
    @Singleton
    fun provideRetrofit(client: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .baseUrl(AppConfig.serverUrl.trimEnd('/') + "/api/")
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

    @Provides
    @Singleton
    fun provideApiService(retrofit: Retrofit): ApiService = retrofit.create(ApiService::class.java)

    /**
     * Reads the token on every request from "userParts"/"token", where login stores it
     * (SharePreferencesUtils.saveToken, UserInfoMgr.saveUserInfo), so a new login or a logout
     * takes effect at once. No token, no header.
     */
    private fun tokenInterceptor(application: Application) = Interceptor { chain ->
        val request = chain.request()
        val token = application.getSharedPreferences("userParts", Context.MODE_PRIVATE)
            .getString("token", "")
        if (token.isNullOrEmpty() || request.header("Authorization") != null) {
            chain.proceed(request)
        } else {
            chain.proceed(request.newBuilder().header("Authorization", token).build())
        }
    }
}
