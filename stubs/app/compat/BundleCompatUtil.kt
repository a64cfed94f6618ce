// Stand-in for the media library's bundle compat helper that the tree carries renamed; only the members the tree calls.
package app.compat

import android.os.Bundle

object BundleCompatUtil {
    /** The list of bundles stored under key, or null when there is none. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun getEntry(bundle: Bundle, key: String): List<Bundle>? = bundle.getParcelableArrayList(key)
}
