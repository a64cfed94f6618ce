/*
 * An UnderlineSpan that clears the TextPaint underline flag on every draw, so the text it covers
 * is drawn without an underline.
 */
package lobby.footer

import android.text.TextPaint
import android.text.style.UnderlineSpan

class NoUnderlineSpan(
    private val tag: Int
): UnderlineSpan() {
    override fun updateDrawState(tp: TextPaint) {
        when(tag) {
            0 -> tp.isUnderlineText = false
            1 -> tp.isUnderlineText = false
            2 -> tp.isUnderlineText = false
            else -> tp.isUnderlineText = false
        }
    }
}
