// Stand-in for the media library's ThumbRating that the tree carries renamed; only the members the tree calls.
package app.media

/** A rating that is either unrated or thumbs up / thumbs down. */
class ThumbRating private constructor(@JvmField val rated: Boolean, @JvmField val isThumbsUp: Boolean) : Rating() {
    /** Unrated. */
    constructor() : this(false, false)

    constructor(isThumbsUp: Boolean) : this(true, isThumbsUp)

    companion object {
        const val FIELD_RATED = "1"
        const val FIELD_IS_THUMBS_UP = "2"
    }
}
