// Stand-in for Room's RxJava 2 support (not served on Maven Central) under its shrunk name:
// a = RxRoom.createSingle.
package androidx.room;

import java.util.concurrent.Callable;

import io.reactivex.Single;

public final class l0_2 {
    private l0_2() {
    }

    public static <T> Single<T> a(Callable<? extends T> callable) {
        return RxRoom.createSingle(callable);
    }
}
