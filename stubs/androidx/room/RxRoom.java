// Stand-in for Room's RxJava 2 support (not served on Maven Central): a Single that runs the
// generated query when subscribed. Shrunk name as the callers use it: a = createSingle.
package androidx.room;

import java.util.concurrent.Callable;

import io.reactivex.Single;

public final class RxRoom {
    private RxRoom() {
    }

    public static <T> Single<T> createSingle(Callable<? extends T> callable) {
        return Single.create(emitter -> {
            try {
                emitter.onSuccess(callable.call());
            } catch (EmptyResultSetException e) {
                emitter.tryOnError(e);
            }
        });
    }

    public static <T> Single<T> a(Callable<? extends T> callable) {
        return createSingle(callable);
    }
}
