package app.flavor

import app.selratra.ru.selratra.presentation.app.BaseApp
import com.squareup.picasso.LruCache
import com.squareup.picasso.OkHttp3Downloader

/** Downloader of the app's Picasso instance (BaseApp builds it at start). */
val httpClient: OkHttp3Downloader by lazy { OkHttp3Downloader(BaseApp.instance) }

/** Image cache of the app's Picasso instance. */
val diskCache: LruCache by lazy { LruCache(BaseApp.instance) }
