/*
 * Carries an owner, a timestamp and an argument so that one object can serve two callback roles.
 * As a SynchronizationGuard critical section, execute passes them to Uploader.g. As a Tasks
 * continuation, then passes them to ConfigFetchHandler.e along with the finished task. Which role
 * works depends on the runtime types of owner and argument, and a mismatch fails with
 * ClassCastException when the method casts them.
 */
package app.dispatch;

import app.event.Action2;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.HashMap;
import java.util.Map;

/**
 * Shared holder for an owner, an argument and a timestamp, used either as an upload
 * critical section or as a config fetch continuation.
 */
public final class UploadContinuation implements Action2, SynchronizationGuard.CriticalSection, Continuation {
    public final Object owner;
    public final long timestamp;
    public final Object argument;

    public UploadContinuation(ConfigFetchHandler owner, long timestamp, HashMap argument) {
        this.owner = owner;
        this.timestamp = timestamp;
        this.argument = argument;
    }

    /**
     * Takes untyped values, so a wrong owner or argument type is caught only when execute or then
     * casts it.
     */
    public UploadContinuation(Object owner, long timestamp, Object argument) {
        this.owner = owner;
        this.argument = argument;
        this.timestamp = timestamp;
    }

    @Override
    public Object execute() {
        return Uploader.g((Uploader) this.owner, (TransportContext) this.argument, this.timestamp);
    }

    @Override
    public Object then(Task fetchTask) {
        return ConfigFetchHandler.e((ConfigFetchHandler) this.owner, this.timestamp, (Map) this.argument, fetchTask);
    }

    @Override
    public void invoke(Object subscriber) {
        ((Observer2) subscriber).getClass();
    }
}
