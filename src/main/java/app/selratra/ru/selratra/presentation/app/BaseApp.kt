/*
 * Sets up the application object: it installs MultiDex, publishes itself as a static instance,
 * sets a global RxJava error handler and registers the shared Picasso instance. It builds one
 * AppComponent lazily on first access and exposes it under many property and method names. It also
 * owns the queue of navigation commands.
 */
package app.selratra.ru.selratra.presentation.app

import android.app.Application
import android.content.Context
import androidx.multidex.MultiDex
import app.flavor.diskCache
import app.flavor.httpClient
import com.squareup.picasso.Picasso
import di.AppComponent
import m8.n_2
import mappers.HouseMapper
import io.reactivex.plugins.RxJavaPlugins
import router.Command

class BaseApp : Application() {

    /**
     * The JVM name keeps this getter from clashing with getAppComponent() below; imageLoader's
     * getter is renamed for the same reason, to avoid getImageLoader().
     */
    @get:JvmName("appComponentValue")
    val appComponent: AppComponent by lazy { n_2(20, this).invoke() as AppComponent }

    // The screens reach the one component under these names as well.
    @get:JvmName("imageLoaderValue")
    val imageLoader: AppComponent get() = appComponent
    val imageLoaderApp: AppComponent get() = appComponent
    val component: AppComponent get() = appComponent
    val diComponent: AppComponent get() = appComponent
    val container: AppComponent get() = appComponent
    fun getAppComponent(): AppComponent = appComponent
    fun appComponent(): AppComponent = appComponent
    fun getImageLoader(): AppComponent = appComponent
    fun imageLoader(): AppComponent = appComponent
    fun injector(): AppComponent = appComponent

    /** Navigation commands queued for the screen host (BaseActivity), run once its fragments resume. */
    val registry = NavigationRegistry()

    companion object {
        // Set in onCreate; reading it earlier throws.
        lateinit var instance: BaseApp

        @JvmStatic
        fun getContext(): Context = instance
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned first in onCreate so that code reached from here can already use instance.
        instance = this



        // Receives, process-wide, the errors that RxJava cannot deliver to any subscriber.
        RxJavaPlugins.setErrorHandler(HouseMapper(26))

        val builder = Picasso.Builder(this)
        builder.downloader(httpClient)
        builder.memoryCache(diskCache)
        // Picasso accepts a singleton only once and before its first use, so this must run here at
        // startup.
        Picasso.setSingletonInstance(builder.build())
    }
}

/** Holds the queue of navigation commands that BaseActivity runs. */
class NavigationRegistry {
    val queue = CommandQueue()
}

class CommandQueue {
    /**
     * Each entry is one batch of commands, kept in insertion order.
     */
    val commands = ArrayList<Array<Command>>()
}
