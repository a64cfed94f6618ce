// Stand-in for the media library's Rating (the base of the user and overall ratings) that the tree carries renamed; only the members the tree calls.
package app.media

/** A rating of a media item; the subclass is stored under [FIELD_RATING_TYPE] (0 heart, 1 percentage, 2 star, 3 thumb). */
abstract class Rating : Bundleable {
    companion object {
        const val FIELD_RATING_TYPE = "0"
    }
}
