// Stand-in for AndroidX ViewBinding under the renamed name binding.RootViewProvider (not served on
// Maven Central): the same interface as m7.RootViewProvider.
package binding;

public interface RootViewProvider extends rootview.RootViewProvider {
}
