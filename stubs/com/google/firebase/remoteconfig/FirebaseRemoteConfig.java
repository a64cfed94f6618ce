// Stand-in for Firebase Remote Config (not served on Maven Central): the continuation steps of a fetch: c = the container as a
// task, d = whether the activated task succeeded, e/f = the fetched container of a response (f: a
// fetch that must not be activated answers with none).
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

public class FirebaseRemoteConfig {
    public static Task<ConfigContainer> c(ConfigContainer container) {
        return Tasks.forResult(container);
    }

    public static Boolean d(Task<?> previous, Task<?> task) {
        return previous.isSuccessful() && task.isSuccessful();
    }

    public static Task<ConfigContainer> e(ConfigFetchHandler.FetchResponse response) {
        return Tasks.forResult(response.getFetchedConfigs());
    }

    public static Task<ConfigContainer> f(ConfigFetchHandler.FetchResponse response) {
        return Tasks.forResult(null);
    }
}
