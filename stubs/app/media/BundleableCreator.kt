// Stand-in for the media library's Bundleable.Creator that the tree carries renamed; only the members the tree calls.
package app.media

import android.os.Bundle

/** Rebuilds a [Bundleable] from the Bundle its fields were stored in. */
fun interface BundleableCreator {
    fun fromBundle(bundle: Bundle): Bundleable
}
