// Stand-in for AndroidX ViewBinding under the renamed name bindingsupport.RootViewProvider (not served on
// Maven Central): the same interface as m7.RootViewProvider.
package bindingsupport;

public interface RootViewProvider extends rootview.RootViewProvider {
}
