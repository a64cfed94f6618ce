// Stand-in for AndroidX WorkManager (not served on Maven Central): the state of one work request.
package androidx.work;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

/**
 * An immutable snapshot of one request, with its tags copied into an unmodifiable set. No equals
 * or hashCode is defined, so snapshots compare by identity, unlike AndroidX.
 */
public final class WorkInfo extends k0 {
    private final UUID id;
    private final State state;
    private final Data outputData;
    private final Set<String> tags;
    private final Data progress;
    private final int runAttemptCount;
    private final int generation;

    public WorkInfo(UUID id, State state, Data outputData, List<String> tags, Data progress, int runAttemptCount,
            int generation) {
        this.id = id;
        this.state = state;
        this.outputData = outputData;
        this.tags = Collections.unmodifiableSet(new HashSet<>(tags));
        this.progress = progress;
        this.runAttemptCount = runAttemptCount;
        this.generation = generation;
    }

    public UUID getId() {
        return id;
    }

    public State getState() {
        return state;
    }

    public Data getOutputData() {
        return outputData;
    }

    public Set<String> getTags() {
        return tags;
    }

    public Data getProgress() {
        return progress;
    }

    public int getRunAttemptCount() {
        return runAttemptCount;
    }

    public int getGeneration() {
        return generation;
    }

    @Override
    public String toString() {
        return "WorkInfo{id='" + id + "', state=" + state + ", outputData=" + outputData + ", tags=" + tags
                + ", progress=" + progress + "}";
    }

    public enum State {
        ENQUEUED,
        RUNNING,
        SUCCEEDED,
        FAILED,
        BLOCKED,
        CANCELLED;

        public boolean isFinished() {
            return this == SUCCEEDED || this == FAILED || this == CANCELLED;
        }
    }
}
