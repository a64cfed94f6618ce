/*
 * Transforms a stream of backstack snapshot holders for an ObserverAdapter. PropertyMapper modes 0
 * and 1 both just read backstackSnapshot. Mode 0 then emits what AdapterCallback(owner, 1) returns
 * for each snapshot.
 */
package workflow

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer

internal class StepTransformer(
    val owner: ObserverAdapter,
    val mode: Int,
) : ObservableTransformer<Any, Any> {

    override fun apply(upstream: Observable<Any>): ObservableSource<Any> {
        // BackstackSnapshotProperty casts each item, so a non-BackstackSnapshotData item fails the
        // stream.
        return when (mode) {
            0 -> upstream
                .map(PropertyMapper(BackstackSnapshotProperty, 0))
                .map(AdapterCallback(owner, 1))
            // Only reports the backstack snapshot to the adapter and emits nothing.
            else -> upstream
                .map(PropertyMapper(BackstackSnapshotProperty, 1))
                .doOnNext(AdapterCallback(owner, 2))
                .ignoreElements()
                .toObservable<Any>()
        }
    }
}
