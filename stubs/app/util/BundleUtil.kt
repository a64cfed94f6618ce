// Stand-in for the media library's BundleableUtil that the tree carries renamed; only the members the tree calls.
package app.util

import android.os.Bundle
import app.media.Bundleable
import app.media.BundleableCreator
import com.google.common.collect.ImmutableList

object BundleUtil {
    /** Each bundle rebuilt by the creator, in order. */
    @JvmStatic
    fun fromBundleList(creator: BundleableCreator, bundles: List<Bundle>): ImmutableList<Bundleable> {
        val builder = ImmutableList.builder<Bundleable>()
        for (bundle in bundles) {
            builder.add(creator.fromBundle(bundle))
        }
        return builder.build()
    }
}
