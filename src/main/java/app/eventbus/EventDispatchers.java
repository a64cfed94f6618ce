/*
 * Builds a fixed EnumMap from ThreadType to MenuChangeListener once, at construction. Current runs
 * work inline, Main posts it through a Handler on the main Looper, and Background executes it on
 * the supplied pool. getDispatcher only looks up the map, so a ThreadType with no entry returns
 * null.
 */
package app.eventbus;

import android.os.Handler;
import android.os.Looper;

import com.cylanix.android.awsdkutils.eventbus.ThreadType;
import com.google.common.collect.Maps;

import app.eventbus2.MenuChangeListener;

import java.util.EnumMap;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class EventDispatchers {
    public final EnumMap dispatchers;

    public EventDispatchers(ScheduledThreadPoolExecutor executor) {
        super();
        this.dispatchers = Maps.newEnumMap(ThreadType.class);
        this.dispatchers.put(ThreadType.Current, new CurrentThreadDispatcher());
        this.dispatchers.put(ThreadType.Main, new ExecutorDispatcher(new Handler(Looper.getMainLooper()), 1));
        this.dispatchers.put(ThreadType.Background, new ExecutorDispatcher(executor, 0));
    }

    public final MenuChangeListener getDispatcher(ThreadType threadType) {
        return (MenuChangeListener) this.dispatchers.get(threadType);
    }
}
