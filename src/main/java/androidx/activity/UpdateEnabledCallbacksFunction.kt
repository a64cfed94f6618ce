/*
 * A callable wrapper that asks the dispatcher to recompute its enabled callbacks; both variants
 * make the same call.
 */
package androidx.activity

class UpdateEnabledCallbacksFunction(val dispatcher: OnBackPressedDispatcher, val variant: Int) : Function0<Unit> {
    override fun invoke() {
        if (variant != 0) {
            dispatcher.updateEnabledCallbacks()
        } else {
            dispatcher.updateEnabledCallbacks()
        }
    }
}
