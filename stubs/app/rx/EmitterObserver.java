// Stand-in for RxJava's delaying observer (ObservableDelay's DelayObserver) under the shrunk app's name:
// the fields its scheduled completion reads (the downstream observer and the worker it disposes).
package app.rx;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class EmitterObserver {
    public final Observer<?> downstream;
    public final Disposable disposable;

    public EmitterObserver(Observer<?> downstream, Disposable disposable) {
        this.downstream = downstream;
        this.disposable = disposable;
    }
}
