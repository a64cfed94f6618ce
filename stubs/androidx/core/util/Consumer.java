// Stand-in for AndroidX core (not served on Maven Central): androidx.core.util.Consumer.
package androidx.core.util;

public interface Consumer<T> {
    void accept(T t);
}
