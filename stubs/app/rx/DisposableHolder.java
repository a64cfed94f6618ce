// Stand-in for RxJava's dispose task (a holder whose scheduled run disposes its upstream) under the shrunk
// app's name.
package app.rx;

import io.reactivex.rxjava3.disposables.Disposable;

public class DisposableHolder {
    public final Disposable disposable;

    public DisposableHolder(Disposable disposable) {
        this.disposable = disposable;
    }
}
