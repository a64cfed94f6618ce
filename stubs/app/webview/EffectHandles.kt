// Stand-in for the Jetpack Compose effects MultiCaseLambda's modes 0 and 2 come from (androidx.activity.compose's
// activity result launcher holder, Compose UI's Popup), under R8's shrunk names in app.webview: ContextHolder keeps
// the registered launcher; ObserverAdapter is the effect's dispose: kind 0 unregisters the launcher, kind 8 takes
// the popup view off the window manager.
package app.webview

import androidx.activity.result.ActivityResultLauncher
import app.effects.EffectResult
import app.popup.WindowManagerHost

class ContextHolder {
    var launcher: ActivityResultLauncher<Any?>? = null
}

class ObserverAdapter(private val target: Any, private val kind: Int) : EffectResult {
    override fun dispose() {
        when (kind) {
            0 -> (target as ContextHolder).launcher?.unregister()
            else -> {
                val host = target as WindowManagerHost
                host.windowManager.removeViewImmediate(host)
            }
        }
    }
}
