package androidx.activity

class BackCallbackAction(val dispatcher: OnBackPressedDispatcher, val variant: Int) : Function0<Unit> {
    override fun invoke() {
        execute()
    }

    // Variant 1 cancels the back gesture in progress, the others perform a back press
    fun execute() {
        if (variant == 1) {
            val backCallback = dispatcher.inProgressCallback ?: dispatcher.onBackPressedCallbacks.lastOrNull { it.isEnabled }
            // Cleared before notifying, so the next gesture starts without a stale callback.
            dispatcher.inProgressCallback = null
            backCallback?.handleOnBackCancelled()
            return
        }
        dispatcher.onBackPressed()
    }
}
