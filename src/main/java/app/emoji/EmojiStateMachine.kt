package app.emoji

/**
 * Where a scan of the emoji trie stands: state 1 idle, 2 inside a sequence; the node reached,
 * how many code points matched, and the node of the last complete emoji.
 */
class EmojiStateMachine(
    val rootNode: EmojiNode,
    val useEmojiAsDefaultStyle: Boolean,
    val emojiAsDefaultStyleExceptions: IntArray?,
) {
    var state = 1
    var currentNode: EmojiNode = rootNode
    var flushNode: EmojiNode = rootNode
    var matchCount = 0
    var lastCodepoint = 0

    fun reset() {
        state = 1
        currentNode = rootNode
        matchCount = 0
    }

    /**
     * A single code point is an emoji when it asked for emoji style (U+FE0F), or when emoji style
     * is the default and it is not among the exceptions.
     */
    fun prefersEmojiStyle(): Boolean {
        if (lastCodepoint == 0xFE0F) {
            return true
        }
        if (!useEmojiAsDefaultStyle) {
            return false
        }
        val exceptions = emojiAsDefaultStyleExceptions ?: return true
        return exceptions.binarySearch(lastCodepoint) < 0
    }
}
