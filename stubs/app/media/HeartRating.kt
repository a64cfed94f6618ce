// Stand-in for the media library's HeartRating that the tree carries renamed; only the members the tree calls.
package app.media

/** A rating that is either unrated or a heart (liked) / no heart. */
class HeartRating private constructor(@JvmField val rated: Boolean, @JvmField val isHeart: Boolean) : Rating() {
    /** Unrated. */
    constructor() : this(false, false)

    constructor(isHeart: Boolean) : this(true, isHeart)

    companion object {
        const val FIELD_RATED = "1"
        const val FIELD_IS_HEART = "2"
    }
}
