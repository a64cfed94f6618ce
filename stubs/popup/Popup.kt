// Stand-in for Jetpack Compose UI's popup window (androidx.compose.ui.window, not served on Maven Central) under
// R8's shrunk package popup: PopupLayout is the view the popup is shown in, placed by its position provider;
// PopupDisposeResult is what the popup's position effect leaves to dispose (nothing).
package popup

import android.content.Context
import android.widget.FrameLayout
import app.effects.EffectResult

interface PopupPositionProvider {
    fun calculatePosition(anchorBounds: Any?, windowSize: Long, layoutDirection: Any?, popupContentSize: Long): Long
}

open class PopupLayout(context: Context) : FrameLayout(context) {
    private var provider: PopupPositionProvider? = null

    fun setPositionProvider(positionProvider: PopupPositionProvider) {
        provider = positionProvider
    }

    fun getPositionProvider(): PopupPositionProvider? = provider

    /** Lays the popup out again, so its provider places it anew. */
    fun refreshPosition() {
        requestLayout()
    }
}

class PopupDisposeResult : EffectResult {
    override fun dispose() {}
}
