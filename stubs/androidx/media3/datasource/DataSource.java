// Stand-in for AndroidX Media3 (not served on Maven Central): where media bytes come from.
package androidx.media3.datasource;

public interface DataSource {
    interface Factory {
    }
}
