// Stand-in for Jetpack Compose UI's popup window under R8's shrunk names (app.popup): PopupSettings = the
// popup's properties, WindowManagerHost = PopupLayout, the view added to the window manager with its layout
// params; update keeps the dismiss callback, properties, test tag and layout direction.
package app.popup

import android.content.Context
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.compose.ui.unit.LayoutDirection

class PopupSettings(
    val focusable: Boolean = false,
    val dismissOnBackPress: Boolean = true,
    val dismissOnClickOutside: Boolean = true
)

open class WindowManagerHost(context: Context) : FrameLayout(context) {
    val windowManager: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val windowParams: WindowManager.LayoutParams = WindowManager.LayoutParams()

    var onDismissRequest: (() -> Unit)? = null
    var settings: PopupSettings = PopupSettings()
    var testTag: String = ""
    var popupLayoutDirection: LayoutDirection = LayoutDirection.Ltr

    fun update(onDismissRequest: () -> Unit, settings: PopupSettings, testTag: String, layoutDirection: LayoutDirection) {
        this.onDismissRequest = onDismissRequest
        this.settings = settings
        this.testTag = testTag
        this.popupLayoutDirection = layoutDirection
    }
}
