// Stand-in for the media library's RemotableTimeline (a timeline rebuilt from a Bundle) that the tree carries renamed; only the members the tree calls.
package app.media

import com.google.common.collect.ImmutableList

/** A timeline rebuilt from its stored windows, periods and shuffle order. */
class RemotableTimeline(
    @JvmField val windows: ImmutableList<Bundleable>,
    @JvmField val periods: ImmutableList<Bundleable>,
    @JvmField val shuffledWindowIndices: IntArray
) : Timeline()
