/*
 * Routes back-gesture events to the dispatcher's callbacks. Variant 0 makes the last enabled
 * callback the one in progress and starts the gesture on it. Other variants send progress to that
 * callback, or else to the last enabled one.
 */
package androidx.activity

class BackEventHandler(val dispatcher: OnBackPressedDispatcher, val variant: Int) : Function1<BackEventCompat, Unit> {
    override fun invoke(backEvent: BackEventCompat) {
        handleBackEvent(backEvent)
    }

    // Variant 0 starts a back gesture, any other variant reports its progress
    fun handleBackEvent(backEvent: BackEventCompat) {
        if (variant != 0) {
            (dispatcher.inProgressCallback ?: dispatcher.onBackPressedCallbacks.lastOrNull { it.isEnabled })?.handleOnBackProgressed(backEvent)
        } else {
            val backCallback = dispatcher.onBackPressedCallbacks.lastOrNull { callback -> callback.isEnabled }
            dispatcher.inProgressCallback = backCallback
            backCallback?.handleOnBackStarted(backEvent)
        }
    }
}
