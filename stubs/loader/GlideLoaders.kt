// Stand-in for Glide's model loader API under renamed names (Glide is an AAR that Maven does not put
// on the class path): ModelLoader (Loader), ModelLoaderFactory (LoaderFactory), MultiModelLoaderFactory,
// AssetUriLoader.AssetFetcherFactory, LocalUriFetcherFactory, ByteArrayLoader.Converter and the loaders
// that a factory builds. Only the members the code calls.
package loader

import android.content.res.AssetManager
import android.net.Uri
import store.Registry

/** Stand-in for Glide's ModelLoader: a loader built by a [LoaderFactory]. */
interface Loader

/** Stand-in for Glide's ModelLoaderFactory. */
interface LoaderFactory {
    fun build(factory: MultiLoaderFactory): Loader
}

/** Stand-in for Glide's MultiModelLoaderFactory (handed to every [LoaderFactory.build]). */
open class MultiLoaderFactory

/** Stand-in for Glide's AssetUriLoader.AssetFetcherFactory. */
interface AssetFetcherFactory {
    fun buildFetcher(manager: AssetManager, path: String): com.bumptech.glide.load.data.e_2<*>
}

/** Stand-in for Glide's UriLoader.LocalUriFetcherFactory. */
interface UriFetcherFactory {
    fun build(uri: Uri): com.bumptech.glide.load.data.e_2<*>
}

/** Stand-in for Glide's ByteArrayLoader.Converter. */
interface ByteConverter {
    fun convert(bytes: ByteArray): Any

    fun getDataClass(): Class<*>
}

/** Stand-in for Glide's AssetUriLoader: file:///android_asset/ URIs through [factory]. */
open class AssetLoader(val assetManager: AssetManager, val factory: AssetFetcherFactory) : Loader

/** Stand-in for a Glide loader that keeps its models in a [Registry] cache. */
open class CachedLoader(val cache: Registry?, val kind: Int) : Loader

/** Stand-in for Glide's ByteArrayLoader: bytes through [converter]. */
open class ByteLoader(val converter: ByteConverter) : Loader
