package app.modal

import androidx.fragment.app.BackStackRecord

/**
 * Closes this fragment, or the whole modal when nothing would remain beneath it.
 */
class BackStackCoroutine(val owner: ActionsFragment) {
    fun execute() {
        // The last fragment on the stack dismisses the whole modal; otherwise only this fragment is removed.
        if (owner.parentFragmentManager.c.f().size <= 1) {
            // An empty list also takes this branch.
            owner.modalViewModel.value.dismissModal()
        } else {
            val parentFragmentManager = owner.parentFragmentManager
            val transaction = BackStackRecord(parentFragmentManager)
            transaction.h(owner)
            transaction.m(false)
        }
    }
}
