// Stand-in for the media library's ColorInfo (a video's color space, range, transfer and HDR data) that the tree carries renamed; only the members the tree calls.
package app.media

/** A video's color space, HDR static info, color range and transfer; -1 where unknown. */
class ColorInfo(
    @JvmField val colorSpace: Int,
    @JvmField val hdrStaticInfo: ByteArray?,
    @JvmField val colorRange: Int,
    @JvmField val colorTransfer: Int
) : Bundleable {
    companion object {
        const val FIELD_COLOR_SPACE = "0"
        const val FIELD_COLOR_RANGE = "1"
        const val FIELD_COLOR_TRANSFER = "2"
        const val FIELD_HDR_STATIC_INFO = "3"
    }
}
