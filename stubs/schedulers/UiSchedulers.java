// Stand-in for RxAndroid's AndroidSchedulers (an AAR, not on Maven's class path) under the shrunk name
// schedulers.UiSchedulers: getMainThread() runs work on the main looper.
package schedulers;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class UiSchedulers {
    private UiSchedulers() { }

    public static Scheduler getMainThread() {
        Handler handler = new Handler(Looper.getMainLooper());
        return Schedulers.from(handler::post);
    }
}
