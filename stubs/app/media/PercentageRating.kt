// Stand-in for the media library's PercentageRating that the tree carries renamed; only the members the tree calls.
package app.media

/** A rating in percent; -1 when unrated. */
class PercentageRating(@JvmField val percent: Float) : Rating() {
    /** Unrated. */
    constructor() : this(-1.0f)

    companion object {
        const val FIELD_PERCENT = "1"
    }
}
