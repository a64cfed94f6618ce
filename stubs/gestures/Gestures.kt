// Stand-in for Datadog RUM's gesture tracking window callbacks under R8's shrunk names (gestures): GestureListener
// hears the window's gestures (taps and scrolls, kept as the last gesture seen), NoOpWindowCallback is the window
// callback used when the window has none, WindowCallbackWrapper hands every window event to the wrapped callback
// and touch events to the gesture detector first.
package gestures

import android.view.ActionMode
import android.view.GestureDetector
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.SearchEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent
import android.app.Activity
import core.SdkCore
import gesturedetect.GestureDetectorWrapper
import java.lang.ref.WeakReference

class GestureListener(
    val sdkCore: SdkCore,
    val windowReference: WeakReference<Window>,
    val attributeProviders: Array<Any>,
    val interactionPredicate: Any?,
    val activityReference: WeakReference<Activity>,
    val logger: Any?
) : GestureDetector.OnGestureListener {
    /** The last gesture seen ("tap", "scroll", "swipe"), or null. */
    var lastGesture: String? = null
        private set

    override fun onDown(e: MotionEvent): Boolean = false

    override fun onShowPress(e: MotionEvent) {}

    /**
     * This only records the tap and returns false. Datadog's listener instead finds the tapped
     * view in the window and reports a tap action to the RUM monitor.
     */
    override fun onSingleTapUp(e: MotionEvent): Boolean {
        lastGesture = "tap"
        return false
    }

    /**
     * Datadog's listener starts a RUM scroll action here. This stub only records the kind and
     * reports nothing.
     */
    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        lastGesture = "scroll"
        return false
    }

    override fun onLongPress(e: MotionEvent) {}

    /**
     * Datadog's listener marks the pending scroll as a swipe. Here the fling only overwrites
     * lastGesture, so a fling that follows a scroll leaves "swipe".
     */
    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        lastGesture = "swipe"
        return false
    }
}

open class NoOpWindowCallback : Window.Callback {
    override fun dispatchKeyEvent(event: KeyEvent?): Boolean = false
    override fun dispatchKeyShortcutEvent(event: KeyEvent?): Boolean = false
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean = false
    override fun dispatchTrackballEvent(event: MotionEvent?): Boolean = false
    override fun dispatchGenericMotionEvent(event: MotionEvent?): Boolean = false
    override fun dispatchPopulateAccessibilityEvent(event: AccessibilityEvent?): Boolean = false
    override fun onCreatePanelView(featureId: Int): View? = null
    override fun onCreatePanelMenu(featureId: Int, menu: Menu): Boolean = false
    override fun onPreparePanel(featureId: Int, view: View?, menu: Menu): Boolean = false
    override fun onMenuOpened(featureId: Int, menu: Menu): Boolean = false
    override fun onMenuItemSelected(featureId: Int, item: MenuItem): Boolean = false
    override fun onWindowAttributesChanged(attrs: WindowManager.LayoutParams?) {}
    override fun onContentChanged() {}
    override fun onWindowFocusChanged(hasFocus: Boolean) {}
    override fun onAttachedToWindow() {}
    override fun onDetachedFromWindow() {}
    override fun onPanelClosed(featureId: Int, menu: Menu) {}
    override fun onSearchRequested(): Boolean = false
    override fun onSearchRequested(searchEvent: SearchEvent?): Boolean = false
    override fun onWindowStartingActionMode(callback: ActionMode.Callback?): ActionMode? = null
    override fun onWindowStartingActionMode(callback: ActionMode.Callback?, type: Int): ActionMode? = null
    override fun onActionModeStarted(mode: ActionMode?) {}
    override fun onActionModeFinished(mode: ActionMode?) {}
}

class WindowCallbackWrapper(
    val window: Window,
    val sdkCore: SdkCore,
    val wrappedCallback: Window.Callback,
    val gesturesDetector: GestureDetectorWrapper,
    val interactionPredicate: Any?,
    val attributeProviders: Array<Any>,
    val logger: Any?
) : Window.Callback {
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        if (event != null) {
            // The detector sees a copy, so the wrapped callback still gets the event untouched.
            val copy = MotionEvent.obtain(event)
            try {
                gesturesDetector.onTouchEvent(copy)
            } finally {
                copy.recycle()
            }
        }
        return wrappedCallback.dispatchTouchEvent(event)
    }

    /**
     * This only forwards the event. Datadog's wrapper also reports a back action to the RUM
     * monitor when the back key is released.
     */
    override fun dispatchKeyEvent(event: KeyEvent?): Boolean = wrappedCallback.dispatchKeyEvent(event)
    override fun dispatchKeyShortcutEvent(event: KeyEvent?): Boolean = wrappedCallback.dispatchKeyShortcutEvent(event)
    override fun dispatchTrackballEvent(event: MotionEvent?): Boolean = wrappedCallback.dispatchTrackballEvent(event)
    override fun dispatchGenericMotionEvent(event: MotionEvent?): Boolean = wrappedCallback.dispatchGenericMotionEvent(event)
    override fun dispatchPopulateAccessibilityEvent(event: AccessibilityEvent?): Boolean =
        wrappedCallback.dispatchPopulateAccessibilityEvent(event)
    override fun onCreatePanelView(featureId: Int): View? = wrappedCallback.onCreatePanelView(featureId)
    override fun onCreatePanelMenu(featureId: Int, menu: Menu): Boolean = wrappedCallback.onCreatePanelMenu(featureId, menu)
    override fun onPreparePanel(featureId: Int, view: View?, menu: Menu): Boolean = wrappedCallback.onPreparePanel(featureId, view, menu)
    override fun onMenuOpened(featureId: Int, menu: Menu): Boolean = wrappedCallback.onMenuOpened(featureId, menu)
    /**
     * This only forwards the selection. Datadog's wrapper also reports a tap action for the
     * selected menu item before it hands the item on.
     */
    override fun onMenuItemSelected(featureId: Int, item: MenuItem): Boolean = wrappedCallback.onMenuItemSelected(featureId, item)
    override fun onWindowAttributesChanged(attrs: WindowManager.LayoutParams?) = wrappedCallback.onWindowAttributesChanged(attrs)
    override fun onContentChanged() = wrappedCallback.onContentChanged()
    override fun onWindowFocusChanged(hasFocus: Boolean) = wrappedCallback.onWindowFocusChanged(hasFocus)
    override fun onAttachedToWindow() = wrappedCallback.onAttachedToWindow()
    override fun onDetachedFromWindow() = wrappedCallback.onDetachedFromWindow()
    override fun onPanelClosed(featureId: Int, menu: Menu) = wrappedCallback.onPanelClosed(featureId, menu)
    override fun onSearchRequested(): Boolean = wrappedCallback.onSearchRequested()
    override fun onSearchRequested(searchEvent: SearchEvent?): Boolean = wrappedCallback.onSearchRequested(searchEvent)
    override fun onWindowStartingActionMode(callback: ActionMode.Callback?): ActionMode? = wrappedCallback.onWindowStartingActionMode(callback)
    override fun onWindowStartingActionMode(callback: ActionMode.Callback?, type: Int): ActionMode? =
        wrappedCallback.onWindowStartingActionMode(callback, type)
    override fun onActionModeStarted(mode: ActionMode?) = wrappedCallback.onActionModeStarted(mode)
    override fun onActionModeFinished(mode: ActionMode?) = wrappedCallback.onActionModeFinished(mode)
}
