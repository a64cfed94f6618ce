/*
 * Creates named pool threads: each runnable is wrapped as j_2(16, this, runnable), the delegate
 * factory builds the thread, and the thread is renamed glide-<pool>-thread-<n>.
 */
package thread;

import androidx.appcompat.widget.j_2;

import callbacks.IndexedHandler;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import threading.PlatformThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final AtomicInteger threadCount = new AtomicInteger();
    public final ThreadFactory delegate;
    public final String poolName;
    public final ThreadConstants poolConfig;
    public final boolean daemon;
    
    public NamedThreadFactory(PlatformThreadFactory factory, String name, boolean isDaemon) {
        IndexedHandler defaultPool = ThreadConstants.DEFAULT_POOL;
        this.delegate = factory;
        this.poolName = name;
        this.poolConfig = defaultPool;
        this.daemon = isDaemon;
    }
    
    @Override
    public final Thread newThread(Runnable runnable) {
        j_2 wrapped = new j_2(16, this, runnable);
        Thread thread = delegate.newThread(wrapped);
        // getAndIncrement keeps numbers unique across concurrent calls, starting at 0; the first
        // thread of pool "disk" is glide-disk-thread-0.
        thread.setName("glide-" + poolName + "-thread-" + threadCount.getAndIncrement());
        return thread;
    }
}
