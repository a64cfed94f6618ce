// Stand-in for the AndroidX data-binding runtime's ViewDataBinding under its shrunk package u3 (not
// served on Maven Central): the same base as androidx.databinding.ViewDataBinding.
package u3;

import android.view.View;

public abstract class ViewDataBinding extends androidx.databinding.ViewDataBinding {
    protected ViewDataBinding(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }
}
