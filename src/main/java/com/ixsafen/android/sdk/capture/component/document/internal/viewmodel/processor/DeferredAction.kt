package com.ixsafen.android.sdk.capture.component.document.internal.viewmodel.processor

import io.reactivex.rxjava3.functions.Action
import workflow.NextScreen
import workflow.ScreenCompletionFlow

/**
 * A navigation step run when its completable is subscribed, chosen by [kind]. Kind 10 opens the
 * screen of a retry task; no other kind has a body in this tree.
 */
internal class DeferredAction(val kind: Int, val target: Any, val argument: Any?) : Action {
    override fun run() {
        when (kind) {
            10 -> (target as ScreenCompletionFlow).navigator.navigateTo(NextScreen())
            else -> throw IllegalArgumentException("No action for kind $kind")
        }
    }
}
