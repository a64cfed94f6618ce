// Stand-in for AndroidX ViewBinding under the shrunk name m7.RootViewProvider (not served on Maven Central): the
// same interface (each m7 name extends the previous, so a binding is all of them).
package m7;

public interface RootViewProvider extends a_2 {
}
