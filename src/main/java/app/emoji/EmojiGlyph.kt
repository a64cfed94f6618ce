package app.emoji

import java.nio.ByteBuffer

/**
 * One emoji of the emoji metadata: its table entry, and [flags] whose low two bits cache whether
 * the system font draws it (0 unchecked, 1 missing, 2 present).
 */
class EmojiGlyph(private val item: Metadata) {
    var flags: Int = 0

    fun metadata(): Metadata = item

    /** A flatbuffer table in [buffer] at [position]: [offset] gives a field's offset, 0 when absent. */
    class Metadata(val buffer: ByteBuffer, val position: Int) {
        fun offset(field: Int): Int {
            val vtable = position - buffer.getInt(position)
            return if (field < buffer.getShort(vtable)) buffer.getShort(vtable + field).toInt() else 0
        }
    }
}
