// Stand-in for RxJava's delaying Flowable subscriber (FlowableDelay) under the shrunk app's name: the
// downstream subscriber and the worker its scheduled completion disposes.
package app.subscription;

import io.reactivex.rxjava3.disposables.Disposable;
import org.reactivestreams.Subscriber;

public class SubscriptionObserver {
    public final Subscriber<?> downstream;
    public final Disposable disposable;

    public SubscriptionObserver(Subscriber<?> downstream, Disposable disposable) {
        this.downstream = downstream;
        this.disposable = disposable;
    }
}
