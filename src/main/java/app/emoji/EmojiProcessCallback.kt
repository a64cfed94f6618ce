package app.emoji

/** Told of each emoji found in a text; [getResult] is what the scan returns. */
interface EmojiProcessCallback {
    fun handleEmoji(text: CharSequence, start: Int, end: Int, glyph: EmojiGlyph?): Boolean

    fun getResult(): Any?
}
