// Stand-in for AndroidX WorkManager's RxJava 3 worker (not served on Maven Central): its work is the
// Single that createWork returns; WorkManager waits for it on its own thread.
package androidx.work;

import android.content.Context;

import io.reactivex.rxjava3.core.Single;

public abstract class RxWorker extends ListenableWorker {
    public RxWorker(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    public abstract Single<Result> createWork();
}
