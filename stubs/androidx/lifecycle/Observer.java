// Stand-in for AndroidX lifecycle-livedata (not served on Maven Central): Observer.
package androidx.lifecycle;

public interface Observer<T> {
    void onChanged(T value);
}
