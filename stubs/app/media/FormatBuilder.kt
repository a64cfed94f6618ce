// Stand-in for the media library's Format.Builder that the tree carries renamed; only the members the tree calls.
package app.media

import androidx.media3.common.b_2
import androidx.media3.common.c_2

/** The fields of a [Format] being built; -1 (no value) where unknown, as the library starts them. */
class FormatBuilder {
    var id: String? = null
    var label: String? = null
    var language: String? = null
    var selectionFlags: Int = 0
    var roleFlags: Int = 0
    var averageBitrate: Int = -1
    var peakBitrate: Int = -1
    var codecs: String? = null
    var metadata: c_2? = null
    var containerMimeType: String? = null
    var sampleMimeType: String? = null
    var maxInputSize: Int = -1
    var initializationData: List<ByteArray> = emptyList()
    var drmInitData: b_2? = null
    var subsampleOffsetUs: Long = Long.MAX_VALUE
    var width: Int = -1
    var height: Int = -1
    var frameRate: Float = -1.0f
    var rotationDegrees: Int = 0
    var pixelWidthHeightRatio: Float = 1.0f
    var projectionData: ByteArray? = null
    var stereoMode: Int = -1
    var colorInfo: ColorInfo? = null
    var channelCount: Int = -1
    var sampleRate: Int = -1
    var pcmEncoding: Int = -1
    var encoderDelay: Int = 0
    var encoderPadding: Int = 0
    var accessibilityChannel: Int = -1
    var tileCountHorizontal: Int = -1
    var tileCountVertical: Int = -1
    var cryptoType: Int = 0
}
