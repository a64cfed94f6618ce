// Stand-in for the media library's Timeline that the tree carries renamed; only the members the tree calls.
package app.media

import android.os.Bundle
import com.google.common.collect.ImmutableList

/** The windows and periods of what a player plays. */
abstract class Timeline : Bundleable {
    companion object {
        const val FIELD_WINDOWS = "0"
        const val FIELD_PERIODS = "1"
        const val FIELD_SHUFFLED_WINDOW_INDICES = "2"

        /** Each stored bundle rebuilt by the creator, in order; none stored gives an empty list. */
        @JvmStatic
        fun fromBundleList(creator: BundleableCreator, bundles: List<Bundle>?): ImmutableList<Bundleable> {
            if (bundles == null) {
                return ImmutableList.of()
            }
            val builder = ImmutableList.builder<Bundleable>()
            for (bundle in bundles) {
                builder.add(creator.fromBundle(bundle))
            }
            return builder.build()
        }
    }
}
