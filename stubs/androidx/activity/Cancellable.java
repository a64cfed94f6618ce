// Stand-in for AndroidX activity (not served on Maven Central): Cancellable.
package androidx.activity;

public interface Cancellable {
    void cancel();
}
