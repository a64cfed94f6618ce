// The SVG sniffing bytes of the image loader's SVG support (Coil-svg, served only as an AAR; app.media.decode.
// SvgDecoderFactory): an SVG document starts with "<" and has an "<svg" tag early on.
package app.media.decode

import okio.ByteString
import okio.ByteString.Companion.encodeUtf8

@JvmField
val SVG_HEADER: ByteString = "<".encodeUtf8()

@JvmField
val SVG_TAG: ByteString = "<svg".encodeUtf8()
