// Stand-in for AndroidX WorkManager (not served on Maven Central): the shrunk name under which the
// identity SDK receives a WorkInfo update; every WorkInfo is one.
package androidx.work;

public abstract class k0 {
    k0() {
    }
}
