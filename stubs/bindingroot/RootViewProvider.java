// Stand-in for AndroidX ViewBinding under the renamed name bindingroot.RootViewProvider (not served on
// Maven Central): the same interface as m7.RootViewProvider.
package bindingroot;

public interface RootViewProvider extends rootview.RootViewProvider {
}
