// Stand-in for RxJava 3 under a renamed name app.functional.ActionRunnable (served io.reactivex.rxjava3:rxjava):
// io.reactivex.rxjava3.functions.Action, so the SDK's merged actions (ActionRunner) go straight to doFinally() and subscribe().
package app.functional;

public interface ActionRunnable extends io.reactivex.rxjava3.functions.Action {
    @Override
    void run();
}
