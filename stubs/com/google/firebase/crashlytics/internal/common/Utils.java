// Stand-in for Firebase Crashlytics (not served on Maven Central): task helpers. e runs a task-returning callable on the
// executor and completes the source with its outcome; b counts the latch down when a task ends.
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;

public final class Utils {
    private Utils() {
    }

    @SuppressWarnings("unchecked")
    public static void e(Callable<Object> callable, Executor executor, TaskCompletionSource<Object> source) {
        executor.execute(() -> {
            try {
                Object result = callable.call();
                if (result instanceof Task) {
                    ((Task<Object>) result).addOnCompleteListener(Runnable::run, task -> {
                        if (task.isSuccessful()) {
                            source.trySetResult(task.getResult());
                        } else if (task.getException() != null) {
                            source.trySetException(task.getException());
                        }
                    });
                } else {
                    source.trySetResult(result);
                }
            } catch (Exception e) {
                source.trySetException(e);
            }
        });
    }

    public static Object b(CountDownLatch latch, Task<?> task) {
        latch.countDown();
        return null;
    }
}
