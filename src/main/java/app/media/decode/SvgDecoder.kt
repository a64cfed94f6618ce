package app.media.decode

import app.request.Options

/**
 * Decodes an SVG image source. The SVG renderer (AndroidSVG, an AAR) is not on this build's class path, so
 * nothing can be rendered: fetch gives no drawable.
 */
class SvgDecoder(
    @JvmField val source: ImageSource,
    @JvmField val options: Options,
    @JvmField val useViewBoundsAsIntrinsicSize: Boolean,
) : Decoder {
    override suspend fun fetch(): DecodedDrawable? = null
}
