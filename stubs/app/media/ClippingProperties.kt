// Stand-in for the media library's MediaItem.ClippingProperties (the clipping configuration a media item holds) that the tree carries renamed; only the members the tree calls.
package app.media

/** The clipping configuration as a media item holds it. */
class ClippingProperties(builder: ClippingConfigurationBuilder) : ClippingConfiguration(builder) {
    companion object {
        /** The whole item, unclipped. */
        @JvmField val UNSET = ClippingProperties(ClippingConfigurationBuilder())
    }
}
