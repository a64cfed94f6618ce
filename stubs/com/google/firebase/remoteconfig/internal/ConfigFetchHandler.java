// Stand-in for Firebase Remote Config (not served on Maven Central): fetches; nothing is reachable here, so a fetch
// answers with its response's container. b = the container as a task; e = the fetch result of a
// finished task.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;

public class ConfigFetchHandler {
    public static Task<FetchResponse> b(FetchResponse response, ConfigContainer container) {
        return Tasks.forResult(response);
    }

    public static Task<FetchResponse> e(ConfigFetchHandler handler, long minimumFetchIntervalInSeconds,
            Map<String, String> customHeaders, Task<?> previous) {
        if (previous.isSuccessful() && previous.getResult() instanceof FetchResponse) {
            return Tasks.forResult((FetchResponse) previous.getResult());
        }
        Exception failure = previous.getException();
        return Tasks.forException(failure != null ? failure : new IllegalStateException("Fetch failed"));
    }

    public static class FetchResponse {
        private final ConfigContainer fetchedConfigs;

        public FetchResponse(ConfigContainer fetchedConfigs) {
            this.fetchedConfigs = fetchedConfigs;
        }

        public ConfigContainer getFetchedConfigs() {
            return fetchedConfigs;
        }
    }
}
