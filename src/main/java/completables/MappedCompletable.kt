package completables

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Consumer

/**
 * [source] with [onError] told of its error; the error still goes downstream. [kind] tells which
 * call site built it and does not change the work.
 */
class MappedCompletable(
    val kind: Int,
    val source: CompletableSource,
    val onError: Consumer<in Throwable>,
) : Completable() {
    override fun subscribeActual(observer: CompletableObserver) {
        Completable.wrap(source).doOnError(onError).subscribe(observer)
    }
}
