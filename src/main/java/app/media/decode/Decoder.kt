package app.media.decode

/** Decodes one fetched image into a drawable; null when it cannot. */
interface Decoder {
    suspend fun fetch(): DecodedDrawable?
}
