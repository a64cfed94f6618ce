package app.emoji

/** Checks one known emoji sequence: the result is whether the whole sequence matched as one emoji. */
class EmojiSequenceCallback(val sequence: String, val kind: Int) : EmojiProcessCallback {
    var matched = false

    override fun handleEmoji(text: CharSequence, start: Int, end: Int, glyph: EmojiGlyph?): Boolean {
        if (start == 0 && end == sequence.length) {
            matched = true
            return false
        }
        return true
    }

    override fun getResult(): Any? = matched
}
