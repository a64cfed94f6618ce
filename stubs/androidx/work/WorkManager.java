// Stand-in for AndroidX WorkManager (not served on Maven Central): runs each enqueued request's worker
// (an RxWorker) on its own thread, keeps the WorkInfo of each known request and lets callers list
// (as LiveData) and cancel them.
package androidx.work;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Records each request's state in a map and republishes every registered query's list on the main
 * thread after each change. Once a state is finished, it is never replaced.
 */
public class WorkManager {
    private static WorkManager instance;

    private final Map<UUID, WorkInfo> infos = new LinkedHashMap<>();
    private final Map<MutableLiveData<List<WorkInfo>>, WorkQuery> queries = new LinkedHashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "WorkManager");
        thread.setDaemon(true);
        return thread;
    });
    private Context appContext;

    protected WorkManager() {
    }

    public static synchronized WorkManager getInstance(Context context) {
        if (instance == null) {
            instance = new WorkManager();
        }
        instance.appContext = context.getApplicationContext();
        return instance;
    }

    /** Runs the request's worker: ENQUEUED, RUNNING, then the state its Result gives (FAILED if it throws). */
    public synchronized void enqueue(OneTimeWorkRequest request) {
        UUID id = request.getId();
        Context context = appContext;
        setState(id, WorkInfo.State.ENQUEUED);
        // Workers run one at a time on the single daemon thread. Each must be an RxWorker with a
        // (Context, WorkerParameters) constructor; any other class ends as FAILED.
        executor.execute(() -> {
            setState(id, WorkInfo.State.RUNNING);
            WorkInfo.State end;
            try {
                RxWorker worker = (RxWorker) request.getWorkerClass()
                        .getConstructor(Context.class, WorkerParameters.class)
                        .newInstance(context, new WorkerParameters(id));
                end = worker.createWork().blockingGet().state;
            } catch (Throwable error) {
                end = WorkInfo.State.FAILED;
            }
            setState(id, end);
        });
    }

    private synchronized void setState(UUID id, WorkInfo.State state) {
        WorkInfo info = infos.get(id);
        if (info != null && info.getState().isFinished()) {
            return;
        }
        // Output data and tags are always empty, unlike AndroidX, which keeps the Result's output
        // data and adds the worker class name as a tag.
        infos.put(id, new WorkInfo(id, state, Data.EMPTY, new ArrayList<>(), Data.EMPTY,
                info == null ? 0 : info.getRunAttemptCount(), 0));
        for (Map.Entry<MutableLiveData<List<WorkInfo>>, WorkQuery> entry : queries.entrySet()) {
            publish(entry.getKey(), select(entry.getValue()));
        }
    }

    public synchronized LiveData<List<WorkInfo>> getWorkInfosLiveData(WorkQuery query) {
        MutableLiveData<List<WorkInfo>> liveData = new MutableLiveData<>();
        queries.put(liveData, query);
        publish(liveData, select(query));
        return liveData;
    }

    /**
     * Only the recorded state changes. A running worker keeps going and its later end state is
     * dropped, since CANCELLED counts as finished. AndroidX instead stops the worker.
     */
    public synchronized void cancelWorkById(UUID id) {
        WorkInfo info = infos.get(id);
        if (info == null || info.getState().isFinished()) {
            return;
        }
        infos.put(id, new WorkInfo(id, WorkInfo.State.CANCELLED, Data.EMPTY, new ArrayList<>(info.getTags()),
                Data.EMPTY, info.getRunAttemptCount(), info.getGeneration()));
        for (Map.Entry<MutableLiveData<List<WorkInfo>>, WorkQuery> entry : queries.entrySet()) {
            publish(entry.getKey(), select(entry.getValue()));
        }
    }

    private List<WorkInfo> select(WorkQuery query) {
        List<WorkInfo> result = new ArrayList<>();
        for (WorkInfo info : infos.values()) {
            if (query.matches(info)) {
                result.add(info);
            }
        }
        return Collections.unmodifiableList(result);
    }

    private void publish(MutableLiveData<List<WorkInfo>> liveData, List<WorkInfo> value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            liveData.setValue(value);
        } else {
            mainHandler.post(() -> liveData.setValue(value));
        }
    }
}
