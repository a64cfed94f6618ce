// Stand-in for RxAndroid's AndroidSchedulers (an AAR, not on Maven's class path) under the shrunk name
// schedulers.SchedulerRegistry: the main-thread scheduler, as UiSchedulers makes it.
package schedulers;

import io.reactivex.rxjava3.core.Scheduler;

public final class SchedulerRegistry {
    public static final Scheduler mainScheduler = MainSchedulerHolder.instance;

    private SchedulerRegistry() { }
}
