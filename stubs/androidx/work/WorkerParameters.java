// Stand-in for AndroidX WorkManager (not served on Maven Central): what a worker is made with (its
// work request's id).
package androidx.work;

import java.util.UUID;

public final class WorkerParameters {
    private final UUID id;

    WorkerParameters(UUID id) {
        this.id = id;
    }

    public UUID getId() {
        return id;
    }
}
