// Stand-in for RxJava 3 under R8's shrunk name app.functional.a_2 (served io.reactivex.rxjava3:rxjava):
// io.reactivex.rxjava3.functions.Action, so the SDK's merged actions go straight to subscribe().
package app.functional;

public interface a_2 extends io.reactivex.rxjava3.functions.Action {
    @Override
    void run();
}
