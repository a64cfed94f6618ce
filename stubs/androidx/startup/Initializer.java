// Stand-in for AndroidX App Startup (not served on Maven Central): a component initialised at start.
package androidx.startup;

import android.content.Context;

import java.util.List;

public interface Initializer<T> {
    T create(Context context);

    List<Class<? extends Initializer<?>>> dependencies();
}
