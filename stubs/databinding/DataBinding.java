// Stand-in for the AndroidX data-binding runtime's ViewDataBinding under the renamed name
// databinding.DataBinding (not served on Maven Central): the same base as
// androidx.databinding.ViewDataBinding.
package databinding;

import android.view.View;

public abstract class DataBinding extends app.databinding.DataBinding {
    protected DataBinding(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }
}
