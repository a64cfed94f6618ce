// Stand-in for AndroidX activity (not served on Maven Central): FullyDrawnReporter. Shrunk fields: c =
// the lock, d = whether the activity was reported fully drawn.
package androidx.activity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;

public class FullyDrawnReporter {
    private final Executor executor;
    private final Function0<?> reportFullyDrawn;
    public final Object c = new Object();
    public boolean d;
    private int reporterCount;
    private final List<Function0<?>> onReportCallbacks = new ArrayList<>();

    public FullyDrawnReporter(Executor executor, Function0<?> reportFullyDrawn) {
        this.executor = executor;
        this.reportFullyDrawn = reportFullyDrawn;
    }

    public boolean isFullyDrawnReported() {
        synchronized (c) {
            return d;
        }
    }

    public void addReporter() {
        synchronized (c) {
            if (!d) {
                reporterCount++;
            }
        }
    }

    public void removeReporter() {
        synchronized (c) {
            if (!d && reporterCount > 0) {
                reporterCount--;
                if (reporterCount == 0) {
                    // AndroidX posts a task through the executor that calls the reportFullyDrawn
                    // function first, but this stub marks the report directly and never calls
                    // either.
                    fullyDrawnReported();
                }
            }
        }
    }

    public void fullyDrawnReported() {
        synchronized (c) {
            d = true;
            for (Function0<?> callback : onReportCallbacks) {
                callback.invoke();
            }
            onReportCallbacks.clear();
        }
    }
}
