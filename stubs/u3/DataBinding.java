// Stand-in for the AndroidX data-binding runtime's ViewDataBinding under the renamed name
// u3.DataBinding (not served on Maven Central): the same base as androidx.databinding.ViewDataBinding.
package u3;

import android.view.View;

public abstract class DataBinding extends f_2 {
    protected DataBinding(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }
}
