// Stand-in for Glide's GlideExecutor.DefaultPriorityThreadFactory (Glide is served only as an AAR): new threads
// run their work at background priority, slightly more favourable.
package threading;

import android.os.Process;

import java.util.concurrent.ThreadFactory;

public final class PlatformThreadFactory implements ThreadFactory {
    private static final int DEFAULT_PRIORITY = Process.THREAD_PRIORITY_BACKGROUND + Process.THREAD_PRIORITY_MORE_FAVORABLE;

    @Override
    public Thread newThread(final Runnable runnable) {
        return new Thread(() -> {
            Process.setThreadPriority(DEFAULT_PRIORITY);
            runnable.run();
        });
    }
}
