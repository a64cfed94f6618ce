// Stand-in for AndroidX Media3 (not served on Maven Central): a media cache.
package androidx.media3.datasource.cache;

public interface Cache {
}
