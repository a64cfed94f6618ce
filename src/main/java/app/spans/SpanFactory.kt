package app.spans

import app.emoji.EmojiGlyph
import app.emoji.EmojiReplacementSpan

/** Makes the span that stands for an emoji. */
open class SpanFactory {
    open fun createSpan(glyph: EmojiGlyph?): EmojiReplacementSpan = EmojiReplacementSpan(glyph)
}
