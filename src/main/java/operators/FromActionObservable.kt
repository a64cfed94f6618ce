package operators

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.functions.Action

/**
 * Runs [action] when subscribed, then completes without items (an error of the action goes
 * downstream). [kind] tells which call site built it and does not change the work.
 */
class FromActionObservable(val action: Action, val kind: Int) : Observable<Any>() {
    override fun subscribeActual(observer: Observer<in Any>) {
        Observable.fromAction<Any>(action).subscribe(observer)
    }
}
