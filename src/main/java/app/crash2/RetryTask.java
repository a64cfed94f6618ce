/*
 * Timer task that retries SDK initialization with the same context and tag. It passes the attempt
 * number plus one, so a task built with attempt 2 starts attempt 3.
 */
package app.crash2;

import android.content.Context;

import java.util.TimerTask;

public final class RetryTask extends TimerTask {
    public final int attempt;
    public final Context context;
    public final PxSdk sdk;
    public final String tag;

    public RetryTask(PxSdk pxSdk, Context context, String tag, int attempt) {
        this.sdk = pxSdk;
        this.context = context;
        this.tag = tag;
        this.attempt = attempt;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        this.sdk.initialize(this.context, this.attempt + 1, this.tag);
    }
}
