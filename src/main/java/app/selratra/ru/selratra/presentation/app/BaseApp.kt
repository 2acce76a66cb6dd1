package app.selratra.ru.selratra.presentation.app

import android.app.Application
import android.content.Context
import androidx.multidex.MultiDex
import app.flavor.diskCache
import app.flavor.httpClient
import cache.CacheHolder
import com.squareup.picasso.Picasso
import di.AppComponent
import mappers.HouseMapper
import network.tls.UrlUtils

class BaseApp : Application() {

    val appComponent: AppComponent by lazy { AppComponent(this) }
    /**
     * A nested CacheHolder is passed as the second argument; the numbers are used as given.
     */
    val cacheHolder = CacheHolder(20, CacheHolder(21))

    companion object {
        // Assigned in onCreate; any access before that throws
        // UninitializedPropertyAccessException.
        lateinit var instance: BaseApp
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Must run in attachBaseContext, before any class from a secondary dex is loaded.
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        instance = this



        UrlUtils.houseMapper = HouseMapper(26)

        val builder = Picasso.Builder(this)
        builder.downloader(httpClient)
        builder.memoryCache(diskCache)
        // setSingletonInstance throws if the singleton was already created, so this must run
        // before any Picasso.get() call.
        Picasso.setSingletonInstance(builder.build())
    }
}
