// Stand-in for AndroidX ViewBinding under the renamed name rootview.RootViewProvider (not served on
// Maven Central): the same interface as m7.RootViewProvider.
package rootview;

public interface RootViewProvider extends m7.RootViewProvider {
}
