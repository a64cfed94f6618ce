// Stand-in for RxAndroid's AndroidSchedulers.MainHolder (an AAR, not on Maven's class path) under the shrunk
// name schedulers.MainSchedulerHolder: holds the one main-thread scheduler.
package schedulers;

import io.reactivex.rxjava3.core.Scheduler;

public final class MainSchedulerHolder {
    public static final Scheduler instance = UiSchedulers.getMainThread();

    private MainSchedulerHolder() { }
}
