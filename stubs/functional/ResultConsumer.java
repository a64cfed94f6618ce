// Stand-in for RxJava 3 under R8's shrunk name functional.ResultConsumer (served io.reactivex.rxjava3:rxjava):
// io.reactivex.rxjava3.functions.Consumer, so the SDK's merged consumers go straight to subscribe().
package functional;

public interface ResultConsumer extends io.reactivex.rxjava3.functions.Consumer<Object> {
    @Override
    void accept(Object value);
}
