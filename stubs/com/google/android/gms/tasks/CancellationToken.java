// Stand-in for Play services Tasks (not served on Maven Central): tells a running task that its caller gave up.
package com.google.android.gms.tasks;

public abstract class CancellationToken {
    public abstract boolean isCancellationRequested();

    public abstract CancellationToken onCanceledRequested(OnTokenCanceledListener listener);
}
