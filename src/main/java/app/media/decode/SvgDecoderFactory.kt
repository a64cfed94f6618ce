/*
 * Decides whether a source is SVG and, if so, wraps it in an SvgDecoder; a declared image/svg+xml
 * MIME type is accepted at once, other sources are checked by their bytes.
 */
package app.media.decode

import app.request.Options
import app.source.SourceData

/** Creates [SvgDecoder]s for sources that are SVG by MIME type or by their leading bytes. */
class SvgDecoderFactory : DecoderFactory {
    @JvmField val strictMode: Boolean = true

    override fun equals(other: Any?) = this === other ||
            (other is SvgDecoderFactory && strictMode == other.strictMode)

    override fun hashCode() = strictMode.hashCode()

    override fun create(result: SourceData, options: Options): Decoder? {
        val source = result.source
        if (result.mimeType != "image/svg+xml") {
            val buffer = source.source()
            // Without the expected header at offset 0, no decoder is created.
            if (!buffer.rangeEquals(0L, SVG_HEADER)) return null
            // Look for the tag within the first 1024 bytes.
            val tag = SVG_TAG
            require(tag.size > 0) { "bytes is empty" }
            val firstByte = tag[0]
            // A match must start before this bound so the whole tag fits within the first 1024
            // bytes.
            val toIndex = 1024L - tag.size
            var fromIndex = 0L
            var index = -1L
            while (true) {
                if (fromIndex >= toIndex) {
                    index = -1L
                    break
                }
                index = buffer.indexOf(firstByte, fromIndex, toIndex)
                // Each hit on the tag's first byte is checked in full; on a mismatch the search
                // resumes one byte later.
                if (index == -1L || buffer.rangeEquals(index, tag)) break
                fromIndex = index + 1L
            }
            if (index == -1L) return null
        }
        return SvgDecoder(source, options, strictMode)
    }

}
