// Stand-in for the media library's Timeline.Period that the tree carries renamed; only the members the tree calls.
package app.media

import android.os.Bundle

/** One period of a timeline; it keeps the fields it was stored with. */
class TimelinePeriod(@JvmField val fields: Bundle) : Bundleable {
    companion object {
        @JvmField val CREATOR = BundleableCreator { TimelinePeriod(it) }
    }
}
