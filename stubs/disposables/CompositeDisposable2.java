// Stand-in for RxJava 3's CompositeDisposable under the shrunk name disposables.CompositeDisposable2
// (R8 gave its constructor an int): hands every call on to a real CompositeDisposable.
package disposables;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.disposables.DisposableContainer;

public class CompositeDisposable2 implements Disposable, DisposableContainer {
    private final CompositeDisposable disposables = new CompositeDisposable();

    public CompositeDisposable2(int kind) { }

    @Override public boolean add(Disposable disposable) { return disposables.add(disposable); }
    @Override public boolean remove(Disposable disposable) { return disposables.remove(disposable); }
    @Override public boolean delete(Disposable disposable) { return disposables.delete(disposable); }
    public void clear() { disposables.clear(); }
    public int size() { return disposables.size(); }
    @Override public void dispose() { disposables.dispose(); }
    @Override public boolean isDisposed() { return disposables.isDisposed(); }
}
