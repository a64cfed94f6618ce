// Stand-in for the media library's StarRating that the tree carries renamed; only the members the tree calls.
package app.media

/** A rating of up to [maxStars] stars; [starRating] is -1 when unrated. */
class StarRating(@JvmField val maxStars: Int, @JvmField val starRating: Float) : Rating() {
    /** Unrated, out of maxStars. */
    constructor(maxStars: Int) : this(maxStars, -1.0f)

    companion object {
        const val FIELD_MAX_STARS = "1"
        const val FIELD_STAR_RATING = "2"
    }
}
