// Stand-in for Firebase (not served on Maven Central): the executors Firebase components share: g background, e lite, a blocking, d the main thread.
package com.google.firebase.concurrent;

import com.google.firebase.components.ComponentContainer;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ExecutorsRegistrar {
    private static final Executor BACKGROUND = Executors.newSingleThreadExecutor();
    private static final Executor LITE = Executors.newSingleThreadExecutor();
    private static final Executor BLOCKING = Executors.newCachedThreadPool();
    private static final Executor UI = new Handler(Looper.getMainLooper())::post;

    private ExecutorsRegistrar() {
    }

    public static Object g(ComponentContainer container) {
        return BACKGROUND;
    }

    public static Object e(ComponentContainer container) {
        return LITE;
    }

    public static Object a(ComponentContainer container) {
        return BLOCKING;
    }

    public static Object d(ComponentContainer container) {
        return UI;
    }
}
