// Stand-in for Jetpack Compose's TextLayoutResult and TextRange helpers under shrunk names; Compose is not served.
package textlayout

import geometry.Rect

object TextSelectionRange {
    /** Two packed ranges are equal when both ends are. */
    fun equalsPacked(first: Long, second: Long): Boolean = first == second
}

/**
 * A laid-out text: [boxes] has one rect per character, [lineEnds] the offset after each line's last character.
 */
class TextLayout(val boxes: List<Rect>, val lineEnds: List<Int>) {
    fun boundingBox(offset: Int): Rect = boxes[offset]

    fun lineForOffset(offset: Int): Int = lineEnds.indexOfFirst { offset < it }.let { if (it == -1) lineEnds.lastIndex else it }

    fun lineStart(line: Int): Int = if (line == 0) 0 else lineEnds[line - 1]

    fun lineEnd(line: Int, visibleEnd: Boolean): Int {
        val end = lineEnds[line]
        // The visible end leaves out trailing spaces, whose boxes have no width.
        if (!visibleEnd) return end
        var visible = end
        while (visible > lineStart(line) && boxes[visible - 1].right == boxes[visible - 1].left) visible--
        return visible
    }

    /** The x where the caret sits before [offset]; past the last character, that character's right edge. */
    fun horizontalPosition(offset: Int): Float =
        if (offset < boxes.size) boxes[offset].left else boxes.lastOrNull()?.right ?: 0f
}
