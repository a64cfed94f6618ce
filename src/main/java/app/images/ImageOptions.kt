package app.images

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

/**
 * The image loading settings shared by the lobby's screens.
 */
object ImageOptions {
    /** Glide's automatic disk caching. */
    @JvmField
    val cacheStrategy = DiskCacheStrategy.AUTOMATIC

    @JvmStatic
    fun defaultOptions(): RequestOptions = RequestOptions()
}
