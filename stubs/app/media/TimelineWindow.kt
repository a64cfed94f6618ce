// Stand-in for the media library's Timeline.Window that the tree carries renamed; only the members the tree calls.
package app.media

import android.os.Bundle

/** One window of a timeline; it keeps the fields it was stored with. */
class TimelineWindow(@JvmField val fields: Bundle) : Bundleable {
    companion object {
        @JvmField val CREATOR = BundleableCreator { TimelineWindow(it) }
    }
}
