/*
 * Dismisses an ActionsViewModel held in a shared ref, reading ref.element only when called, so a
 * view model stored after construction is still reached.
 */
package app

import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref
import app.modal.ActionsViewModel

internal class ClearAction(private val kind: Int, private val ref: Ref.ObjectRef<*>) : Function0<Unit> {

    override fun invoke() {
        // Kind 0 dismisses the stored view model directly, and every other kind defers to clear.
        when (this.kind) {
            0 -> (this.ref.element as ActionsViewModel?)?.dismiss()
            else -> clear()
        }
    }

    fun clear() {
        when (this.kind) {
            // Kinds 1 and 2 keep the view model itself in ref.
            1, 2 -> (this.ref.element as ActionsViewModel?)?.dismiss()
            // the remaining kinds hold the view model through a weak reference
            else -> (this.ref.element as WeakReference<ActionsViewModel>?)?.get()?.dismiss()
        }
    }
}
