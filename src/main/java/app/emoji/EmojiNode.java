package app.emoji;

import android.util.SparseArray;

/** A node of the emoji trie: children by code point, and the glyph of the sequence ending here. */
public final class EmojiNode {
    public SparseArray<EmojiNode> children;
    public EmojiGlyph glyph;
}
