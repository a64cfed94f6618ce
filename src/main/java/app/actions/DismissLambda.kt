package app.actions

import app.modal.ActionsViewModel
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref

/**
 * A modal action that dismisses the modal held (weakly) in [modalRef] once it is shown: kind 4 is
 * the close icon, kind 5 the text action. Does nothing before the modal exists or after it is gone.
 */
class DismissLambda(private val kind: Int, private val modalRef: Ref.ObjectRef<Any?>) : () -> Unit {

    override fun invoke() {
        ((modalRef.element as WeakReference<*>?)?.get() as ActionsViewModel?)?.dismiss()
    }
}
