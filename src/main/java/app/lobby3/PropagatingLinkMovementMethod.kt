/*
 * Replaces link handling in a TextView. When the finger lifts, it maps the touch to a character
 * offset, looks up a URLSpan there and reports the tap through the fragment callback as a
 * UrlClicked event.
 */
package app.lobby3

import android.text.Layout
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView
import app.navigation.FragmentCallback
import app.navigation.UrlClicked
import app.navigation.WrappedState

class PropagatingLinkMovementMethod(private val propagateAction: FragmentCallback) :
    LinkMovementMethod() {

    override fun onTouchEvent(textView: TextView, buffer: Spannable, event: MotionEvent): Boolean {

        // Any tap on a text with links is propagated with the tapped url, if there is one

        event.run {
            if (action == MotionEvent.ACTION_UP) {
                // Touch coordinates are relative to the view, so padding is removed and scroll is
                // added to reach layout coordinates; e.g. x 120 with left padding 20 and scrollX 0
                // gives 100.
                var x = x
                var y = y.toInt()
                x -= textView.totalPaddingLeft
                y -= textView.totalPaddingTop
                x += textView.scrollX
                y += textView.scrollY
                val editDetailLayout: Layout = textView.layout
                val line = editDetailLayout.getLineForVertical(y)
                val offset = editDetailLayout.getOffsetForHorizontal(line, x)
                val allSpans = buffer.getSpans(0, textView.length(), URLSpan::class.java)
                val link = buffer.getSpans(offset, offset, URLSpan::class.java)
                val clickedURL = if (link.isNotEmpty()) link.single().url else null

                // The callback fires for any tap on text that holds at least one URLSpan, with a
                // null URL when the tap misses every link.
                if (allSpans.isNotEmpty()) {
                    propagateAction(WrappedState(UrlClicked(clickedURL, "", "")))
                }
            }
        }
        // Returns false without calling super, so the base class never opens links itself.
        return false
    }
}
