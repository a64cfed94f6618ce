// Stand-in for the AndroidX data-binding runtime's ViewDataBinding under the renamed name
// app.binding.DataBinding (not served on Maven Central): the same base as
// androidx.databinding.ViewDataBinding.
package app.binding;

import android.view.View;

public abstract class DataBinding extends u3.ViewDataBinding {
    protected DataBinding(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }
}
