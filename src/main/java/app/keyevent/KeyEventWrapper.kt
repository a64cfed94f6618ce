package app.keyevent

import android.view.KeyEvent

/**
 * A wrapper data class for [KeyEvent].
 */
data class KeyEventWrapper(val nativeKeyEvent: KeyEvent) {
    /**
     * Overrides the data-class default so the text reads KeyEvent(...) rather than
     * KeyEventWrapper(...).
     */
    override fun toString(): String = "KeyEvent(nativeKeyEvent=$nativeKeyEvent)"
}
