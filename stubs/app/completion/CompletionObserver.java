// Stand-in for RxJava's delaying Completable observer (CompletableDelay) under the shrunk app's name: the
// downstream observer and the worker its scheduled completion disposes.
package app.completion;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;

public class CompletionObserver {
    public final CompletableObserver downstream;
    public final Disposable disposable;

    public CompletionObserver(CompletableObserver downstream, Disposable disposable) {
        this.downstream = downstream;
        this.disposable = disposable;
    }
}
