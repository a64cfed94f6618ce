// Stand-in for AndroidX ViewBinding (not served on Maven Central): a generated binding that gives its
// root view.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
