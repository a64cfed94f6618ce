// Stand-in for AndroidX Media3 (not served on Maven Central): shrunk name of DefaultExtractorsFactory.
package u5;

public final class n_2 {
    public n_2() {
    }
}
