// Stand-in for AndroidX WorkManager (not served on Maven Central): the base of a worker, which
// WorkManager makes with the app's context and the work's parameters; its work ends with a Result.
package androidx.work;

import android.content.Context;

import java.util.UUID;

public abstract class ListenableWorker {
    private final Context appContext;
    private final WorkerParameters workerParams;

    public ListenableWorker(Context appContext, WorkerParameters workerParams) {
        this.appContext = appContext;
        this.workerParams = workerParams;
    }

    public final Context getApplicationContext() {
        return appContext;
    }

    public final UUID getId() {
        return workerParams.getId();
    }

    /** How a worker's work ended: the state its WorkInfo ends in. */
    public static final class Result {
        final WorkInfo.State state;

        private Result(WorkInfo.State state) {
            this.state = state;
        }

        public static Result success() {
            return new Result(WorkInfo.State.SUCCEEDED);
        }

        public static Result failure() {
            return new Result(WorkInfo.State.FAILED);
        }
    }
}
