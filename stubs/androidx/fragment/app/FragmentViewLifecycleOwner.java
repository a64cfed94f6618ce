// Stand-in for AndroidX fragment (not served on Maven Central): the Lifecycle of a fragment's view.
package androidx.fragment.app;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Unlike the library's, this owner has no saved-state registry and no default ViewModel factory.
 */
class FragmentViewLifecycleOwner implements LifecycleOwner, ViewModelStoreOwner {
    final Fragment fragment;
    final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    FragmentViewLifecycleOwner(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return fragment.getViewModelStore();
    }
}
