package app.media.decode

import app.request.Options
import app.source.SourceData

/** Makes a [Decoder] for a fetched image it can decode; null for one it cannot. */
interface DecoderFactory {
    fun create(result: SourceData, options: Options): Decoder?
}
