// Stand-in for AndroidX Media3 (not served on Maven Central): shrunk name of
// DefaultLoadErrorHandlingPolicy; plain, it only carries the default minimum loadable retry count.
package k2;

public final class l_2 {
    public static final int DEFAULT_MIN_LOADABLE_RETRY_COUNT = 3;

    public l_2() {
    }
}
