// Stand-in for AndroidX ViewBinding under the renamed name app.binding.RootBinding (not served on
// Maven Central): a binding that gives its root view.
package app.binding;

import android.view.View;

public interface RootBinding extends m7.RootViewProvider {
    @Override
    View getRoot();
}
