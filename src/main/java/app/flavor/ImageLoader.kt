/*
 * Sets up Picasso helpers: a lazily built OkHttp downloader with a disk cache, a lazily built
 * in-memory LruCache, and ImageView extensions that load a url, clear or hide the view on empty
 * input, and report failures. JvmName gives Java callers the class name ImageLoaderKt. In
 * loadImage$default, the 2 bit of mask drops the placeholder, so mask 2 loads with none.
 */
@file:JvmName("ImageLoaderKt")

package app.flavor

import android.view.View
import android.widget.ImageView
import app.selratra.ru.selratra.presentation.app.BaseApp
import com.squareup.picasso.Callback
import com.squareup.picasso.Downloader
import com.squareup.picasso.LruCache
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import okhttp3.Cache
import okhttp3.OkHttpClient
import java.io.File

// The app's image loading: Picasso, set up by BaseApp with this downloader and memory cache.

/** Downloads images through OkHttp with a 50 MB disk cache in the app's cache folder. */
val httpClient: Downloader by lazy {
    // Built on first access, so BaseApp.instance must be set by then. 50L * 1024 * 1024 is
    // 52,428,800 bytes, computed as a Long.
    OkHttp3Downloader(
        OkHttpClient.Builder()
            .cache(Cache(File(BaseApp.instance.cacheDir, "picasso-cache"), 50L * 1024 * 1024))
            .build()
    )
}

/** The decoded images kept in memory. */
val diskCache: com.squareup.picasso.Cache by lazy { LruCache(BaseApp.instance) }

/** Loads the image at url into the view; an empty url clears it. */
@JvmOverloads
fun ImageView.loadImage(url: String?, placeholder: Int? = null) {
    // Null and empty urls never reach Picasso.
    if (url.isNullOrEmpty()) {
        if (placeholder != null) setImageResource(placeholder) else setImageDrawable(null)
        return
    }
    val request = Picasso.get().load(url)
    // The placeholder shows while loading and also replaces a failed image.
    if (placeholder != null) request.placeholder(placeholder).error(placeholder)
    request.into(this)
}

/** Java form with Kotlin-style defaults (mask bit 1: no placeholder). */
@JvmName("loadImage\$default")
fun loadImageWithMask(view: ImageView, url: String?, placeholder: Int?, mask: Int) =
    view.loadImage(url, if (mask and 2 != 0) null else placeholder)

/** Loads the image; onError gets the failure when the image cannot be loaded. */
fun load(view: ImageView, url: String?, onError: ((Exception) -> Unit)?, mask: Int) {
    if (url.isNullOrEmpty()) {
        // An empty url fails at once, without touching the view.
        onError?.invoke(IllegalArgumentException("No image url"))
        return
    }
    Picasso.get().load(url).into(view, object : Callback {
        override fun onSuccess() {}
        // Success is not reported; only a failure reaches onError, when one is given.
        override fun onError(e: Exception) {
            onError?.invoke(e)
        }
    })
}

/** Shows and loads the image, or hides the view when there is no url. */
fun ImageView.loadImageOrHide(url: String?) {
    visibility = if (url.isNullOrEmpty()) View.GONE else View.VISIBLE
    if (!url.isNullOrEmpty()) loadImage(url)
}

/** load for callers that reach it through an object. */
object ImageLoader {
    @JvmStatic
    fun load(view: ImageView, url: String?, onError: ((Exception) -> Unit)?, mask: Int) = app.flavor.load(view, url, onError, mask)
}
