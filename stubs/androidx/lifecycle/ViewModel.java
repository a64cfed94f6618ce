// Stand-in for AndroidX lifecycle-viewmodel (not served on Maven Central): ViewModel keeps its tagged
// objects (viewModelScope) and closes them when its store clears it.
package androidx.lifecycle;

import java.io.Closeable;
import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public abstract class ViewModel {
    private final Map<String, Object> bagOfTags = new HashMap<>();
    private final Set<Closeable> closeables = new LinkedHashSet<>();
    private volatile boolean cleared = false;

    public ViewModel() {
    }

    public ViewModel(Closeable... closeables) {
        for (Closeable closeable : closeables) {
            this.closeables.add(closeable);
        }
    }

    protected void onCleared() {
    }

    public void addCloseable(Closeable closeable) {
        if (cleared) {
            closeWithRuntimeException(closeable);
            return;
        }
        synchronized (closeables) {
            closeables.add(closeable);
        }
    }

    /**
     * A second closeable under a key already in use is neither stored nor closed, because
     * setTagIfAbsent keeps the first; AndroidX replaces the old closeable with the new one and
     * closes the old one.
     */
    public void addCloseable(String key, Closeable closeable) {
        setTagIfAbsent(key, closeable);
    }

    @SuppressWarnings("unchecked")
    public <T extends Closeable> T getCloseable(String key) {
        return (T) getTag(key);
    }

    public final void clear() {
        cleared = true;
        synchronized (bagOfTags) {
            for (Object value : bagOfTags.values()) {
                closeWithRuntimeException(value);
            }
        }
        synchronized (closeables) {
            for (Closeable closeable : closeables) {
                closeWithRuntimeException(closeable);
            }
        }
        onCleared();
    }

    @SuppressWarnings("unchecked")
    public <T> T setTagIfAbsent(String key, T newValue) {
        T previous;
        synchronized (bagOfTags) {
            previous = (T) bagOfTags.get(key);
            if (previous == null) {
                bagOfTags.put(key, newValue);
            }
        }
        T result = previous == null ? newValue : previous;
        if (cleared) {
            closeWithRuntimeException(result);
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    public <T> T getTag(String key) {
        synchronized (bagOfTags) {
            return (T) bagOfTags.get(key);
        }
    }

    private static void closeWithRuntimeException(Object obj) {
        if (obj instanceof Closeable) {
            try {
                ((Closeable) obj).close();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
