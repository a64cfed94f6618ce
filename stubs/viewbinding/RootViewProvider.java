// Stand-in for AndroidX ViewBinding under the renamed name viewbinding.RootViewProvider (not served on
// Maven Central): the same interface as m7.RootViewProvider.
package viewbinding;

public interface RootViewProvider extends rootview.RootViewProvider {
}
