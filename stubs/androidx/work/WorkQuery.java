// Stand-in for AndroidX WorkManager (not served on Maven Central): which work requests to list.
package androidx.work;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * Selects WorkInfos by id, state and tag. A non-empty list must match: the id must be in ids, the
 * state in states, and at least one tag must be shared. An empty list matches everything.
 */
public final class WorkQuery {
    private final List<UUID> ids;
    private final List<String> tags;
    private final List<WorkInfo.State> states;

    WorkQuery(Builder builder) {
        this.ids = Collections.unmodifiableList(new ArrayList<>(builder.ids));
        this.tags = Collections.unmodifiableList(new ArrayList<>(builder.tags));
        this.states = Collections.unmodifiableList(new ArrayList<>(builder.states));
    }

    public List<UUID> getIds() {
        return ids;
    }

    public List<String> getTags() {
        return tags;
    }

    public List<WorkInfo.State> getStates() {
        return states;
    }

    boolean matches(WorkInfo info) {
        return (ids.isEmpty() || ids.contains(info.getId()))
                && (states.isEmpty() || states.contains(info.getState()))
                && (tags.isEmpty() || !Collections.disjoint(tags, info.getTags()));
    }

    public static final class Builder {
        private final List<UUID> ids = new ArrayList<>();
        private final List<String> tags = new ArrayList<>();
        private final List<WorkInfo.State> states = new ArrayList<>();

        private Builder() {
        }

        public static Builder fromIds(List<UUID> ids) {
            Builder builder = new Builder();
            builder.ids.addAll(ids);
            return builder;
        }

        public static Builder fromTags(List<String> tags) {
            Builder builder = new Builder();
            builder.tags.addAll(tags);
            return builder;
        }

        public static Builder fromStates(List<WorkInfo.State> states) {
            Builder builder = new Builder();
            builder.states.addAll(states);
            return builder;
        }

        public Builder addIds(List<UUID> ids) {
            this.ids.addAll(ids);
            return this;
        }

        public Builder addTags(List<String> tags) {
            this.tags.addAll(tags);
            return this;
        }

        public Builder addStates(List<WorkInfo.State> states) {
            this.states.addAll(states);
            return this;
        }

        public WorkQuery build() {
            if (ids.isEmpty() && tags.isEmpty() && states.isEmpty()) {
                throw new IllegalArgumentException("Must specify ids, uniqueNames, tags or states when building a WorkQuery");
            }
            return new WorkQuery(this);
        }
    }
}
