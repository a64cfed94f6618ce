// Stand-in for Glide (an AAR that Maven does not put on the class path) under the renamed name the code calls:
// the generic model loader API in the package the player's track code names it from: ModelLoader,
// ModelLoaderFactory, MultiModelLoaderFactory (builds the loader for a model and data class) and
// ResourceLoader (a resource id as its android.resource Uri, loaded by the Uri loader).
package app.player.tracks

import android.content.ContentResolver
import android.content.res.Resources
import android.net.Uri

interface ModelLoader<Model, Data>

interface ModelLoaderFactory<T, Y> {
    fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<T, Y>
}

interface MultiModelLoaderFactory {
    fun <Model, Data> build(modelClass: Class<Model>, dataClass: Class<Data>): ModelLoader<Model, Data>
}

class ResourceLoader<Data>(
    private val resources: Resources,
    @JvmField val uriLoader: ModelLoader<Uri, Data>,
) : ModelLoader<Int, Data> {
    /** The resource's Uri, or null when the id is not a resource of this package. */
    fun getResourceUri(model: Int): Uri? = try {
        Uri.parse(
            ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + resources.getResourcePackageName(model) + "/" +
                resources.getResourceTypeName(model) + "/" + resources.getResourceEntryName(model)
        )
    } catch (e: Resources.NotFoundException) {
        null
    }
}
