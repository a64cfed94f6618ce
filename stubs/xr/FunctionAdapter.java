// Stand-in for RxJava 3 under R8's shrunk names (served io.reactivex.rxjava3:rxjava); hands on to the real class.
// xr.FunctionAdapter = EmptyDisposable (INSTANCE: always disposed).
package xr;

public enum FunctionAdapter implements ur.ContextHolder {
    INSTANCE;

    @Override
    public void dispose() {
    }

    @Override
    public boolean isDisposed() {
        return true;
    }
}
