package app.emoji

/** Decides whether the system can draw an emoji itself. */
interface GlyphCheck
