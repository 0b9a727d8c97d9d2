package app.network

import android.app.Application
import app.AppContext
import com.dorvetor.screenmirroring.miracast.sharescreen.R
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File

/**
 * Network module of the app component: one OkHttp client with a disk cache, and Retrofit services
 * over the config server whose address is the api_base_url setting.
 */
object ApiModule {
    fun provideHttpClient(application: Application): OkHttpClient =
        OkHttpClient.Builder().cache(Cache(File(application.cacheDir, "http"), 10L * 1024 * 1024)).build()

    fun <T> provideService(client: OkHttpClient, service: Class<T>): T =
        Retrofit.Builder()
            .baseUrl(AppContext.application.getString(R.string.api_base_url))
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(service)
}
