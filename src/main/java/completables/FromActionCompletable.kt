package completables

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.functions.Action

/**
 * Runs [action] when subscribed, then completes (an error of the action goes downstream). [kind]
 * tells which call site built it and does not change the work.
 */
class FromActionCompletable(val action: Action, val kind: Int) : Completable() {
    override fun subscribeActual(observer: CompletableObserver) {
        Completable.fromAction(action).subscribe(observer)
    }
}
