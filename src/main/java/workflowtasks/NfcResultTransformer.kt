package workflowtasks

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer

/**
 * After the NFC task's completion: leaves the NFC screen and emits nothing more (the next task
 * comes from the workflow poll). [kind] tells which call site built it and does not change the
 * work.
 */
internal class NfcResultTransformer(val processor: NfcFlowProcessor, val kind: Int) : ObservableTransformer<Any, Any> {
    override fun apply(upstream: Observable<Any>): ObservableSource<Any> =
        upstream.ignoreElements()
            .andThen(Observable.fromAction<Any> { processor.navigator.exitCurrentScreen() })
}
